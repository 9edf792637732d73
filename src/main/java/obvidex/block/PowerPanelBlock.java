/*
 * Registers a block and its item whose state holds one FACING value and whose outline is a thin
 * panel that follows that facing. Placement picks FACING from the use context, rotation and
 * mirroring transform it, and the shape switch reads it back. A use of the block packs the player,
 * the block's integer coordinates and the world into a string-keyed map. It hands that map to
 * PowerPanelOnBlockRightClickedProcedure, then reports true.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsTasksItemGroup;
import obvidex.procedures.PowerPanelOnBlockRightClickedProcedure;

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
public class PowerPanelBlock extends AmongusModElements.ModElement {
	/**
	 * Filled by Forge from the amongus:powerpanel registration. The item supplier in initElements
	 * depends on this being set before that supplier runs.
	 */
	@ObjectHolder("amongus:powerpanel")
	public static final Block block = null;
	public PowerPanelBlock(AmongusModElements instance) {
		super(instance, 687);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsTasksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(-1f, 3600000f).func_200951_a(0));
			// Builds the starting state from the container's base state with FACING set to NORTH.
			// NORTH is also the facing whose box the shape switch uses as its fallback.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("powerpanel");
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
			// Each facing gives a box one tenth of a block deep, from height 0.3 up to 1, set
			// against a different side and spanning the full width of the other axis. NORTH spans
			// z 0 to 0.1, WEST x 0 to 0.1, EAST x 0.9 to 1, and SOUTH z 0.9 to 1.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
				// Any FACING value other than the three listed below falls through to the NORTH
				// box.
				default :
					return VoxelShapes.func_197873_a(0, 0.3, 0, 1, 1, 0.1);
				case WEST :
					return VoxelShapes.func_197873_a(0, 0.3, 1, 0.1, 1, 0);
				case EAST :
					return VoxelShapes.func_197873_a(1, 0.3, 0, 0.9, 1, 1);
				case SOUTH :
					return VoxelShapes.func_197873_a(1, 0.3, 1, 0, 1, 0.9);
			}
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
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is not used; this method reports true whatever the procedure
			// does.
			super.func_220051_a(state, world, pos, entity, hand, hit);
			// Coordinates go into the map as boxed ints, not as the BlockPos, so the procedure
			// sees x, y and z as separate Integer entries.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map per use means no data carries over between clicks. The keys entity, x,
				// y, z and world are all the procedure receives from this method.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				PowerPanelOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

	}
}
