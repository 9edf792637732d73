/*
 * Reads "entity" from the dependency map. For a player it sets a BlackItem.body stack at index 2
 * and a BlackItem.legs stack at index 1 of field_70460_b in field_71071_by, and after each set it
 * calls func_70296_d on server players.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.item.BlackItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

@AmongusModElements.ModElement.Tag
public class BlackmorphProcedure extends AmongusModElements.ModElement {
	public BlackmorphProcedure(AmongusModElements instance) {
		super(instance, 38);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a null value both end here with a stderr message and no change.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Blackmorph!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not players leave the method with nothing changed.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(BlackItem.body, (int) (1)));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(BlackItem.legs, (int) (1)));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
