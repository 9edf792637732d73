/*
 * Registers a block named wifi2 and its BlockItem, with a FACING property that picks both the
 * block's orientation and which shape call the shape method makes. The item supplier reads the
 * injected static block field, so the block must be registered before the item is built. FACING
 * starts at NORTH, is set from the use context on placement, and is updated by rotation and
 * mirroring. If the loot result is empty, breaking the block falls back to dropping one wifi2
 * item.
 */
package obvidex.block;

import obvidex.AmongusModElements;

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
public class WIFI2Block extends AmongusModElements.ModElement {
	/**
	 * Forge places the registered amongus:wifi2 block into this null field. The item supplier
	 * depends on that having happened.
	 */
	@ObjectHolder("amongus:wifi2")
	public static final Block block = null;
	public WIFI2Block(AmongusModElements instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem and its registry name both come from the injected block field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000).func_200951_a(0));
			// The state stored at construction has FACING = NORTH, and the NORTH case of the shape
			// switch matches it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("wifi2");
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
			// Every branch passes the same numbers per axis: 0 and 1 on x and z, 0 and 0.5 on y.
			// Only their order differs. For example, EAST passes 1,0,0 then 0,0.5,1.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
				case SOUTH :
				// default shares SOUTH's return, so any FACING value not named in a case gets the
				// SOUTH call.
				default :
					return VoxelShapes.func_197873_a(1, 0, 1, 0, 0.5, 0);
				case WEST :
					return VoxelShapes.func_197873_a(0, 0, 1, 1, 0.5, 0);
				case EAST :
					return VoxelShapes.func_197873_a(1, 0, 0, 0, 0.5, 1);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added here. The constructor, the shape switch and the placement,
			// rotation and mirror methods all read or set it.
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
			// Placement stores in FACING the context's direction after func_176734_d, and that
			// value then drives the shape switch.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned untouched. An empty one becomes a single wifi2
			// item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
