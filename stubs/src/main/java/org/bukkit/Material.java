package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material {
	/**
	 * Just four materials, unlike Bukkit's full list.
	 */
	DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
