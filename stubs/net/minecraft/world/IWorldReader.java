// Stand-in for Minecraft (not the game itself): a readable world.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
