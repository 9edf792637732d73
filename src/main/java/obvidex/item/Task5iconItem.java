/*
 * Registers one plain item named task5icon, passing null to func_200916_a rather than a tab; the
 * supplier builds it when elements.items is consumed, and the block field is filled later by that
 * name.
 */
package obvidex.item;

import obvidex.AmongusModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class Task5iconItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:task5icon")
	public static final Item block = null;
	public Task5iconItem(AmongusModElements instance) {
		super(instance, 1414);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("task5icon");
		}
	}
}
