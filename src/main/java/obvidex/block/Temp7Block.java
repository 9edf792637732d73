/*
 * Defines a horizontally facing block with a thin post-shaped outline that keeps running
 * Temp7to8Procedure while it sits in the world. The element class adds a block supplier and an
 * item supplier to the shared element lists. When the block is added to the world, func_220082_b
 * asks world.func_205220_G_() for a later call at its position, using the delay of 5 from
 * func_149738_a. Each such call, to func_196267_b, passes position and world to the procedure and
 * then asks for the next call, so the loop keeps going.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.Temp7to8Procedure;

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
public class Temp7Block extends AmongusModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge's ObjectHolder injection with the block registered as
	 * amongus:temp7; anything reading it earlier gets null.
	 */
	@ObjectHolder("amongus:temp7")
	public static final Block block = null;

	public Temp7Block(AmongusModElements instance) {
		super(instance, 836);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item lambda reads block only when it runs, so it depends on the block supplier above
		// being registered and the holder filled first.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000)
					.func_200951_a(0));
			// Makes NORTH the FACING value of the starting state; this only works because
			// func_206840_a adds FACING to the state container.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("temp7");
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
			// Every case keeps x and z between 0.4 and 0.6 and y between 0 and 1, a post 0.2
			// blocks wide; NORTH, for example, uses corners (0.6, 0, 0.6) and (0.4, 1, 0.4), and
			// SOUTH falls to the default.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.6, 0.0, 0.6, 0.4, 1.0, 0.4);
			case WEST:
				return VoxelShapes.func_197873_a(0.6, 0.0, 0.4, 0.4, 1.0, 0.6);
			case EAST:
				return VoxelShapes.func_197873_a(0.4, 0.0, 0.6, 0.6, 1.0, 0.4);
			default:
				return VoxelShapes.func_197873_a(0.4, 0.0, 0.4, 0.6, 1.0, 0.6);
			}
		}

		@Override
		public int func_149738_a(IWorldReader worldIn) {
			// This delay is passed on every request in func_220082_b and func_196267_b, so it sets
			// how often Temp7to8Procedure runs.
			return 5;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring asks the Mirror for a Rotation based on the current facing and applies it
			// to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only empty normal drops are replaced: an empty result becomes one stack of this
			// block with count 1, and a non-empty result is returned untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			super.func_196267_b(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure receives position and world through this string-keyed map, and the
				// int coordinates are boxed to Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				Temp7to8Procedure.executeProcedure($_dependencies);
			}
			// Re-arms the loop after the procedure, always naming this block instance; without it
			// the procedure would run once per placement.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));
		}
	}
}
