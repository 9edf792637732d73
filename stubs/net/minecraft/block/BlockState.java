// Stand-in for Minecraft (not the game itself): one state of a block, such as facing east.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Rotation;

public class BlockState implements StateContainer.Table<BlockState> {
	private final Block block;
	private final ImmutableMap<IProperty<?>, Comparable<?>> values;
	private Map<Map<IProperty<?>, Comparable<?>>, BlockState> table;

	public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	@Override
	public void func_206874_a(Map<Map<IProperty<?>, Comparable<?>>, BlockState> table) {
		this.table = table;
	}

	public Block func_177230_c() {
		return block;
	}

	public ImmutableMap<IProperty<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	public boolean func_196959_b(IProperty<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<IProperty<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
		wanted.put(property, value);
		BlockState state = table.get(wanted);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		return state;
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	@Override
	public String toString() {
		if (values.isEmpty())
			return String.valueOf(block);
		// Each value is cast to IStringSerializable here, so boolean or integer values throw
		// ClassCastException, while Minecraft names any value through its property.
		return block + values.entrySet().stream()
				.map(e -> e.getKey().func_177701_a() + "=" + ((IStringSerializable) e.getValue()).func_176610_l())
				.collect(Collectors.joining(",", "[", "]"));
	}
}
