/*
 * Registers a directional block and its item; CustomBlock runs DiamondLaser4UpdateTickProcedure on
 * a tick schedule that renews itself. Adding the block to the world schedules the first tick after
 * the delay from func_149738_a, which is 1. Each tick runs the procedure and then schedules the
 * next one, so the procedure repeats every tick while the block remains. A right click runs the
 * imported click procedure with the block's coordinates and world, and FACING, set on placement,
 * picks the shape and follows rotation and mirroring.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.DiamondLaser3OnBlockRightClickedProcedure;
import obvidex.procedures.DiamondLaser4UpdateTickProcedure;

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
public class DiamondLaser4Block extends AmongusModElements.ModElement {
	/**
	 * Null in source; Forge's ObjectHolder injection assigns the block registered under this name.
	 */
	@ObjectHolder("amongus:diamondlaser4")
	public static final Block block = null;
	public DiamondLaser4Block(AmongusModElements instance) {
		super(instance, 514);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it runs rather than when it is added, so it depends on the
		// block supplier above having been registered and injected first.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000)
					.func_200951_a(0));
			// The constructor's NORTH default needs FACING to be in the state container, which the
			// state-builder method below provides; setting an absent property fails.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("diamondlaser4");
		}

		@Override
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
			// Each box spans -0.1 to 1.1 on both horizontal axes and 0 to about 1.2 vertically, so
			// it reaches 0.1 past every side. The branches differ only in corner order, and
			// facings other than NORTH, WEST and EAST use the final return.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(-0.1D, 0D, -0.1D, 1.1D, 1.2000000000000002D, 1.1D);
			case WEST:
				return VoxelShapes.func_197873_a(-0.1D, 0D, 1.1D, 1.1D, 1.2000000000000002D, -0.1D);
			case EAST:
				return VoxelShapes.func_197873_a(1.1D, 0D, -0.1D, -0.1D, 1.2000000000000002D, 1.1D);
			}
			return VoxelShapes.func_197873_a(1.1D, 0D, 1.1D, -0.1D, 1.2000000000000002D, -0.1D);
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// Serves as the scheduling delay in both the added-to-world and tick methods; 1 means
			// one procedure run per tick, while a value of 5, say, would run it every fifth tick.
			return 1;
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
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
			// FACING is the only property placement sets, taken from the context's direction
			// passed through func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty result from the parent is replaced, and the replacement is exactly one
			// item of this block.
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
			// Starts the repeating ticks; without this first scheduling the tick method, which
			// reschedules itself, would never be called. The rebuilt BlockPos equals pos.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			// The parent's tick handling runs first, then the procedure gets a map of x, y, z and
			// world like the click handler's.
			super.func_196267_b(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Scheduling comes after the procedure, so an exception thrown here skips it and
				// ends the tick loop.
				DiamondLaser4UpdateTickProcedure.executeProcedure($_dependencies);
			}
			// schedule the next tick so the block keeps updating
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The parent's return value is dropped; every click is reported as handled through the
			// true returned below.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map per click holds the coordinates boxed as Integer under x, y and z,
				// and the World under world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DiamondLaser3OnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}

}
