// Stand-in for Minecraft (not the game itself): the client's renderer registry handed to renderer factories.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
