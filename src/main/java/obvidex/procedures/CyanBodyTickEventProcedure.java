package obvidex.procedures;

import obvidex.AmongusModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@AmongusModElements.ModElement.Tag
public class CyanBodyTickEventProcedure extends AmongusModElements.ModElement {
	public CyanBodyTickEventProcedure(AmongusModElements instance) {
		super(instance, 1340);
	}

	/**
	 * Called each tick the cyan chestplate is worn. Makes a living wearer invisible for 20 ticks,
	 * without particles, so only the suit is seen.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CyanBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 20, (int) 0, (false), (false)));
	}
}
