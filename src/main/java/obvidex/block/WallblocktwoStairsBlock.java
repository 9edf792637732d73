/*
 * Registers a stairs block named wallblocktwostairs and its item under the blocks item group. The
 * item supplier reads the injected static block field, so the block must be registered before it
 * runs. CustomBlock extends StairsBlock, handing it a base state and its own properties. It fixes
 * the render layer and two boolean answers, and falls back to dropping one of itself when the loot
 * result is empty.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class WallblocktwoStairsBlock extends AmongusModElements.ModElement {
	/**
	 * Null until Forge injects the amongus:wallblocktwostairs block. The item supplier relies on
	 * this field.
	 */
	@ObjectHolder("amongus:wallblocktwostairs")
	public static final Block block = null;
	public WallblocktwoStairsBlock(AmongusModElements instance) {
		super(instance, 659);
	}

	@Override
	public void initElements() {
		// Construction waits for the framework to call this supplier, and the item supplier after
		// it reads the injected result.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AmongUsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is the default state of a new Block of the same material, built
			// only for this call and never added to elements.blocks. The second argument holds
			// this block's own properties.
			super(new Block(Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
					Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_200951_a(0));
			setRegistryName("wallblocktwostairs");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// This layer and the fixed false and true answers below apply to every state of the
			// stairs.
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

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is used as is. Only an empty one falls back to a single
			// stairs item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
