/*
 * A Bukkit plugin that lets a player trade items in their inventory for other items through the
 * commands convert1 to convert6. Each command finds the first stack of its source material and
 * checks the inventory total against a configured count. It then checks that this one stack holds
 * that many, takes a configured amount from it and adds a fixed output stack. The thresholds and
 * amounts are read from the plugin config on every command, so edits take effect once the config
 * is reloaded.
 */
package me.Matthew.converter;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates this plugin and calls onEnable, onDisable and onCommand. Config access goes
 * through JavaPlugin.
 */
public class converter extends JavaPlugin {
	public static converter Plugin;
	public final Logger logger = Logger.getLogger("Convert");

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Stop the converting!!!!!!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + ":Let the converting begin!!!!!!");
		// Copies any keys missing from the saved config out of the bundled defaults, then writes
		// the file, so later getInt lookups find item1 and the other keys.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	/**
	 * Returns false only for senders that are not players. Command matching is by label,
	 * case-insensitive.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		ItemStack gold;
		int index;
		ItemStack item;
		int amt;
		// Example with item1 at 4: a first iron stack of 10 drops to 6 and one gold ingot is
		// added. With iron split 3 and 3, contains passes because the total is 6, but the first
		// stack holds only 3, so the sorry message is sent.
		if (commandLable.equalsIgnoreCase("convert1")) {
			PlayerInventory pi = player.getInventory();
			gold = new ItemStack(Material.GOLD_INGOT, 1);
			// first gives -1 when no stack exists, but the contains check below must pass before
			// the index is used.
			index = pi.first(Material.IRON_INGOT);
			// contains adds up every slot, while the checks after it look only at the first stack.
			if (pi.contains(Material.IRON_INGOT, this.getConfig().getInt("item1"))) {
				item = pi.getItem(index);
				amt = item.getAmount();
				if (amt >= this.getConfig().getInt("item1")) {
					// Clears the slot, then writes the same stack back with its reduced amount.
					pi.setItem(index, null);
					item.setAmount(amt - this.getConfig().getInt("item1"));
					pi.setItem(index, item);
					pi.addItem(new ItemStack[] { gold });
					player.sendMessage("done");
				} else if (amt < this.getConfig().getInt("item1")) {
					player.sendMessage("Sorry you don't have enough Material.");
				}
			}
		} else {
			ItemStack diamond;
			if (commandLable.equalsIgnoreCase("convert2")) {
				PlayerInventory pi = player.getInventory();
				diamond = new ItemStack(Material.DIAMOND, 1);
				index = pi.first(Material.GOLD_INGOT);
				if (pi.contains(Material.GOLD_INGOT, this.getConfig().getInt("item2"))) {
					item = pi.getItem(index);
					amt = item.getAmount();
					// The first stack must hold at least item2. The amount removed comes from
					// item2amt. With both at 8 and a stack of 9, one ingot stays.
					if (amt < this.getConfig().getInt("item2")) {
						player.sendMessage("Sorry you don't have enough Material.");
					} else {
						pi.setItem(index, null);
						item.setAmount(amt - this.getConfig().getInt("item2amt"));
						pi.setItem(index, item);
						pi.addItem(new ItemStack[] { diamond });
						player.sendMessage("Done");
					}
				}
			} else {
				ItemStack emerald;
				if (commandLable.equalsIgnoreCase("convert3")) {
					PlayerInventory pi = player.getInventory();
					emerald = new ItemStack(Material.EMERALD, 1);
					index = pi.first(Material.DIAMOND);
					if (pi.contains(Material.DIAMOND, this.getConfig().getInt("item3"))) {
						item = pi.getItem(index);
						amt = item.getAmount();
						if (amt < this.getConfig().getInt("item3")) {
							player.sendMessage("Sorry, don't have enough");
						} else {
							pi.setItem(index, null);
							item.setAmount(amt - this.getConfig().getInt("item3amt"));
							pi.setItem(index, item);
							pi.addItem(new ItemStack[] { emerald });
							player.sendMessage("Done");
						}
					}
				} else if (commandLable.equalsIgnoreCase("convert4")) {
					PlayerInventory pi = player.getInventory();
					// Unlike convert3, this branch pays out a full stack of 64 diamonds and
					// removes item4amt emeralds.
					diamond = new ItemStack(Material.DIAMOND, 64);
					index = pi.first(Material.EMERALD);
					if (pi.contains(Material.EMERALD, this.getConfig().getInt("item4"))) {
						item = pi.getItem(index);
						amt = item.getAmount();
						if (amt < this.getConfig().getInt("item4")) {
							player.sendMessage("Sorry, don't have enough");
						} else {
							pi.setItem(index, null);
							item.setAmount(amt - this.getConfig().getInt("item4amt"));
							pi.setItem(index, item);
							pi.addItem(new ItemStack[] { diamond });
							player.sendMessage("Done");
						}
					}
				} else if (commandLable.equalsIgnoreCase("convert5")) {
					PlayerInventory pi = player.getInventory();
					// Pays 64 gold ingots for item5amt diamonds.
					gold = new ItemStack(Material.GOLD_INGOT, 64);
					index = pi.first(Material.DIAMOND);
					if (pi.contains(Material.DIAMOND, this.getConfig().getInt("item5"))) {
						item = pi.getItem(index);
						amt = item.getAmount();
						if (amt < this.getConfig().getInt("item5")) {
							player.sendMessage("Sorry, don't have enough");
						} else {
							pi.setItem(index, null);
							item.setAmount(amt - this.getConfig().getInt("item5amt"));
							pi.setItem(index, item);
							pi.addItem(new ItemStack[] { gold });
							player.sendMessage("Done");
						}
					}
				} else if (commandLable.equalsIgnoreCase("convert6")) {
					PlayerInventory pi = player.getInventory();
					index = pi.first(Material.GOLD_INGOT);
					// item6 is both the size of the iron payout and the minimum size of the first
					// gold stack.
					ItemStack iron = new ItemStack(Material.IRON_INGOT, this.getConfig().getInt("item6"));
					gold = new ItemStack(266, 1);
					// This presence check asks for just one item, so the item6 threshold on the
					// first stack does the gating.
					if (pi.contains(gold.getType(), 1)) {
						item = pi.getItem(index);
						amt = item.getAmount();
						if (amt < this.getConfig().getInt("item6")) {
							player.sendMessage("Sorry, don't have enough");
						} else {
							pi.setItem(index, null);
							item.setAmount(amt - this.getConfig().getInt("item6amt"));
							pi.setItem(index, item);
							pi.addItem(new ItemStack[] { iron });
							player.sendMessage("Done");
						}
					}
				}
			}
		}

		// Any player command returns true, even an unmatched label, so Bukkit never prints the
		// usage text for players.
		return true;
	}
}
