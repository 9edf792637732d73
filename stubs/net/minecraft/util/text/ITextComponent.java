// Stand-in for Minecraft (not the game itself): chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150261_e();
}
