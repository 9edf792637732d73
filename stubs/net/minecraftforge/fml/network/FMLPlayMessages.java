// Stand-in for Forge (not Forge itself): the spawn message of a modded entity (there is no network
// here) and the client's handling of it.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		/** The client's side: it builds its own copy of the entity from this message, through the type. */
		public static Entity handle(SpawnEntity msg, World world) {
			return msg.entity.func_200600_R().customClientSpawn(msg, world);
		}
	}
}
