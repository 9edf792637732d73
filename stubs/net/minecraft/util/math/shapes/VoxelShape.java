// Stand-in for Minecraft (not the game itself): a block's outline as one box, in pixels of 1/16.
package net.minecraft.util.math.shapes;

public class VoxelShape {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	@Override
	public String toString() {
		return "box " + minX + " " + minY + " " + minZ + " to " + maxX + " " + maxY + " " + maxZ;
	}
}
