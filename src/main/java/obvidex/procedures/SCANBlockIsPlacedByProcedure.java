/*
 * Reacts to a block placement by reading the block's coordinates and world from a dependency map,
 * then putting the ScanPartBlock state on the eight cells around it at the same height. All four
 * dependencies are checked before any block is written, so a missing one leaves the world
 * untouched.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.ScanPartBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@AmongusModElements.ModElement.Tag
public class SCANBlockIsPlacedByProcedure extends AmongusModElements.ModElement {
	public SCANBlockIsPlacedByProcedure(AmongusModElements instance) {
		super(instance, 68);
	}

	/**
	 * "x", "y", "z" and "world" are checked in that order. The first that is absent or null is
	 * reported on standard error and ends the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SCANBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SCANBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SCANBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SCANBlockIsPlacedBy!");
			return;
		}
		// Coordinates may arrive boxed as Integer or as Double, and either is widened to double so
		// that every offset below shares one arithmetic path.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Surround the placed block with scan parts on all eight horizontal neighbours
		{
			// Each loop body runs exactly once. The (int) cast truncates toward zero after the
			// offset is added, so x = -2.5 gives (int)(-1.5) = -1 for this neighbour, while x =
			// 4.0 gives 5.
			for (int _index21 = 0; _index21 < (int) (1); _index21++) {
				world.func_180501_a(new BlockPos((int) ((x) + 1), (int) (y), (int) (z)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index22 = 0; _index22 < (int) (1); _index22++) {
				world.func_180501_a(new BlockPos((int) ((x) - 1), (int) (y), (int) (z)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index23 = 0; _index23 < (int) (1); _index23++) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) ((z) + 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index24 = 0; _index24 < (int) (1); _index24++) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) ((z) - 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index25 = 0; _index25 < (int) (1); _index25++) {
				world.func_180501_a(new BlockPos((int) ((x) + 1), (int) (y), (int) ((z) + 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index26 = 0; _index26 < (int) (1); _index26++) {
				world.func_180501_a(new BlockPos((int) ((x) + 1), (int) (y), (int) ((z) - 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index27 = 0; _index27 < (int) (1); _index27++) {
				world.func_180501_a(new BlockPos((int) ((x) - 1), (int) (y), (int) ((z) - 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
		{
			for (int _index28 = 0; _index28 < (int) (1); _index28++) {
				world.func_180501_a(new BlockPos((int) ((x) - 1), (int) (y), (int) ((z) + 1)),
						ScanPartBlock.block.func_176223_P(), 3);
			}
		}
	}
}
