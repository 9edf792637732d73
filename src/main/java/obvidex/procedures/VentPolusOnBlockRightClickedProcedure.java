/*
 * Reads an entity and block coordinates from a string-keyed map and passes the entity to
 * func_70634_a with a point centred on the block's column, one unit below y. No world is needed,
 * so only four keys are checked.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@AmongusModElements.ModElement.Tag
public class VentPolusOnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public VentPolusOnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1222);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first missing key among entity, x, y and z prints an error and returns before the
		// entity is touched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure VentPolusOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VentPolusOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VentPolusOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VentPolusOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Raw doubles are used without truncation: for (4, 70, -2) the point is (4.5, 69, -1.5).
		entity.func_70634_a((x + 0.5), (y - 1), (z + 0.5));
	}
}
