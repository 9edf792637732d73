/*
 * Registers a floor block that faces one horizontal direction and lists its item in the blocks
 * item group. It overrides no outline, so its shape is the inherited one. FACING begins at NORTH,
 * comes from the use context on placement, and is recomputed by the rotation and mirror overrides.
 * The item supplier reads the static block field, so the registry has to fill it first. An empty
 * inherited drop list is replaced by one copy of the block.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsBlocksItemGroup;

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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class PolusFloorBlockBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:polusfloorblock")
	public static final Block block = null;
	public PolusFloorBlockBlock(AmongusModElements instance) {
		super(instance, 878);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it must only be invoked after the holder is filled,
		// or it throws NullPointerException; the item takes the block's registry name.
		elements.items.add(() -> new BlockItem(block,new Item.Properties().func_200916_a(AmongUsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1,3600000).func_200951_a(0));
			// FACING is NORTH until placement chooses a direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("polusfloorblock");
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
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added here, because every override below and the constructor set or
			// read it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
	    	// Leaves everything but FACING, which becomes the current direction passed through the
	    	// Rotation.
	    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
	   	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
	    	// Passes the mirrored direction to func_185907_a instead of setting FACING directly.
	    	return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
   		public BlockState func_196258_a(BlockItemUseContext context) {
	      	// Sets FACING on func_176223_P's state from the context's func_195992_f direction
	      	// passed through func_176734_d.
	      	return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty inherited drops are returned as they are; an empty list gives one item of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
