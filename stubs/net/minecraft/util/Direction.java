// Stand-in for Minecraft (not the game itself): the six directions, with the game's rotation rules.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN(1, -1, 'y'), UP(0, -1, 'y'), NORTH(3, 2, 'z'), SOUTH(2, 0, 'z'), WEST(5, 1, 'x'), EAST(4, 3, 'x');

	private static final Direction[] BY_HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
	private final int opposite;
	private final int horizontalIndex;
	private final char axis;

	Direction(int opposite, int horizontalIndex, char axis) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
	}

	public Direction func_176734_d() {
		return values()[opposite];
	}

	/** Clockwise seen from above; up and down stay. */
	public Direction func_176746_e() {
		return horizontalIndex < 0 ? this : BY_HORIZONTAL[(horizontalIndex + 1) & 3];
	}

	public static Direction func_176731_b(int horizontalIndex) {
		return BY_HORIZONTAL[Math.abs(horizontalIndex % 4)];
	}

	public char getAxis() {
		return axis;
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}
}
