/*
 * Handles a right-click at the given position: it always shows the player the word Crystal, and
 * when the main hand holds the full crystal item it turns the block there into ArtifactTable2,
 * plays the shard1 sound and takes one crystal from the inventory. Together with the leaf and
 * skull procedures it forms a chain of swaps to ArtifactTable2, 3 and 4, each needing a different
 * held item. Because the world is changed before the inventory, the swap and sound happen first.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.ArtifactTable2Block;
import obvidex.item.CrystalfullItem;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

@AmongusModElements.ModElement.Tag
public class ArtifactTable1OnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public ArtifactTable1OnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1211);
	}

	/**
	 * Checks the keys in the order entity, x, y, z, world and stops at the first null one, logging
	 * its name to stderr with no other effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ArtifactTable1OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ArtifactTable1OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ArtifactTable1OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ArtifactTable1OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ArtifactTable1OnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double and a Double is unboxed, e.g. Integer 12 gives 12.0; any
		// other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The text goes to the action bar (second argument true) on every click, whatever is held,
		// and only from the server side, so it appears once.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Crystal"), (true));
		}
		// Only the Item types are compared, so a crystal stack of any size or tag matches.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(CrystalfullItem.block, (int) (1)).func_77973_b()) {
			{
				// Casting truncates toward zero, so x = -3.7 gives block -3 rather than -4.
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				BlockState blockState = ArtifactTable2Block.block.func_176223_P();
				BlockState oldBlockState = world.func_180495_p(blockPos);
				// Properties are matched by name only: each old value is put onto the new default
				// state when ArtifactTable2 defines a property with that name, and the rest are
				// lost.
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = oldBlockState.func_206871_b().entrySet().iterator(); iterator
						.hasNext();) {
					Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
					IProperty _property = blockState.func_177230_c().func_176194_O()
							.func_185920_a(entry.getKey().func_177701_a());
					if (blockState.func_196959_b(_property))
						blockState = blockState.func_206870_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.func_180501_a(blockPos, blockState, 3);
			}
			// On the server the sound is broadcast to nearby players with no player excluded; on a
			// client it plays only locally, with distance delay turned off.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("amongus:shard1")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("amongus:shard1")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Removes at most one matching crystal from any inventory slot, not necessarily the
			// hand.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> (new ItemStack(CrystalfullItem.block, (int) (1)).func_77973_b() == p.func_77973_b()), (int) (1));
			}
		}
	}
}
