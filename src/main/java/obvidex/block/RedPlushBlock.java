/*
 * Registers a small decoration block and its item in the decorations tab, with one FACING property
 * in its state. Placement sets FACING from the use context, and rotation and mirroring transform
 * it. The outline switch reads FACING, though every facing gives the same footprint. When loot
 * yields nothing, the block drops one copy of itself.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsDecorationsItemGroup;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class RedPlushBlock extends AmongusModElements.ModElement {
	/**
	 * Forge injects the block registered as amongus:redplush here, so the name given in
	 * setRegistryName must keep matching this id's path.
	 */
	@ObjectHolder("amongus:redplush")
	public static final Block block = null;
	public RedPlushBlock(AmongusModElements instance) {
		super(instance, 379);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the static block lazily. It only works once the block supplier above
		// has been registered and the field injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsDecorationsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(0.01f, 10f).func_200951_a(0));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("redplush");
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
			// All four boxes list x and z endpoints 0.3 and 0.7 and y from 0 to 0.6, only in a
			// different corner order. Whichever way the block faces, the outline covers the
			// centred 0.4 by 0.6 by 0.4 region.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
				// NORTH shares its box with default; every other facing has a case of its own.
				default :
					return VoxelShapes.func_197873_a(0.7, 0, 0.7, 0.3, 0.6, 0.3);
				case WEST :
					return VoxelShapes.func_197873_a(0.7, 0, 0.3, 0.3, 0.6, 0.7);
				case EAST :
					return VoxelShapes.func_197873_a(0.3, 0, 0.7, 0.7, 0.6, 0.3);
				case SOUTH :
					return VoxelShapes.func_197873_a(0.3, 0, 0.3, 0.7, 0.6, 0.7);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating only swaps the FACING value. Because all facings share the same box, a
			// rotated plush keeps the same outline.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from the use context's direction after one Direction transform,
			// replacing the NORTH default for each placed copy.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result is the only case that produces the single-item fallback; any
			// non-empty list is returned as is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

	}
}
