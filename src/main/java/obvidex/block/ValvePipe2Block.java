/*
 * Defines an unbreakable, horizontally facing pipe block and its item; a right-click hands the
 * player, block coordinates and world to ValvePipe2OnBlockRightClickedProcedure. initElements
 * queues a block supplier and an item supplier, and the item supplier reads the static block field
 * that Forge fills from amongus:valvepipe2, so it only works once that block is registered.
 * Placement, rotation and mirroring all read or write the single FACING property, and the
 * collision shape switches on it.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.ValvePipe2OnBlockRightClickedProcedure;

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

@AmongusModElements.ModElement.Tag
public class ValvePipe2Block extends AmongusModElements.ModElement {
	/**
	 * Forge injects the registered block here by reflection despite the null initializer; the
	 * holder name must match the registry name set in the constructor or the field stays null.
	 */
	@ObjectHolder("amongus:valvepipe2")
	public static final Block block = null;

	public ValvePipe2Block(AmongusModElements instance) {
		super(instance, 692);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This runs only after the block is injected, since it dereferences block; a null group
		// keeps the item out of the creative tabs, and the item shares the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// A hardness of -1 makes the block unbreakable by mining.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000).func_200951_a(0)

			);
			// The default state faces NORTH; this only works because func_206840_a adds FACING to
			// the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("valvepipe2");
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
			// Each case swaps corners, but the box takes the min and max of each pair, so WEST (z
			// from 0.8 to 0.2) gives the same 0.2 to 0.8 footprint at full height.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.2, 0, 0.2, 0.8, 1, 0.8);
			case WEST:
				return VoxelShapes.func_197873_a(0.2, 0, 0.8, 0.8, 1, 0.2);
			case EAST:
				return VoxelShapes.func_197873_a(0.8, 0, 0.2, 0.2, 1, 0.8);
			default:
				return VoxelShapes.func_197873_a(0.8, 0, 0.8, 0.2, 1, 0.2);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@SuppressWarnings("deprecation")
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Uses the opposite of the placer's horizontal facing: a player looking east gets
			// FACING WEST, so the block faces them.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table gives nothing, a single item of this block is dropped instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The inherited result is discarded; true is returned on every click.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ValvePipe2OnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
