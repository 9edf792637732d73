// Stand-in for Minecraft (not the game itself): one server world. It holds block states (air
// elsewhere), runs scheduled block ticks while the same block still stands at their position,
// ticks spawned entities, knows which positions a redstone signal reaches, and prints sounds and
// spawned entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public final boolean field_72995_K = false;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	/** Pending ticks by position and block, with the game time they are due at, in scheduling order. */
	private final Map<List<Object>, Long> pendingTicks = new LinkedHashMap<>();
	private final Set<BlockPos> powered = new HashSet<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private long gameTime;

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Sets the state and, when it changed, calls onBlockAdded of the new state's block. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		System.out.println("set " + pos + " " + state);
		state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	/** A second schedule for a position and block that already wait is ignored. */
	@Override
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> pendingTicks.putIfAbsent(List.of(pos, block), gameTime + delay);
	}

	/** One game tick: the due block ticks run, each only if its block still stands at its position, then every spawned entity's own tick. */
	public void tick() {
		gameTime++;
		List<List<Object>> due = new ArrayList<>();
		pendingTicks.forEach((key, time) -> {
			if (time <= gameTime)
				due.add(key);
		});
		due.forEach(pendingTicks::remove);
		for (List<Object> key : due) {
			BlockPos pos = (BlockPos) key.get(0);
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c() == key.get(1))
				state.func_177230_c().func_196267_b(state, this, pos, field_73012_v);
		}
		List.copyOf(entities.values()).forEach(Entity::func_70071_h_);
	}

	public long func_82737_E() {
		return gameTime;
	}

	public void setPowered(BlockPos pos, boolean on) {
		if (on)
			powered.add(pos);
		else
			powered.remove(pos);
	}

	public boolean func_175640_z(BlockPos pos) {
		return powered.contains(pos);
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + pos);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
		System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.put(entity.func_145782_y(), entity);
		System.out.println("spawned entity " + entity.func_145782_y() + " " + entity + " at " + entity.field_70165_t + " "
				+ entity.field_70163_u + " " + entity.field_70161_v);
		return true;
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}
}
