/*
 * Registers a fixed, full-brightness wall lamp that turns to face its placer, with a thin slab
 * outline whose position follows FACING, and lists its item in the lighting item group.
 * initElements queues both suppliers. The item supplier reads the block holder that Forge fills
 * after block registration. All state changes go through the one FACING property.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsLightingItemGroup;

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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class LampBokBlock extends AmongusModElements.ModElement {
	/**
	 * Filled by Forge after registration and null before, so it is read only in the item supplier.
	 */
	@ObjectHolder("amongus:lampbok")
	public static final Block block = null;
	public LampBokBlock(AmongusModElements instance) {
		super(instance, 336);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Requires block to be registered already. The item shares the block's registry name and
		// appears in the lighting tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsLightingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Light value 15 is the highest level, so the lamp lights its surroundings fully.
			// Hardness -1 and resistance 3600000 make it unbreakable in survival and blast-proof.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000).func_200951_a(15));
			// NORTH is the default, and placement replaces it.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("lampbok");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// NORTH gives a slab from z 0 to 0.2. WEST puts its 0.2 bound on x, EAST its
					// 0.8 bound on x, and the default its 0.8 bound on z. The double cast matters:
					// 2 / 10 in int arithmetic is 0, which would flatten the slab.
					return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, (double) 2 / 10);
				case WEST:
					return VoxelShapes.func_197873_a(0, 0, 1, (double) 2 / 10, 1, 0);
				case EAST:
					return VoxelShapes.func_197873_a(1, 0, 0, (double) 8 / 10, 1, 1);
				default:
					return VoxelShapes.func_197873_a(1, 0, 1, 0, 1, (double) 8 / 10);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Needed so FACING can be set on this block's states without throwing.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates the facing, for example CLOCKWISE_90 takes WEST to NORTH, so the slab moves
			// with a rotated structure.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirrors by the rotation the mirror implies for this facing. For example, LEFT_RIGHT
			// turns SOUTH into NORTH.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Faces opposite to where the placer looks, so looking south places a lamp facing
			// north.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps the loot table drops, and otherwise drops one lamp item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
