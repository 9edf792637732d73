// Stand-in for Minecraft (not the game itself): who asks for a block's shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
