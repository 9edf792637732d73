// Stand-in for Minecraft (not the game itself): the goal of following a player who holds a tempting item.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final double speed;
	private final Ingredient temptItems;

	public TemptGoal(MobEntity creature, double speed, Ingredient temptItems, boolean scaredByPlayerMovement) {
		this.speed = speed;
		this.temptItems = temptItems;
	}

	@Override
	public String toString() {
		return "TemptGoal(" + temptItems + ", speed " + speed + ")";
	}
}
