// Stand-in for Minecraft (not the game itself): a cause of damage, with the entity that dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource();
	public static final DamageSource field_76369_e = new DamageSource();
	public static final DamageSource field_76367_g = new DamageSource();
	public static final DamageSource field_76377_j = new DamageSource();
	public static final DamageSource field_76370_b = new DamageSource();
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource() {
		this(null, null);
	}

	private DamageSource(Entity immediateSource, Entity trueSource) {
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/** Damage dealt by a player's own hand. */
	public static DamageSource func_76365_a(Entity player) {
		return new DamageSource(player, player);
	}

	/** Damage dealt by a projectile, such as an arrow, shot by another entity. */
	public static DamageSource func_76356_a(Entity projectile, Entity shooter) {
		return new DamageSource(projectile, shooter);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
