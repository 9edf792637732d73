/*
 * Registers a block under the id amongus:artifacttable2 plus a BlockItem for it, and forwards
 * right-clicks to ArtifactTable2OnBlockRightClickedProcedure. initElements queues two suppliers.
 * The item supplier depends on the @ObjectHolder field, which Forge fills only after the block,
 * named in its constructor, has been registered. CustomBlock stores one FACING property: it sets
 * it when placed and preserves it under rotation and mirroring. Each click builds a map holding
 * the player, world and block coordinates, runs the procedure with it, and returns true.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.ArtifactTable2OnBlockRightClickedProcedure;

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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class ArtifactTable2Block extends AmongusModElements.ModElement {
	/**
	 * This stays null until Forge injects the block registered as amongus:artifacttable2. The item
	 * supplier reads it, so that supplier cannot run first.
	 */
	@ObjectHolder("amongus:artifacttable2")
	public static final Block block = null;
	public ArtifactTable2Block(AmongusModElements instance) {
		super(instance, 184);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// null is passed where the decorations blocks give an item group. Like them, this item
		// wraps the injected block field and relies on the block already being registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The single property in the state container, so facing is all that distinguishes one
		 * state from another.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 3600000f).func_200951_a(0));
			// NORTH is the default facing, kept whenever a state is made without a placement
			// context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// This registry name has to match the @ObjectHolder path, or injection leaves the
			// block field null.
			setRegistryName("artifacttable2");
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
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The stored facing is passed through the Rotation and written back. No other property
			// exists to change.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The placed state takes a facing derived from the placement context's Direction,
			// overriding NORTH.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Existing loot passes through as is. Only when it is empty does the method substitute
			// a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The return value of super is thrown away, so true is reported regardless of super or
			// the procedure.
			super.func_220051_a(state, world, pos, entity, hand, hit);
			// The three coordinates become ints here and become Integer objects once they are put
			// into the map.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Built fresh on every click, with five fixed string keys. The procedure gets
				// nothing beyond these entries, and the player and world are passed as the very
				// objects received here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ArtifactTable2OnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
