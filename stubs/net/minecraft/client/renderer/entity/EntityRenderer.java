// Stand-in for Minecraft (not the game itself): draws an entity of one kind with its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererManager manager) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/** What the client would draw for the entity: this renderer's model and the texture it picks. */
	public String describe(T entity) {
		return getClass().getSuperclass().getSimpleName() + ", texture " + func_110775_a(entity);
	}
}
