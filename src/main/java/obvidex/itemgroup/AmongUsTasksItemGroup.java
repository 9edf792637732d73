/*
 * Builds the tabamonguuss ItemGroup in initElements and exposes it as the static tab. The
 * anonymous subclass supplies a one-item TasksiconItem.block stack and reports no search bar, both
 * only on the client.
 */
package obvidex.itemgroup;

import obvidex.AmongusModElements;
import obvidex.item.TasksiconItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Tab for the task stations; the static tab field stays null until initElements runs.
 */
@AmongusModElements.ModElement.Tag
public class AmongUsTasksItemGroup extends AmongusModElements.ModElement {
	public static ItemGroup tab;

	public AmongUsTasksItemGroup(AmongusModElements instance) {
		super(instance, 372);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabamonguuss") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// TasksiconItem.block is read at each call.
				return new ItemStack(TasksiconItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
