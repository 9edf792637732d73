/*
 * Registers a building block that faces one horizontal direction and lists its item in the blocks
 * item group. It has no outline override, so it keeps the inherited shape. FACING starts at NORTH,
 * is chosen from the use context on placement, and is recomputed by the rotation and mirror
 * overrides. The item supplier depends on the registry having filled the static block field. When
 * the inherited drop list is empty, the block drops one copy of itself.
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
public class PolusBlockBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:polusblock")
	public static final Block block = null;
	public PolusBlockBlock(AmongusModElements instance) {
		super(instance, 879);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calls block.getRegistryName() when invoked, so invoking it before the holder is filled
		// throws NullPointerException.
		elements.items.add(() -> new BlockItem(block,new Item.Properties().func_200916_a(AmongUsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1,3600000).func_200951_a(0));
			// FACING is NORTH until placement sets it from the use context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("polusblock");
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
			// FACING must be part of the state container, since the constructor, rotation, mirror
			// and placement all set or read it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
	    	// Only FACING changes, to the current direction passed through the given Rotation.
	    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
	   	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
	    	// Hands the mirrored direction to func_185907_a rather than setting FACING itself.
	    	return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
   		public BlockState func_196258_a(BlockItemUseContext context) {
	      	// FACING is the context's func_195992_f direction passed through func_176734_d, set on
	      	// func_176223_P's state.
	      	return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty inherited list is replaced, by a single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
