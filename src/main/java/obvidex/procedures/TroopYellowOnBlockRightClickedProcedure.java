/*
 * Reads an entity, coordinates and world from a string-keyed map and overwrites the block at (x,
 * y, z) with the state func_176223_P gives for Blocks.field_150350_a. It then messages the entity
 * if it is a player. Unlike the swap procedures here, it copies no property values and also
 * requires an entity key.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

@AmongusModElements.ModElement.Tag
public class TroopYellowOnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public TroopYellowOnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1346);
	}

	/**
	 * Shared by every body block: removes the body at (x, y, z) and tells the clicking player in chat
	 * that it was reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The entity is checked first; if any of the five keys is missing, the method prints an
		// error and returns before the block changes.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TroopYellowOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TroopYellowOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TroopYellowOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TroopYellowOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TroopYellowOnBlockRightClicked!");
			return;
		}
		// A value that is not an Entity would make this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The block is cleared whatever the entity is, so a non-player still removes it but
		// receives no message.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		// Sent from the server only, as a chat line rather than on the action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_145747_a(new StringTextComponent("Dead body reported"));
		}
	}
}
