/*
 * Registers one item named knife in AmongUsWeaponsItemGroup.tab with func_200917_a(1) applied; the
 * supplier builds it when elements.items is consumed, and the block field is later filled from the
 * registry by that name.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.itemgroup.AmongUsWeaponsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class KnifeItem extends AmongusModElements.ModElement {
	@ObjectHolder("amongus:knife")
	public static final Item block = null;
	public KnifeItem(AmongusModElements instance) {
		super(instance, 1322);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmongUsWeaponsItemGroup.tab).func_200917_a(1));
			setRegistryName("knife");
		}
	}
}
