/*
 * Registers a horizontally facing, cutout-rendered locker block and its item, then hands each
 * placement to LockerUPBlockIsPlacedByProcedure. The block keeps a FACING state chosen from the
 * placer and outlines itself as a central column. initElements queues two suppliers: one builds
 * CustomBlock, and the item one later reads the registry-injected block field. The item gets no
 * creative tab, and both pick-block and the empty-drop fallback give a vanilla block stack rather
 * than this block.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.LockerUPBlockIsPlacedByProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.util.math.RayTraceResult;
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
public class LockerUPBlock extends AmongusModElements.ModElement {
	/**
	 * Forge fills this holder after the block registers, so it stays null until then and must not
	 * be read during class setup.
	 */
	@ObjectHolder("amongus:lockerup")
	public static final Block block = null;
	public LockerUPBlock(AmongusModElements instance) {
		super(instance, 868);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block only when it runs, so it relies on block registration
		// having finished first. Passing null as the group keeps the item out of every creative
		// tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Iron material, hardness 1 and blast resistance 10, emitting no light.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0));
			// North is the default state until placement picks a direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			this.setRegistryName("lockerup");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// Cutout rendering lets transparent texture pixels show through, which fits the
			// non-normal-cube answer below.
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
			// Each case lists the same corners in a different order, and a box built from two
			// corners spans from the smaller to the larger value on each axis. So every facing,
			// south included via default, yields a full-height column from 0.1 to 0.9 on x and z.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0.1, 0, 0.1, 0.9, 1, 0.9);
				case WEST:
					return VoxelShapes.func_197873_a(0.1, 0, 0.9, 0.9, 1, 0.1);
				case EAST:
					return VoxelShapes.func_197873_a(0.9, 0, 0.1, 0.1, 1, 0.9);
				default:
					return VoxelShapes.func_197873_a(0.9, 0, 0.9, 0.1, 1, 0.1);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here or the default state and every with(FACING) call
			// would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation is applied to the stored facing, so rotating a north-facing locker
			// clockwise by 90 degrees makes it face east.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Takes the opposite of the placer's horizontal look direction, so a player looking
			// north places a locker facing south, toward them.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Middle-clicking gives a vanilla block stack, not this block.
			return new ItemStack(Blocks.field_150350_a, (int) (1));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			// Loot-table drops win whenever present; only an empty list falls through to the
			// vanilla stack below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;

			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The parent placement logic runs first, then the position is split into ints for the
			// procedure.
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			{
				// The procedure reads its inputs by these string keys, so renaming one breaks its
				// lookup.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				LockerUPBlockIsPlacedByProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
