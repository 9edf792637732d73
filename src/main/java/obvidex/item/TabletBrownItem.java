/*
 * Registers one item named tabletbrown in AmongUsTabletsItemGroup.tab with func_200917_a(1)
 * applied; initElements queues a supplier that builds it when elements.items is consumed, and the
 * block field is filled afterwards from the registry by that name.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsTabletsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class TabletBrownItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:tabletbrown")
	public static final Item block = null;
	public TabletBrownItem(AmongusModElements instance) {
		super(instance, 1313);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmongUsTabletsItemGroup.tab).func_200917_a(1));
			setRegistryName("tabletbrown");
		}
	}
}
