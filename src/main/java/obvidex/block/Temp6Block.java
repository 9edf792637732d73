/*
 * Registers the temp6 block and its item and defines the block as a facing block that runs a
 * repeating timed loop. Placement schedules the first tick. Each tick hands the block's
 * coordinates and world to Temp6to7Procedure, then schedules the next tick with the same delay of
 * 5. FACING is set from the placement context, carried through rotation and mirroring, and picks
 * the shape's box arguments.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.Temp6to7Procedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class Temp6Block extends AmongusModElements.ModElement {
	/**
	 * Filled in by Forge object holder injection once amongus:temp6 is registered; it is null
	 * until then.
	 */
	@ObjectHolder("amongus:temp6")
	public static final Block block = null;
	public Temp6Block(AmongusModElements instance) {
		super(instance, 835);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the static block field, so it must run only after the block is
		// registered and injected; if it runs earlier, block is null and getRegistryName throws.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0f, 3600000f).func_200951_a(0)
			);
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// Must stay temp6 to match the holder name on the block field.
			setRegistryName("temp6");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The default branch covers SOUTH. Every case passes 0.4 and 0.6 on both horizontal
			// axes and 0 to 1 vertically, differing only in the order within each pair.
			switch (state.func_177229_b(FACING)) {
			case NORTH: {
				return VoxelShapes.func_197873_a(0.6, 0, 0.6, 0.4, 1, 0.4);
			}
			case WEST: {
				return VoxelShapes.func_197873_a(0.6, 0, 0.4, 0.4, 1, 0.6);
			}
			case EAST: {
				return VoxelShapes.func_197873_a(0.4, 0, 0.6, 0.6, 1, 0.4);
			}
			default: {
				return VoxelShapes.func_197873_a(0.4, 0, 0.4, 0.6, 1, 0.6);
			}
			}
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// This is the delay for both the first tick and every rescheduled one.
			return 5;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// The constructor, shape switch, rotation, mirroring and placement all use FACING on
			// this block's states, so it is added here.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is decided here from the use context; within this class, only rotation and
			// mirroring change it afterwards.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps any non-empty superclass loot; only an empty result falls back to one item of
			// this block, in an immutable single-element list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Placement starts the cycle by scheduling the first tick, using the delay from func_149738_a.
		 */
		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);

            int x = pos.func_177958_n();

            int y = pos.func_177956_o();

            int z = pos.func_177952_p();

			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));

		}
		@Override
		public void func_196267_b(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_196267_b(blockstate, world, pos, random);

            int x = pos.func_177958_n();

            int y = pos.func_177956_o();

            int z = pos.func_177952_p();

			{
				// A fresh map each tick holds the position as boxed Integers under x, y and z,
				// plus the world; renaming a key changes what Temp6to7Procedure receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				Temp6to7Procedure.executeProcedure($_dependencies);
			}
			// Rescheduled after the procedure on every tick without a condition, so this class
			// never ends the loop itself.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));

		}
	}
}
