// Stand-in for Forge (not Forge itself): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
