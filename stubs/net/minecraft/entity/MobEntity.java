// Stand-in for Minecraft (not the game itself): an entity with AI goals, registered when it is
// made, and ambient sounds.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI;
	private int livingSoundTime;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.field_72995_K)
			this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	/** The game's ambient sound: a random draw under a counter that grows each tick, then the counter back to minus 80. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_110143_aJ() > 0 && field_70170_p.field_73012_v.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			SoundEvent sound = func_184639_G();
			if (sound != null)
				field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
		}
	}
}
