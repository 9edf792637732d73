/*
 * Registers a plain block named wheel and its item. Passing null as the group keeps the item out
 * of every creative tab. With no facing property or custom shape, the block only overrides drops,
 * falling back to one copy of itself when the loot table gives nothing.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class WheelBlock extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:wheel")
	public static final Block block = null;
	public WheelBlock(AmongusModElements instance) {
		super(instance, 145);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block at call time, so it relies on the block supplier above having
		// been registered and injected first.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness -1 makes it unminable in survival.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(-1, 3600000)
					.func_200951_a(0));
			setRegistryName("wheel");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
