/*
 * Registers a block that faces one horizontal direction, adds its block item to the tasks item
 * group, and runs a procedure when a player right-clicks it. initElements queues suppliers for the
 * block and its item. The item supplier reads the static block field, which the ObjectHolder
 * annotation fills once the block has been registered. FACING is declared in func_206840_a and
 * then set or read by the constructor, placement, rotation and mirror overrides. Drops fall back
 * to one copy of the block when the inherited drop list is empty.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsTasksItemGroup;
import obvidex.procedures.PcupOnBlockRightClickedProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class PcupBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:pcup")
	public static final Block block = null;
	public PcupBlock(AmongusModElements instance) {
		super(instance, 199);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier calls block.getRegistryName(), so it must only run after the holder above
		// is filled; run earlier, it throws NullPointerException. Reusing the block's name gives
		// the item and the block the same id.
		elements.items.add(() -> new BlockItem(block,new Item.Properties().func_200916_a(AmongUsTasksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1,3600000).func_200951_a(0));
			// FACING is NORTH here until func_196258_a picks a direction when the block is placed.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("pcup");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed false for every state, world and position, so FACING has no effect on the
			// answer.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added here, because every override below reads or sets it on the
			// state.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
	    	// Only FACING changes; its new value is the current direction passed through the given
	    	// Rotation.
	    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
	   	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
	    	// Unlike rotation, this does not set FACING itself; it hands the mirrored direction to
	    	// func_185907_a.
	    	return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	  	}

	  	@Override
   		public BlockState func_196258_a(BlockItemUseContext context) {
	      	// FACING comes from the context's func_195992_f direction passed through
	      	// func_176734_d, and is set on the state from func_176223_P.
	      	return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned unchanged; only an empty one is replaced by a
			// single item of this block, so at most one fallback copy is added.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The inherited result is discarded; this method returns true on every path, whatever
			// the procedure does.
			super.func_220051_a(blockstate, world,pos,entity,hand,hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			{
				// The map holds one entry, the clicking player under the key "entity"; it is all
				// that executeProcedure receives from this call.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PcupOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
