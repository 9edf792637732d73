/*
 * Registers a directional block and its item, with a narrower outline and a repeating routine.
 * func_220082_b makes the first request to func_205220_G_() for the block's position. Each run of
 * func_196267_b calls TreeDoneUpdateTickProcedure with x, y, z and world, then renews that
 * request. Both requests use the delay of 150 returned by func_149738_a. FACING starts as NORTH,
 * is taken from the placement context, and is the value func_220053_a switches on.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.TreeDoneUpdateTickProcedure;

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
public class TreeDoneBlock extends AmongusModElements.ModElement {
	/**
	 * Forge fills this with the registered amongus:treedone block; it is null until then, and the
	 * path must equal the setRegistryName string.
	 */
	@ObjectHolder("amongus:treedone")
	public static final Block block = null;

	public TreeDoneBlock(AmongusModElements instance) {
		super(instance, 782);
	}

	@Override
	public void initElements() {
		// The item supplier reads block, so it has to be invoked after the block supplier has been
		// registered and the holder filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Unlike the other three blocks, this one uses the sound field_185848_a; the remaining
			// properties are the same as theirs.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(-1.0F, 3600000F).func_200951_a(0));
			// The FACING write works only because func_206840_a registers the property; NORTH
			// stays until func_196258_a chooses a facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("treedone");
		}

		@OnlyIn(Dist.CLIENT)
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
			// Every branch runs y from 0 to 1 and uses 0.2 and 0.8 on x and z, with rounding such
			// as 0.7999999999999999 for 0.8. That gives a centered column 0.8 − 0.2 = 0.6 wide on
			// both axes. The branches differ only in which corner is listed first, and default
			// covers SOUTH and any value not named.
			switch (state.func_177229_b(FACING)) {
			default:
				return VoxelShapes.func_197873_a(0.8, 0, 0.8, 0.2000000000000001, 1, 0.2000000000000001);
			case NORTH:
				return VoxelShapes.func_197873_a(0.2, 0, 0.2, 0.7999999999999999, 1, 0.7999999999999999);
			case EAST:
				return VoxelShapes.func_197873_a(0.8, 0, 0.2, 0.2000000000000001, 1, 0.7999999999999999);
			case WEST:
				return VoxelShapes.func_197873_a(0.2, 0, 0.8, 0.7999999999999999, 1, 0.2000000000000001);
			}
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			return 150;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored facing through the Rotation, so after a turn the switch in
			// func_220053_a picks the branch for the new facing.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps any non-empty inherited drops; an empty list is replaced by one stack holding
			// a single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Builds a new BlockPos from the copied coordinates and makes the first request, which
			// func_196267_b renews on each run.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			super.func_196267_b(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Only the coordinates, boxed as Integer, and the world go to the procedure; the
				// state and random source are not included.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				TreeDoneUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Placed after the procedure, so an exception thrown by executeProcedure prevents the
			// renewal and ends the cycle.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}
	}
}
