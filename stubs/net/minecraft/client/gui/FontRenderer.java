// Stand-in for Minecraft (not the game itself): draws text on a screen, here by printing it.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_211126_b(String text, float x, float y, int color) {
		System.out.println("screen draws \"" + text + "\" at " + x + " " + y);
		return text.length();
	}
}
