// Stand-in for Minecraft (not the game itself): what a loot table is rolled with.
package net.minecraft.world.storage.loot;

import net.minecraft.world.World;

public class LootContext {
	public static class Builder {
		/** There are no loot tables here to roll. */
		public Builder(World world) {
		}
	}
}
