// Stand-in for Minecraft (not the game itself): a player, with inventory, game mode and messages.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	private GameType gameType = GameType.SURVIVAL;

	protected PlayerEntity(World world) {
		super(null, world);
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	public void func_71033_a(GameType gameType) {
		this.gameType = gameType;
	}

	public GameType getGameType() {
		return gameType;
	}

	/** Spectators cannot be hurt. */
	@Override
	public boolean func_180431_b(DamageSource source) {
		// Only spectators are spared in this stub; in the game, creative players also ignore
		// damage that cannot harm in creative.
		return gameType == GameType.SPECTATOR;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.func_150261_e());
	}

	public void func_145747_a(ITextComponent message) {
		func_146105_b(message, false);
	}
}
