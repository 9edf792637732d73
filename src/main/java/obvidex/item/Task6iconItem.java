/*
 * Registers a plain item named task6icon by queueing a supplier in the shared items list, so the
 * item is built later; the holder field stays null until Forge injects the registered
 * amongus:task6icon entry.
 */
package obvidex.item;

import obvidex.AmongusModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class Task6iconItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:task6icon")
	public static final Item block = null;
	public Task6iconItem(AmongusModElements instance) {
		super(instance, 1415);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A null group keeps this item out of every creative tab.
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("task6icon");
		}
	}
}
