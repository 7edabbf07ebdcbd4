// Stand-in for the Bukkit API: the materials the plug-in uses; AIR is an empty hand.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, BOOK, BOW, CHEST, COMPASS, EYE_OF_ENDER, FEATHER, FISHING_ROD, GLOWSTONE_DUST, GOLD_SWORD,
	IRON_BARDING, IRON_FENCE, IRON_SWORD, MAGMA_CREAM, NAME_TAG, NETHER_STAR, SKULL_ITEM, SLIME_BALL, STICK, TNT
}
