package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack {
	private final Material type;
	private int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(int type, int amount) {
		this(Material.getMaterial(type), amount);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Prints "amount TYPE", unlike Bukkit's "ItemStack{TYPE x amount}".
	 */
	public String toString() {
		return amount + " " + type;
	}
}
