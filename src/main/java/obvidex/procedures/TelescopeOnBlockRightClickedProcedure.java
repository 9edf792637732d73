/*
 * When the entity from the dependency map is a PlayerEntity and its world's field_72995_K flag is
 * false, sends that player the text "Telescope aligned" with true as the second argument; any
 * other entity gets nothing.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@AmongusModElements.ModElement.Tag
public class TelescopeOnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public TelescopeOnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1220);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity only logs to stderr and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TelescopeOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Telescope aligned"), (true));
		}
	}
}
