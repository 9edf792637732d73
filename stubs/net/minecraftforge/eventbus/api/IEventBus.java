// Stand-in for Forge (not Forge itself): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	/** Calls every listener of the event. */
	void post(Event event);
}
