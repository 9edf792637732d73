/*
 * Gives one cup block item to the player who right-clicks; if the entity is not a player, nothing
 * happens.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.CupBlock;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@AmongusModElements.ModElement.Tag
public class PcupOnBlockRightClickedProcedure extends AmongusModElements.ModElement {
	public PcupOnBlockRightClickedProcedure(AmongusModElements instance) {
		super(instance, 1217);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PcupOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Forge's giveItemToPlayer adds the stack to the inventory and drops it at the player's
		// feet when there is no room, so the cup is not lost.
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(CupBlock.block, (int) (1));
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
		}
	}
}
