/*
 * Registers a plain item named tasksicon through a queued supplier; the tasks creative tab shows
 * it as its icon and reads the holder field lazily, after Forge has injected amongus:tasksicon.
 */
package obvidex.item;

import obvidex.AmongusModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class TasksiconItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:tasksicon")
	public static final Item block = null;
	public TasksiconItem(AmongusModElements instance) {
		super(instance, 1410);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The null group means this icon item is listed in no tab.
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("tasksicon");
		}
	}
}
