/*
 * Defines a mod element that registers one horizontally facing block and a matching block item,
 * then keeps a procedure running at each placed copy. The block supplier is queued before the item
 * supplier, which reads the injected block field when invoked. When the block is added to the
 * world it schedules a tick. Every tick passes position and world to
 * Trashanim19UpdateTickProcedure through a string-keyed map and then schedules the next, so the
 * procedure repeats for as long as the block stays.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.Trashanim19UpdateTickProcedure;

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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class Trashanim19Block extends AmongusModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under amongus:trashanim19; reading it
	 * before registration gives null.
	 */
	@ObjectHolder("amongus:trashanim19")
	public static final Block block = null;
	public Trashanim19Block(AmongusModElements instance) {
		super(instance, 725);
	}

	@Override
	public void initElements() {
		// The item lambda dereferences the injected field, so it only works if called after block
		// registration has filled that field in.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000f)
					.func_200951_a(0));
			// FACING is already in the state container, because the super constructor calls the
			// builder override further down; NORTH holds only until placement assigns a direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("trashanim19");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

        @Override
        public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        	return false;
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
            return true;
        }

		@Override
		public int func_149738_a(IWorldReader worldIn) {
			// Returning 1 schedules each tick for the very next game tick, so the procedure runs
			// about 20 times per second at the usual tick rate.
			return 1;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
        
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Applies the rotation to the stored facing, e.g. a clockwise quarter turn takes NORTH
            // to EAST, so the block follows rotated structures.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        	return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }
        
        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
        	// Placement swaps the NORTH default for a facing derived from the context's direction.
        	return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }
        
        @Override
	  	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	  		// Non-empty loot-table drops are returned unchanged; only an empty list falls back to
	  		// one item of this block.
	  		List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	  		if (!dropsOriginal.isEmpty())
	  			return dropsOriginal;
	  		return Collections.singletonList(new ItemStack(this, (int) (1)));
	  	}

	  	@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Starts the tick loop; without this first scheduled tick func_196267_b would never
			// run for a newly placed block.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_196267_b(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// These string keys are how the procedure receives its inputs, with x, y and z
				// stored as boxed Integers beside the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				Trashanim19UpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Scheduling again after the procedure sustains the loop, queuing one tick a single
			// game tick ahead each time.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}
	}
}
