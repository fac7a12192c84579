/*
 * Only messaging and inventory exist here; Bukkit's Player has far more.
 */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public interface Player extends CommandSender {
	PlayerInventory getInventory();
}
