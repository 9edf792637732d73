// Stand-in for Minecraft (not the game itself): block materials.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's materials, these hold no flags such as solidity.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151574_g = new Material();
	public static final Material field_151580_n = new Material();
	public static final Material field_151592_s = new Material();
	public static final Material field_151597_y = new Material();
}
