/*
 * Registers a plain block named wheel2 and its item. The item's group is null, so it appears in no
 * creative tab. The block has no facing or custom shape, and when its loot table produces nothing
 * it drops one of itself.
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
public class Wheel2Block extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:wheel2")
	public static final Block block = null;
	public Wheel2Block(AmongusModElements instance) {
		super(instance, 146);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences the injected block field, so it must run after the block is
		// registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// With hardness -1, survival players cannot mine it.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(-1, 3600000)
					.func_200951_a(0));
			setRegistryName("wheel2");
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
