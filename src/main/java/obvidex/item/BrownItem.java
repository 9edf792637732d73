/*
 * Builds one armor material and registers two armor items on it: brown_chestplate for the chest
 * slot and brown_leggings for the legs slot. initElements only adds suppliers to elements.items,
 * so the items are built later, when that list is consumed. The @ObjectHolder fields are then
 * filled from the registry by name. Every numeric value the material returns works out to 0.
 */
package obvidex.item;

import obvidex.AmongusModElements;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class BrownItem extends AmongusModElements.ModElement {
	/**
	 * Only brown_chestplate and brown_leggings are registered below; helmet and boots stay null.
	 */
	@ObjectHolder("amongus:brown_helmet")
	public static final Item helmet = null;
	@ObjectHolder("amongus:brown_chestplate")
	public static final Item body = null;
	@ObjectHolder("amongus:brown_leggings")
	public static final Item legs = null;
	@ObjectHolder("amongus:brown_boots")
	public static final Item boots = null;
	public BrownItem(AmongusModElements instance) {
		super(instance, 1303);
	}

	@Override
	public void initElements() {
		// One anonymous instance is captured by both suppliers below, so the two items share it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's value indexes {13, 15, 16, 11} and the pick is multiplied by 0, so 3
				// gives 11 * 0 = 0; a value outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// With no getArmorTexture override, the worn texture is looked up by this name.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "brown";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Null goes to func_200916_a where the plain items pass a tab; chaining setRegistryName
		// lets the supplier return the named item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null))
				.setRegistryName("brown_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null))
				.setRegistryName("brown_leggings"));
	}
}
