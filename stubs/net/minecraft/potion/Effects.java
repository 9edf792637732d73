// Stand-in for Minecraft (not the game itself): the game's effects that the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76441_p = new Effect("invisibility");
}
