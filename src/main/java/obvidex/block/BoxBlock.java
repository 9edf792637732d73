/*
 * Defines a directional falling block registered as "box", plus its block item in the decorations
 * tab. The outer element queues suppliers for both. The inner class keeps FACING as its single
 * state property, which selects the outline shape and is set on placement, rotation and mirroring.
 * Drops fall back to one item of the block when the loot lookup gives nothing.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsDecorationsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FallingBlock;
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class BoxBlock extends AmongusModElements.ModElement {
	/**
	 * Forge fills this in once the block named "amongus:box" is registered; before that it reads
	 * null.
	 */
	@ObjectHolder("amongus:box")
	public static final Block block = null;

	public BoxBlock(AmongusModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction. The item supplier reads the block field, so it must run
		// only after that field has been filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsDecorationsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FallingBlock {

		/**
		 * A six-valued direction property. The shape switch has a case for each value, and SOUTH
		 * reaches the default branch.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f)
					.func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 3600000f).func_200951_a(0));
			this.func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("box");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			// NORTH spans 0.2 to 0.8 on x and z and 0 to 0.8 on y. WEST, EAST and the default
			// reuse those numbers with corners swapped, while UP and DOWN move the z range to
			// 0–0.8 and 0.2–1.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.2, 0, 0.2, 0.8, 0.8, 0.8);
			case WEST:
				return VoxelShapes.func_197873_a(0.2, 0, 0.8, 0.8, 0.8, 0.2);
			case EAST:
				return VoxelShapes.func_197873_a(0.8, 0, 0.2, 0.2, 0.8, 0.8);
			case UP:
				return VoxelShapes.func_197873_a(0.2, 0.8, 0, 0.8, 0.2, 0.8);
			case DOWN:
				return VoxelShapes.func_197873_a(0.2, 0.2, 1, 0.8, 0.8, 0.2);
			default:
				return VoxelShapes.func_197873_a(0.8, 0, 0.8, 0.2, 0.8, 0.2);
			}
		}

		/**
		 * FACING must be declared here, because the default state set in the constructor and every
		 * FACING read or write depend on it.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The placement direction from the context is passed through func_176734_d before
			// being stored.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned unchanged; only an empty one is replaced by a
			// single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
