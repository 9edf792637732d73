/*
 * Registers a block named ventpolus and its item under the vents item group. Its right-click
 * handler is the same one ventpolus3 uses. The block supplier builds CustomBlock. The item
 * supplier reads the injected static block field, so it depends on the block already being in the
 * registry. CustomBlock stores a horizontal FACING value: NORTH by default, taken from the use
 * context when placed, and remapped when the block is rotated or mirrored. Its drop method falls
 * back to one copy of itself when the loot result is empty.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsVentsItemGroup;
import obvidex.procedures.VentPolusOnBlockRightClickedProcedure;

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
public class VentPolusBlock extends AmongusModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as amongus:ventpolus. The BlockItem supplier
	 * reads the block and its registry name through this field.
	 */
	@ObjectHolder("amongus:ventpolus")
	public static final Block block = null;
	public VentPolusBlock(AmongusModElements instance) {
		super(instance, 874);
	}

	@Override
	public void initElements() {
		// The lambdas delay construction until the element framework asks for the objects, which
		// keeps block creation inside the registry phase.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsVentsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000).func_200951_a(0));
			// NORTH is only the starting value. Each real placement overwrites FACING through
			// func_196258_a.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("ventpolus");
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
			// The state container only knows FACING because it is added here. Every other method
			// of this class reads or writes that property.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The current FACING is fed through the Rotation and written back, so a rotated
			// structure keeps this block turned the same way as its surroundings.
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
			// If the loot result is non-empty it is used unchanged. If it is empty, the block
			// drops exactly one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override

		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The super call runs first, but its return value is ignored.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure gets the player, the block's x, y and z, and the world as named
				// map entries. For pos (0, 70, 5), x=0, y=70 and z=5.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			VentPolusOnBlockRightClickedProcedure.executeProcedure($_dependencies);
		}
			// The method answers true for every click, whatever the procedure did.
			return true;
		}

	}

}
