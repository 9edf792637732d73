// Stand-in for Minecraft (not the game itself): a screen with a title.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent title;
	protected FontRenderer field_146289_q = new FontRenderer();

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent func_231171_q_() {
		return title;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
	}
}
