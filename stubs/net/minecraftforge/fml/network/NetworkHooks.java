// Stand-in for Forge (not Forge itself): opening a container screen. The server makes the container
// through the provider; the client builds its own from the position written into the extra data
// and opens the screen registered for the container's type.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		int windowId = ++player.field_71139_cq;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		System.out.println("opens container " + container.func_216957_a().getRegistryName() + " \"" + provider.func_145748_c_().func_150261_e() + "\"");
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		Container clientContainer = container.func_216957_a().create(windowId, player.field_71071_by, extraData);
		Minecraft.func_71410_x().func_147108_a(ScreenManager.create(clientContainer, player.field_71071_by, provider.func_145748_c_()));
	}
}
