/*
 * Defines a horizontally facing block that mining cannot break, along with its inventory item, and
 * passes right-clicks to a shared procedure. initElements queues suppliers for the block and the
 * item. The item supplier reads the injected block field, so it works only after
 * "amongus:troopblack" is registered. The block keeps one FACING property, which is set toward the
 * placer, carried through rotation and mirroring, and checked by the outline shape. Breaking the
 * block yields its loot-table drops, or one copy of itself when those are empty.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsCorpsesItemGroup;
import obvidex.procedures.TroopYellowOnBlockRightClickedProcedure;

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
public class TroopBlackBlock extends AmongusModElements.ModElement {
	/**
	 * Forge fills this from the registry after the block registers, and it reads null before then.
	 */
	@ObjectHolder("amongus:troopblack")
	public static final Block block = null;
	public TroopBlackBlock(AmongusModElements instance) {
		super(instance, 888);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the supplier puts off the lookup until item registration, after
		// blocks exist. Reusing the block's registry name gives the item the same id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsCorpsesItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// A hardness of -1 stops mining from breaking the block, and 3600000 resistance guards
			// it against explosions. A light value of 0 means it emits none.
			super(Block.Properties.func_200945_a(Material.field_151578_c)
					.func_200947_a(SoundType.field_185859_l)
					.func_200948_a(-1, 3600000f)
					.func_200951_a(0));
			// States built without placement context, such as through commands, start out facing
			// NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("troopblack");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// Cutout rendering lets fully transparent texture pixels show what lies behind the
			// block.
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

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case covers 0.2 to 0.8 on x and z and 0 to 0.9 on y, listing the corners in a
			// different order. SOUTH and any other facing fall to default.
			switch (state.func_177229_b(FACING)) {
				default:
					return VoxelShapes.func_197873_a(0.8, 0, 0.8, 0.2, 0.9, 0.2);
				case NORTH:
					return VoxelShapes.func_197873_a(0.2, 0, 0.2, 0.8, 0.9, 0.8);
				case WEST:
					return VoxelShapes.func_197873_a(0.2, 0, 0.8, 0.8, 0.9, 0.2);
				case EAST:
					return VoxelShapes.func_197873_a(0.8, 0, 0.2, 0.2, 0.9, 0.8);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here before the constructor can put it in the default
			// state.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A clockwise quarter turn moves a NORTH facing to EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into the rotation it implies for the current facing, so a
			// front-back mirror flips NORTH to SOUTH.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Uses the opposite of the placer's facing, so a player looking north gets a block
			// facing south, toward them.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback below applies only when the loot table yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The superclass result is ignored, and the click is always reported as handled.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			// Inputs reach the procedure by string key, with coordinates boxed as Integers instead
			// of a BlockPos.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			TroopYellowOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			return true;
		}
	}
}
