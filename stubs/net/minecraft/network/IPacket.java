// Stand-in for Minecraft (not the game itself): a packet (there is no network here).
package net.minecraft.network;

public interface IPacket<T> {
}
