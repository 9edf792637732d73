// Stand-in for Minecraft (not the game itself): render layers (nothing is rendered).
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
