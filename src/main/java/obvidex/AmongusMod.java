/*
 * Sets up the mod's content and hands it to Forge. The constructor builds the element set once and
 * subscribes this object to the mod event bus. When a registry event for blocks, items or entity
 * types fires, the matching list of suppliers is called and every object it makes is registered in
 * one call. Sounds go through the element set.
 */
package obvidex;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's main class: creates the elements and registers what they add when Forge fires each
 * registry event on the mod bus.
 */
@Mod("amongus")
public class AmongusMod {
	public AmongusModElements elements;

	public AmongusMod() {
		elements = new AmongusModElements();
		// The handlers below read elements, so it must be assigned before this subscription lets
		// any registry event reach them.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier runs here, so each object is created only when its event fires and not at
		// load time.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}
