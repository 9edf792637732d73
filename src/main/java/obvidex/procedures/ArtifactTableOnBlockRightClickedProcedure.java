/*
 * Handles a right-click on the artifact table. It checks that the entity, coordinate and world
 * dependencies are present, then shows a player "Jewel" on the action bar. When the clicker holds
 * the Jewel item in the main hand, it swaps the table for the filled table block, plays a shard
 * sound and takes one Jewel from the inventory. Data arrives only through the dependency map, and
 * no state is kept between calls.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.ArtifactTable1Block;
import obvidex.item.CrystalfullItem;
import obvidex.item.JewelItem;
import obvidex.item.LeafItem;
import obvidex.item.SkullItem;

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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@AmongusModElements.ModElement.Tag
public class ArtifactTableOnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public ArtifactTableOnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 190);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints to standard error and returns before any world change, so a caller
		// that leaves one out gets no effect at all.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ArtifactTableOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ArtifactTableOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ArtifactTableOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ArtifactTableOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ArtifactTableOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts Integer or Double; for example, an Integer 12 widens to 12.0 and later becomes
		// block coordinate 12, while any other type would fail the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		for (int index0 = 0; (index0 < (int) (0)); index0++) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CrystalfullItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(JewelItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LeafItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SkullItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
		}
		// Only the server side sends the message, so it is not shown twice, and the true flag puts
		// it on the action bar.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Jewel"), (true));
		}
		// Compares items rather than stacks, so any main-hand stack of the Jewel item matches
		// whatever its count; a non-living entity counts as holding the empty stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(JewelItem.block, (int) (1)).func_77973_b()) {
			{
				BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the filled table's default state and then copies over the old
				// state's property values by name.
				BlockState blockState = ArtifactTable1Block.block.func_176223_P();
				BlockState oldBlockState = world.func_180495_p(blockPos);
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = oldBlockState.func_206871_b().entrySet().iterator(); iterator
						.hasNext();) {
					Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
					// Looks up the old property's name on the new block, so a value such as a
					// facing carries over only when the new block declares a property of the same
					// name.
					IProperty _property = blockState.func_177230_c().func_176194_O()
							.func_185920_a(entry.getKey().func_177701_a());
					if (blockState.func_196959_b(_property))
						blockState = blockState.func_206870_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(blockPos, blockState, 3);
			}
			// The server plays the sound for nearby players with no excluded player, while a
			// client plays it locally at the exact coordinates.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("amongus:shard1")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("amongus:shard1")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Takes at most one stack item whose item is the Jewel, and this happens after the
			// block has already been replaced.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> (new ItemStack(JewelItem.block, (int) (1)).func_77973_b() == p.func_77973_b()), (int) (1));
			}
		}
	}
}
