// Stand-in for Minecraft (not the game itself): a set of items a recipe or goal accepts.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.IItemProvider;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient(new IItemProvider[0]);
	private final List<IItemProvider> items;

	private Ingredient(IItemProvider[] items) {
		this.items = Arrays.asList(items);
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(items);
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
