// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only five of Bukkit's materials exist here.
	 */
	AIR, BOOK, DIAMOND, GOLD_INGOT, WATER_BUCKET
}
