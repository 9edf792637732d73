/*
 * Registers a plain item named task9icon through a queued supplier; the corpses creative tab uses
 * it as its icon, reading the holder field only when the icon is drawn, after Forge has filled it.
 */
package obvidex.item;

import obvidex.AmongusModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class Task9iconItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:task9icon")
	public static final Item block = null;
	public Task9iconItem(AmongusModElements instance) {
		super(instance, 1418);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A null group keeps the item itself out of the creative tabs.
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("task9icon");
		}
	}
}
