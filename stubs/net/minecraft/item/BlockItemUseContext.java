// Stand-in for Minecraft (not the game itself): a player placing a block item on a face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockRayTraceResult;

public class BlockItemUseContext {
	private final PlayerEntity player;
	private final BlockRayTraceResult hit;

	public BlockItemUseContext(PlayerEntity player, BlockRayTraceResult hit) {
		this.player = player;
		this.hit = hit;
	}

	public Direction func_195992_f() {
		return player.func_174811_aO();
	}

	/** The player never looks up or down here, so the nearest looking direction is the horizontal one. */
	public Direction func_196010_d() {
		return player.func_174811_aO();
	}

	public Direction func_196000_l() {
		return hit.func_216354_b();
	}
}
