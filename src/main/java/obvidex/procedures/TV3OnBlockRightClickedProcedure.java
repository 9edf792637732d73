/*
 * Replaces the right-clicked block with the TV0 block and carries over every block property the
 * two share. When x, y, z or world is missing, it prints an error and returns. Otherwise it starts
 * from TV0's default state, copies the old state's values onto it by property name, and writes the
 * result back.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.TV0Block;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@AmongusModElements.ModElement.Tag
public class TV3OnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public TV3OnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1059);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TV3OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TV3OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TV3OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TV3OnBlockRightClicked!");
			return;
		}
		// Each coordinate may be a boxed Integer or Double; both are widened to double here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// The casts truncate toward zero: x=7.8 gives 7, and -0.3 gives 0.
			BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
			BlockState blockState = TV0Block.block.func_176223_P();
			BlockState oldBlockState = world.func_180495_p(blockPos);
			// The loop walks the old state's property map and finds each property by name on the
			// new block. Values for names the new state has are kept, so an old facing=south stays
			// south. Names it lacks are skipped.
			for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = oldBlockState.func_206871_b().entrySet().iterator(); iterator
					.hasNext();) {
				Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
				IProperty _property = blockState.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (blockState.func_196959_b(_property))
					blockState = blockState.func_206870_a(_property, (Comparable) entry.getValue());
			}
			// Flag 3 updates neighbours and syncs the change to clients.
			world.func_180501_a(blockPos, blockState, 3);
		}
	}
}
