/*
 * Registers the fuel canister block and its BlockItem in AmongUsTasksItemGroup.tab. The block has
 * a FACING property that chooses among four hard-coded box shapes. A right-click passes the
 * entity, the block coordinates and the world to CanpickProcedure. The item supplier depends on
 * Forge having injected block through @ObjectHolder before it runs. Placement, rotation and
 * mirroring keep FACING current, so the shape follows the block's direction.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsTasksItemGroup;
import obvidex.procedures.CanpickProcedure;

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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for the fuel canister. Unlike the other fuel blocks, it has a custom shape, and it uses
 * different material and property values (0.05f, 10f).
 */
@AmongusModElements.ModElement.Tag
public class FuelcanisterBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:fuelcanister")
	public static final Block block = null;
	public FuelcanisterBlock(AmongusModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the lambda delays the lookup until the item is actually built.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsTasksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151574_g).func_200947_a(SoundType.field_185852_e).func_200948_a(0.05f, 10f).func_200951_a(0));
			// Sets FACING to Direction.NORTH on the default state, so an unplaced state uses the
			// NORTH box below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("fuelcanister");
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
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}


		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Only NORTH, WEST and EAST have their own boxes; every other FACING value, SOUTH
			// included, falls to default.
			switch (state.func_177229_b(FACING)) {
				case NORTH: {
					// This case is the reference box, and the second and fifth arguments (0 and
					// 1.15) are the same in every case.
					return VoxelShapes.func_197873_a(0, 0, 0.25, 0.9, 1.15, 0.75);
				}
				case WEST: {
					// WEST swaps NORTH's pairs: NORTH's third and sixth values (0.25, 0.75) move
					// to first and fourth, and NORTH's first and fourth (0, 0.9) become 1−0 and
					// 1−0.9, giving 1 and 0.1.
					return VoxelShapes.func_197873_a(0.25, 0, 1, 0.75, 1.15, 0.1);
				} case EAST: {
					// EAST puts NORTH's (0, 0.9) in the third and sixth places, and the first and
					// fourth become 1−0.25 = 0.75 and 1−0.75 = 0.25.
					return VoxelShapes.func_197873_a(0.75, 0, 0, 0.25, 1.15, 0.9);
				} default: {
					// Default reflects NORTH about 1 on both pairs: (0, 0.9) becomes (1, 0.1), and
					// (0.25, 0.75) becomes (0.75, 0.25).
					return VoxelShapes.func_197873_a(1, 0, 0.75, 0.1, 1.15, 0.25);
				}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be declared here, or the switch in the shape method would read a
			// property this block's states lack.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating changes FACING, and the shape switch then picks a different box from it.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement fixes FACING from the context, and FACING is what selects one of the four
			// boxes above.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot list is replaced by one canister stack of count 1; a non-empty list is
			// returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The superclass result is dropped; the method returns true whenever it completes.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// CanpickProcedure can see only what is put here: entity, x, y, z and world, with the
			// coordinates boxed as Integer.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			CanpickProcedure.executeProcedure($_dependencies);
			return true;
		}
	}
}
