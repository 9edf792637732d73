/*
 * Turns a player who is on fire while carrying a colored body suit into a matching troop block and
 * a spectator. Every living-attack event on the Forge event bus reaches onEntityAttacked. That
 * handler packs the victim, its position, world, damage and attacker into a string-keyed map and
 * hands it to executeProcedure. The procedure checks twelve colors in a fixed order. The first
 * color whose body item is in the inventory places its block at the floored position, empties the
 * inventory and switches the player to spectator mode, after which no later color can match.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.block.TroopBlackBlock;
import obvidex.block.TroopBlueBlock;
import obvidex.block.TroopBrownBlock;
import obvidex.block.TroopCyanBlock;
import obvidex.block.TroopGreenBlock;
import obvidex.block.TroopLimeBlock;
import obvidex.block.TroopOrangeBlock;
import obvidex.block.TroopPinkBlock;
import obvidex.block.TroopPurpleBlock;
import obvidex.block.TroopRedBlock;
import obvidex.block.TroopWhiteBlock;
import obvidex.block.TroopYellowBlock;
import obvidex.item.BlackItem;
import obvidex.item.BlueItem;
import obvidex.item.BrownItem;
import obvidex.item.CyanItem;
import obvidex.item.GreenItem;
import obvidex.item.LimeItem;
import obvidex.item.OrangeItem;
import obvidex.item.PinkItem;
import obvidex.item.PurpleItem;
import obvidex.item.RedItem;
import obvidex.item.WhiteItem;
import obvidex.item.YellowItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@AmongusModElements.ModElement.Tag
public class DeathProcedure extends AmongusModElements.ModElement {
	public DeathProcedure(AmongusModElements instance) {
		super(instance, 896);
		// Registering the instance on the Forge event bus is what lets the non-static
		// onEntityAttacked handler receive attack events; without it no attack reaches this
		// procedure.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Expects the keys "entity", "x", "y", "z" and "world". A missing or null value for any of
	 * them prints an error naming that key and returns before anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Death!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Death!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Death!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Death!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Death!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates are unboxed from either Integer or Double, and any other boxed type such as
		// Float would throw ClassCastException at the double cast. The attack handler supplies
		// Double, so x = 12.5 stays 12.5 here.
		double x = dependencies.get("x") instanceof Integer ? (int) (dependencies.get("x")) : (double) (dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? (int) (dependencies.get("y")) : (double) (dependencies.get("y"));
		double z = dependencies.get("z") instanceof Integer ? (int) (dependencies.get("z")) : (double) (dependencies.get("z"));
		// Cast to IWorld, which the World put in the map by the attack handler satisfies.
		IWorld world = (IWorld) dependencies.get("world");
		// Matches only when the entity is a player, carries at least one red body item somewhere
		// in its inventory, and is currently burning. The instanceof test comes first in the &&
		// chain, so a non-player never reaches the cast.
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RedItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			// The position is floored to the block the player stands in, so x = -3.7 becomes -4
			// and x = 3.7 becomes 3.
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopRedBlock.block.func_176223_P(), 3);
			// Flag 3 on the block write above notifies neighbors and sends the change to clients.
			// Clearing the inventory here is what stops later color checks from matching: with the
			// suit gone, each following hasItemStack test is false, so at most one troop block is
			// placed per call.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		// Black and each color after it repeat the red branch with their own body item and troop
		// block. The order of these blocks decides which color wins when a player carries several
		// suits, red first and lime last.
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlackItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopBlackBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlueItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopBlueBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WhiteItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopWhiteBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(YellowItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopYellowBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PurpleItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopPurpleBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BrownItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopBrownBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PinkItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopPinkBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		// Cyan body is the item CyanmorphProcedure puts in the chest slot. A burning player
		// equipped that way lands here unless a suit checked earlier is also carried.
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CyanItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopCyanBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(OrangeItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopOrangeBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(GreenItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopGreenBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
		// Lime is the last check. A burning player with none of the twelve body items falls
		// through every branch, and nothing in the world or inventory changes.
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LimeItem.body, (int) (1))))
				&& (entity.func_70027_ad()))) {
			world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), TroopLimeBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
		}
	}

	/**
	 * Runs for every LivingAttackEvent, including attacks on mobs. Those mobs then fall through
	 * all branches of executeProcedure, because each branch requires a PlayerEntity.
	 */
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The attacker can be null, for example with damage that has no source entity. HashMap
			// accepts a null value, so the map is still built.
			Entity sourceentity = event.getSource().func_76346_g();
			// Position is read from the entity's current coordinates as doubles. The map therefore
			// holds Double values, and executeProcedure takes its Double unboxing path.
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			double amount = event.getAmount();
			World world = entity.field_70170_p;
			// A new map is built for each event. Its keys must match the exact strings
			// executeProcedure looks up; renaming one on either side makes the procedure print a
			// missing-dependency error and return.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("amount", amount);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			// Runs inside the attack event itself, so the suit and burning checks see the player
			// as it was when the hit arrived.
			executeProcedure(dependencies);
		}
	}
}
