/*
 * Defines a horizontally facing block registered as amongus:auto6, plus its block item, and keeps
 * Auto6UpdateTickProcedure running at the block's position. func_220082_b schedules this block at
 * its own position through world.func_205220_G_(). Each later call of func_196267_b passes x, y, z
 * and the world to the procedure in a map, then schedules again with the same call. The two
 * methods thus make a repeating cycle that nothing here ends. FACING is the only state property,
 * and the rotation, mirroring and item-use methods all write it.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.Auto6UpdateTickProcedure;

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
public class Auto6Block extends AmongusModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this once a block named amongus:auto6 is registered. It
	 * stays null until then, so code that uses it must run after block registration.
	 */
	@ObjectHolder("amongus:auto6")
	public static final Block block = null;
	public Auto6Block(AmongusModElements instance) {
		super(instance, 562);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the static block field, not the CustomBlock from the supplier
		// above. It must run after the holder is filled, otherwise block.getRegistryName() throws
		// a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * This is the property object taken from HorizontalBlock, and it is the single property
		 * registered in func_206840_a.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0));
			// Gives the default state a FACING of NORTH, so a state whose facing is never set
			// explicitly reads NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("auto6");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		/**
		 * This method and func_200123_i below return constants, false and true, for every state,
		 * reader and position, looking at no argument.
		 */
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// The value is fixed at 1 whatever the world. Both scheduling calls pass it, so a
			// change here moves both together.
			return 1;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is transformed, and because the block has no other property that is the
			// full state change; the mirror method below works alike.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from func_176223_P() and replaces only FACING with a direction derived from
			// the use context, so the result tracks that context instead of staying NORTH.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty drop list from the superclass is returned untouched. Only an empty one
			// is replaced, by one stack of this block, so this method never gives an empty list.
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
			// Rebuilds a BlockPos equal to pos from its coordinates and schedules this block
			// there. This is the only scheduling call outside func_196267_b.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			super.func_196267_b(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// A new map is built on every call, with the coordinates as boxed Integers under x, y
			// and z and the World under world. It is the procedure's sole input. For example,
			// position (3, 12, 100) gives {x=3, y=12, z=100, world=…}.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The procedure runs before the reschedule below, so an exception from it prevents the
			// reschedule and the cycle at this position stops.
			Auto6UpdateTickProcedure.executeProcedure($_dependencies);
			// schedule the next tick so the procedure keeps running
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, func_149738_a(world));
		}

	}

}
