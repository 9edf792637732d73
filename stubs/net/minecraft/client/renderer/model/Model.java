// Stand-in for Minecraft (not the game itself): a model's texture size (nothing is rendered here).
package net.minecraft.client.renderer.model;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
