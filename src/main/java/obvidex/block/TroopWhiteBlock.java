/*
 * Provides a decorative block with a FACING state and its BlockItem in the AmongUsCorpsesItemGroup
 * tab. initElements adds suppliers for both, and the item supplier depends on the static block
 * field that the registry fills in. CustomBlock assigns FACING on placement, changes it on
 * rotation and mirroring, and selects its shape from it. Interaction forwards the player, the
 * block's x, y, z and the world to TroopYellowOnBlockRightClickedProcedure through a string-keyed
 * map.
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
public class TroopWhiteBlock extends AmongusModElements.ModElement {

	/**
	 * Holds null until Forge injects the block registered as amongus:troopwhite. Code reading it
	 * must run after block registration.
	 */
	@ObjectHolder("amongus:troopwhite")
	public static final Block block = null;
	public TroopWhiteBlock(AmongusModElements instance) {
		super(instance, 891);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Because this supplier dereferences block, it is valid only once the block has been
		// registered and injected. Before that, block.getRegistryName() fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsCorpsesItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185859_l)
					.func_200948_a(-1, 3600000).func_200951_a(0));
			// FACING defaults to NORTH, the value each new state carries until placement or
			// rotation sets another.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("troopwhite");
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
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// All branches use the ranges 0.2 to 0.8 on x and z and 0 to 0.9 on y, in differing
			// corner orders, for a 0.6 by 0.9 by 0.6 box. SOUTH and any other value reach the
			// default branch.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					{
						return VoxelShapes.func_197873_a(0.2D, 0, 0.2D, 0.8D, 0.9D, 0.8D);
					}
				case WEST :
					{
						return VoxelShapes.func_197873_a(0.2D, 0, 0.8D, 0.8D, 0.9D, 0.2D);
					}
				case EAST :
					{
						return VoxelShapes.func_197873_a(0.8D, 0, 0.2D, 0.2D, 0.9D, 0.8D);
					}
				default :
					{
						return VoxelShapes.func_197873_a(0.8D, 0, 0.8D, 0.2D, 0.9D, 0.2D);
					}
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
			// The placement state copies the default and sets FACING from a direction that the use
			// context supplies.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result wins when it is non-empty. Only an empty result, e.g. [], is
			// replaced by one stack of one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// Whatever the parent returns is ignored, and true is returned for every call.
			super.func_220051_a(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure reads these entries by key. x, y and z are stored as boxed
				// Integers rather than as the BlockPos.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				TroopYellowOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
