/*
 * Spawns one LeafItem item entity above the block at (x, y, z), after reading coordinates and
 * world from a string-keyed map.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.item.LeafItem;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

@AmongusModElements.ModElement.Tag
public class TreeDoneUpdateTickProcedure extends AmongusModElements.ModElement {
	public TreeDoneUpdateTickProcedure(AmongusModElements instance) {
		super(instance, 1223);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing x, y, z or world prints an error and returns, so nothing spawns.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TreeDoneUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TreeDoneUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TreeDoneUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TreeDoneUpdateTick!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The field_72995_K check is the same server-only test the body-report procedure uses.
		// Adding 0.5 to x and z centres the drop and adding 1 to y lifts it a block, so (10, 64,
		// -3) spawns at (10.5, 65, -2.5).
		if (!world.func_201672_e().field_72995_K) {
			ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x + 0.5), (y + 1), (z + 0.5), new ItemStack(LeafItem.block, (int) (1)));
			world.func_217376_c(entityToSpawn);
		}
	}
}
