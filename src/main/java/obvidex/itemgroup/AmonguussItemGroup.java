package obvidex.itemgroup;

import obvidex.AmongusModElements;
import obvidex.item.TasksiconItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * This tab's static field stays null until initElements runs, so read it only after that.
 */
@AmongusModElements.ModElement.Tag
public class AmonguussItemGroup extends AmongusModElements.ModElement {
	public static ItemGroup tab;

	public AmonguussItemGroup(AmongusModElements instance) {
		super(instance, 372);
	}

	@Override
	public void initElements() {
		// The label string is this tab's key; renaming it changes the key that its display name is
		// looked up under.
		tab = (new ItemGroup("tabamonguuss") {
			// Client-only, so this method is stripped on a dedicated server and must not be called
			// from common code.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(TasksiconItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
