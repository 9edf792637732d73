/*
 * Clears the block at a given position by writing the air block's default state. When the
 * triggering entity is a player, it also hands that player one FuelcanisterBlock item. The entity,
 * the coordinates and the world all come from the dependency map. The block is cleared before the
 * entity type is checked, so a non-player entity still empties the spot and receives nothing.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.FuelcanisterBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@AmongusModElements.ModElement.Tag
public class CanpickProcedure extends AmongusModElements.ModElement {
	public CanpickProcedure(AmongusModElements instance) {
		super(instance, 1214);
	}

	/**
	 * All five keys are checked before any value is read, so a missing one leaves the block in
	 * place and gives no item.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Canpick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Canpick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Canpick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Canpick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Canpick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		if (entity instanceof PlayerEntity) {
			// The count is 1 both from the constructor and from the explicit set call.
			// giveItemToPlayer places the stack in the player's inventory and drops whatever does
			// not fit at the player's position.
			ItemStack _setstack = new ItemStack(FuelcanisterBlock.block, (int) (1));
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
		}
	}
}
