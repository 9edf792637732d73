// Stand-in for Forge (not Forge itself): the renderer factories by entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		FACTORIES.put(entityClass, factory);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<? super T> getRenderer(Class<T> entityClass) {
		IRenderFactory<? super T> factory = (IRenderFactory<? super T>) FACTORIES.get(entityClass);
		// Makes a new renderer on each call, unlike Forge, which makes each once.
		return factory == null ? null : factory.createRenderFor(new EntityRendererManager());
	}
}
