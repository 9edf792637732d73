/*
 * Registers a directional block and its item with a collision shape and a drop fallback, and has
 * no use handler, so no procedure runs on interaction. initElements queues a block supplier and an
 * item supplier, and the latter reads the holder field block, so it only works after that field is
 * filled. FACING is stored on the state, set on placement, transformed by rotation and mirroring,
 * and read to choose the shape.
 */
package obvidex.block;

import obvidex.AmongusModElements;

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
public class Box7Block extends AmongusModElements.ModElement {
	/**
	 * Forge fills this field from the registered block amongus:box7; it is null until then.
	 */
	@ObjectHolder("amongus:box7")

	public static final Block block = null;
	public Box7Block(AmongusModElements instance) {
		super(instance, 815);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block when executed, so running it before injection
		// throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 3600000f)
					.func_200951_a(0));
			// The default FACING is NORTH; the registry name box7 must match the holder string for
			// injection to find it.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("box7");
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
			// All four boxes span 0 to 1 in x and z and 0 to 0.6 in y (9.6 / 16). WEST and EAST
			// list the z or x pair in reverse order, and default reverses both and covers SOUTH.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0 / 16D, 0 / 16D, 0 / 16D, 16 / 16D, 9.6 / 16D, 16 / 16D);
				case WEST :
					return VoxelShapes.func_197873_a(0 / 16D, 0 / 16D, 16 / 16D, 16 / 16D, 9.6 / 16D, 0 / 16D);
				case EAST :
					return VoxelShapes.func_197873_a(16 / 16D, 0 / 16D, 0 / 16D, 0 / 16D, 9.6 / 16D, 16 / 16D);
				default :
					return VoxelShapes.func_197873_a(16 / 16D, 0 / 16D, 16 / 16D, 0 / 16D, 9.6 / 16D, 0 / 16D);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is added here so the other overrides can read and set it on every state.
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
	        // Placement overwrites the default FACING with the context direction mapped by
	        // func_176734_d.
	        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	    }
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; an empty one becomes a single stack of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
