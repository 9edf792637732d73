// Stand-in for Minecraft (not the game itself): the player's hands.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
