// Stand-in for Minecraft (not the game itself): mirroring, turned into the rotation it gives a facing.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		boolean flips = (this == LEFT_RIGHT && facing.getAxis() == 'z') || (this == FRONT_BACK && facing.getAxis() == 'x');
		return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
