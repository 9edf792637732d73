/*
 * Places the lower locker block directly under a newly placed upper one, so both halves stand
 * together. It reads position and world from the dependency map and returns after printing an
 * error if any of them is missing.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.LockerDOWNBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@AmongusModElements.ModElement.Tag
public class LockerUPBlockIsPlacedByProcedure extends AmongusModElements.ModElement {
	public LockerUPBlockIsPlacedByProcedure(AmongusModElements instance) {
		super(instance, 1073);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LockerUPBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LockerUPBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LockerUPBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LockerUPBlockIsPlacedBy!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; the ternary unboxes either into a
		// double, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Whatever stood below is overwritten: placed at y=64, the lower half goes to 63. Flag 3
		// updates neighbours and syncs clients.
		world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), LockerDOWNBlock.block.func_176223_P(), 3);
	}
}
