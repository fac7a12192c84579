package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's PlayerInventory. */
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];

	public int first(Material material) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == material) {
				return i;
			}
		}
		return -1;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item != null && item.getAmount() > 0 ? item : null;
	}

	public boolean contains(Material material, int amount) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == material) {
				amount -= item.getAmount();
			}
		}
		return amount <= 0;
	}

	/**
	 * Returns nothing and drops whatever fits in no slot; Bukkit returns a map of the leftover
	 * stacks.
	 */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int i = 0; i < items.length && left > 0; i++) {
					if (pass == 1 && items[i] == null) {
						items[i] = new ItemStack(stack.getType(), 0);
					}
					if (items[i] != null && items[i].getType() == stack.getType()) {
						int put = Math.min(left, 64 - items[i].getAmount());
						items[i].setAmount(items[i].getAmount() + put);
						left -= put;
					}
				}
			}
		}
	}
}
