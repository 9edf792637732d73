// Stand-in for Minecraft (not the game itself): a value with a name used in block state text.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
