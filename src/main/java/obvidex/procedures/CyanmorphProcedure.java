/*
 * Equips a player with cyan body and leg pieces when run with a dependency map holding an "entity"
 * key. Any entity that is not a player is left unchanged, and a missing entity only prints an
 * error.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.item.CyanItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

@AmongusModElements.ModElement.Tag
public class CyanmorphProcedure extends AmongusModElements.ModElement {
	public CyanmorphProcedure(AmongusModElements instance) {
		super(instance, 45);
	}

	/**
	 * Writes armor slot 2 (chest) first and then slot 1 (legs), replacing whatever stack was
	 * there. After each write on a server player, the inventory is marked as changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Cyanmorph!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), (new ItemStack(CyanItem.body, (int) (1))));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), (new ItemStack(CyanItem.legs, (int) (1))));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
