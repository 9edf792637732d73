/*
 * Dresses a player in the white outfit by setting index 2 of field_70460_b in the player's
 * field_71071_by to one WhiteItem.body stack and index 1 to one WhiteItem.legs stack. List.set
 * replaces whatever stack held each index.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.item.WhiteItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

@AmongusModElements.ModElement.Tag
public class WhitemorphProcedure extends AmongusModElements.ModElement {
	public WhitemorphProcedure(AmongusModElements instance) {
		super(instance, 39);
	}

	/**
	 * Only a missing entity is logged. A non-player entity passes through unchanged, and for a
	 * ServerPlayerEntity func_70296_d is called after each of the two writes, so it runs twice per
	 * call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Whitemorph!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set((2), new ItemStack(WhiteItem.body, (int) (1)));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set((1), new ItemStack(WhiteItem.legs, (int) (1)));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
