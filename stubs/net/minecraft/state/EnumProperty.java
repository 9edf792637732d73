// Stand-in for Minecraft (not the game itself): a property whose values are some of an enum's.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
	private final String name;
	private final List<T> allowed = new ArrayList<>();

	/**
	 * Unlike the game, no IllegalArgumentException when no value passes the filter or two values
	 * share a name.
	 */
	protected EnumProperty(String name, Class<T> valueClass, Predicate<T> filter) {
		this.name = name;
		for (T value : valueClass.getEnumConstants())
			if (filter.test(value))
				allowed.add(value);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass, v -> true);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowed;
	}

	@Override
	public String toString() {
		return name + Arrays.toString(allowed.toArray());
	}
}
