/*
 * Gathers the mod's content at load time. The constructor puts three sounds in the static map and
 * finds each class in the mod file's scan data tagged with ModElement.Tag. It builds each one
 * through its constructor that takes this object, sorts them by sortid, then calls initElements on
 * each in that order. Elements fill the blocks, items and entities lists, which the mod class
 * reads when registry events fire.
 */
package obvidex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod file tagged as a mod element, creates it, sorts the elements by
 * sort id and lets each add its blocks, items and entity types to the lists below.
 */
public class AmongusModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * The map is static, so every instance shares it, and each constructor call puts the same
	 * three keys again, replacing the old entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public AmongusModElements() {
		// The map key and the sound's own name are the same location, and registerSounds sets that
		// key as the registry name.
		sounds.put(new ResourceLocation("amongus", "start"), new SoundEvent(new ResourceLocation("amongus", "start")));
		sounds.put(new ResourceLocation("amongus", "shard1"), new SoundEvent(new ResourceLocation("amongus", "shard1")));
		sounds.put(new ResourceLocation("amongus", "robot"), new SoundEvent(new ResourceLocation("amongus", "robot")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("amongus").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The scan data holds type names, not loaded classes, so the match is a comparison
				// of class-name strings.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement pass this test; a class that extends a
					// subclass is skipped even when tagged.
					if (clazz.getSuperclass() == AmongusModElements.ModElement.class)
						elements.add((AmongusModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure stops the scan, but the elements built before it are still sorted and
			// initialized below.
			e.printStackTrace();
		}
		// Sorting is ascending by sortid: ScanPartBlock (1204) sorts before CREWMATEGui (1400), so
		// its suppliers come first in the lists.
		Collections.sort(elements);
		elements.forEach(AmongusModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AmongusModElements elements;
		protected final int sortid;

		public ModElement(AmongusModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this element sorts first, for example 1204 - 1400 =
			// -196.
			return this.sortid - other.sortid;
		}
	}
}
