// Stand-in for Minecraft and Forge (not the game itself): the layer that draws worn armor on a
// biped. Nothing is drawn here; it tells which model and texture the client would draw with.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;

public class BipedArmorLayer {
	private final BipedModel defaultModel = new BipedModel();

	/**
	 * The model is the item's getArmorModel (its parts taken from other models are named), or the
	 * default one; the texture is the item's getArmorTexture, or the path from the material's name.
	 */
	public String describe(LivingEntity entity, ItemStack stack, EquipmentSlotType slot) {
		ArmorItem item = (ArmorItem) stack.func_77973_b();
		BipedModel model = item.getArmorModel(entity, stack, slot, defaultModel);
		String drawn = model == null ? "the default model" : "model " + model.getClass().getName();
		String[] names = {"body", "right leg", "left leg"};
		RendererModel[] parts = model == null ? new RendererModel[0] : new RendererModel[]{model.field_78115_e, model.field_178721_j, model.field_178722_k};
		for (int i = 0; i < parts.length; i++)
			if (parts[i].model != model)
				drawn += ", " + names[i] + " from " + parts[i].model.getClass().getName();
		String texture = item.getArmorTexture(stack, entity, slot, null);
		if (texture == null)
			texture = String.format("minecraft:textures/models/armor/%s_layer_%d.png", item.func_200880_d().func_200897_d(),
					slot == EquipmentSlotType.LEGS ? 2 : 1);
		return drawn + ", texture " + texture;
	}
}
