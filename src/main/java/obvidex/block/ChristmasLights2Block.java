/*
 * Registers a fixed-shape lighting block with no direction property, along with an item placed in
 * the lighting item group. initElements queues a block supplier and a BlockItem supplier, and the
 * item supplier reads the block through the injected static field. The block must therefore be
 * registered first. CustomBlock passes 11 to func_200951_a, where every chair passes 0. It returns
 * the same outline box for every state, and it drops itself when the loot lookup returns nothing.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsLightingItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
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
public class ChristmasLights2Block extends AmongusModElements.ModElement {

	/**
	 * Forge injects the block registered as amongus:christmaslights2 into this final field. Until
	 * then it is null.
	 */
	@ObjectHolder("amongus:christmaslights2")
	public static final Block block = null;

	public ChristmasLights2Block(AmongusModElements instance) {
		super(instance, 898);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it needs the injection to have run, and it would
		// otherwise throw NullPointerException. The item reuses the block's registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsLightingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Unlike the chairs, this block sets no default state, because it declares no
			// properties.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222475_v).func_200948_a(1.0F, 10.0F).func_200951_a(11));
			setRegistryName("christmaslights2");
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

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The box is the same for every state and position. Its y arguments are about 0.8
			// first and 0.2 second, so the high value is listed before the low one.
			return VoxelShapes.func_197873_a(0, 0.7999999999999999, 0, 1, 0.2, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot list is returned unchanged. An empty list is replaced with one
			// stack of this block, of count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// No loot table drops: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
