// Stand-in for Minecraft (not the game itself): what the player's look hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
