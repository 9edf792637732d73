// Stand-in for Minecraft (not the game itself): an AI goal (the AI itself does not run here).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
