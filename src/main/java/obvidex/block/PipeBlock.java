/*
 * Registers a decoration pipe block whose FACING can take any of the six directions and selects
 * one of three box outlines. Each outline spans 0.0 to 1.0 on one coordinate and 0.2 to 0.8 on the
 * other two. Placement maps the context's direction so that it produces only UP, EAST or SOUTH. On
 * quarter turns, rotation swaps the outline that spans the third coordinate with the one that
 * spans the first. The item supplier reads the static block field, so it only works after the
 * registry has filled that holder. Drops fall back to one copy of the block.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsDecorationsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
public class PipeBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:pipe")
	public static final Block block = null;
	public PipeBlock(AmongusModElements instance) {
		super(instance, 690);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() is called inside the supplier, so invoking it before the holder
		// above is filled throws NullPointerException.
		elements.items.add(() -> new BlockItem(block,new Item.Properties().func_200916_a(AmongUsDecorationsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * DirectionalBlock's property, so unlike the horizontal blocks FACING can also be UP or
		 * DOWN, and the outline switch handles those.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1,3600000).func_200951_a(0));
			// With SOUTH, the starting state uses the default outline, the one spanning the full
			// second coordinate.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("pipe");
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
			// Opposite directions share an outline. EAST and WEST span 0.0 to 1.0 on the third
			// coordinate, UP and DOWN on the first, and NORTH and SOUTH, through default, on the
			// second. In each case the other two coordinates lie between 0.2 and 0.8.
			switch(state.func_177229_b(FACING)) {
				case EAST:
				case WEST:
					return VoxelShapes.func_197873_a(0.2, 0.8, 0.0, 0.8, 0.2, 1.0);
				case UP:
				case DOWN:
					return VoxelShapes.func_197873_a(0.0, 0.8, 0.8, 1.0, 0.2, 0.2);
				default:
					return VoxelShapes.func_197873_a(0.2, 0.0, 0.2, 0.8, 1.0, 0.8);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only CLOCKWISE_90 and COUNTERCLOCKWISE_90 change anything: EAST or WEST becomes UP,
			// and UP or DOWN becomes WEST. NORTH and SOUTH, and any other Rotation, keep the
			// state. For example, UP under CLOCKWISE_90 gives WEST, and a second CLOCKWISE_90
			// gives UP again.
			if (rot==Rotation.CLOCKWISE_90 || rot==Rotation.COUNTERCLOCKWISE_90){
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				}
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
	    	return state;
	  	}

  		@Override
   		public BlockState func_196258_a(BlockItemUseContext context) {
			// The direction is mapped, not stored as it comes: WEST or EAST gives UP, NORTH or
			// SOUTH gives EAST, and UP or DOWN, through the else branch, gives SOUTH. Traced
			// through the outline switch, a WEST context yields UP, and so the outline spanning
			// the first coordinate.
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
	      	return this.func_176223_P().func_206870_a(FACING, facing);
  		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list wins; only an empty one is replaced by one item of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
