// Stand-in for Minecraft (not the game itself): sound categories.
package net.minecraft.util;

public enum SoundCategory {
	MASTER, BLOCKS, NEUTRAL, PLAYERS
}
