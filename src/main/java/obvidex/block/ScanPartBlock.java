/*
 * Adds one block and its matching item. initElements queues a supplier that builds the block and
 * one that builds an item wrapping the block from the static holder. When the block's loot yields
 * nothing, it drops one of itself.
 */
package obvidex.block;

import obvidex.AmongusModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class ScanPartBlock extends AmongusModElements.ModElement {
	/**
	 * This holder stays null until Forge registers the block with this name, and the item supplier
	 * below reads it.
	 */
	@ObjectHolder("amongus:scanpart")
	public static final Block block = null;
	public ScanPartBlock(AmongusModElements instance) {
		super(instance, 1204);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block, so it needs the block registered first. The item takes the
		// block's registry name and gets a null group.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(-1f, 3600000f).func_200951_a(0));
			// This name, in the mod's namespace, is what the holder above refers to.
			setRegistryName("scanpart");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from super take priority. Only an empty list is replaced, by a single stack of
			// one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
