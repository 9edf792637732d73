/*
 * Adds an unbreakable block that stores one of four horizontal facings, plus an item for it that
 * sits in no creative tab. Blocks and items are queued as suppliers in initElements and registered
 * later, so the ObjectHolder field becomes usable only after registration. After the superclass
 * hook runs, every right-click builds a map of the player, the world and the x, y and z
 * coordinates and hands it to the procedure.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.GarbageCan4OnBlockRightClickedProcedure;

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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Adds one horizontally facing, unbreakable block and its item. Right-clicking it runs
 * GarbageCan4OnBlockRightClickedProcedure.
 */
@AmongusModElements.ModElement.Tag
public class GarbageCan4Block extends AmongusModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name. The item supplier below
	 * depends on that.
	 */
	@ObjectHolder("amongus:garbagecan4")
	public static final Block block = null;
	public GarbageCan4Block(AmongusModElements instance) {
		super(instance, 408);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
	
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(-1f, 3600000f).func_200951_a(0));
			// The base state is taken from the container that fillStateContainer has already
			// filled, so FACING can be set here. North is the facing before any placement logic
			// runs.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("garbagecan4");
		}

	
		
		
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		/**
		 * Returns false for every state and position, whatever the position or world.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Lets skylight pass down through the block, which suits a model that does not fill
			// its whole cube.
			return true;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the stored direction changes: a clockwise quarter turn of a north-facing block
			// yields east.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation for the current facing. A facing the mirror
			// flips gets a half turn, and a facing it leaves alone keeps its value.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block's front faces back toward the placing player. For example, a player
			// looking south places it facing north.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
			// Falls back to a single copy of this block only when the loot table yields nothing,
			// so an added loot table replaces this default.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The entity is the PlayerEntity that clicked. The coordinates are unpacked ints
				// from pos, so the procedure sees plain numbers rather than a BlockPos.
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				GarbageCan4OnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

	
	}
}
