/*
 * Registers one plain item named skull in AmongUsItemsItemGroup.tab; the supplier builds it when
 * elements.items is consumed, and the block field is later filled from the registry by that name.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class SkullItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:skull")
	public static final Item block = null;
	public SkullItem(AmongusModElements instance) {
		super(instance, 1203);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmongUsItemsItemGroup.tab));
			setRegistryName("skull");
		}
	}
}
