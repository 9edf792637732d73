/*
 * Defines a container type registered as "impostor" and binds it to a screen on the client. The
 * constructor builds the type with a factory and subscribes the instance to the mod event bus, so
 * registerContainer and clientLoad later receive that same type. When a container of this type is
 * opened, the factory builds a GuiContainerMod, which reads one block position from the packet
 * buffer if one is sent. The screen draws no background, only a fixed label.
 */
package obvidex.gui;

import obvidex.AmongusModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

/**
 * The Impostor screen: its container type, the container built from the position sent with it,
 * and the screen, which draws its title.
 */
@AmongusModElements.ModElement.Tag
public class ImpostorGui extends AmongusModElements.ModElement {
	/**
	 * Static so the nested container and both handlers share one type. It is null until an
	 * ImpostorGui is constructed, so a GuiContainerMod created before then hands null to
	 * Container.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public ImpostorGui(AmongusModElements instance) {
		super(instance, 1401);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Subscribing the instance is what makes the two @SubscribeEvent methods run; without it
		// neither the type nor the screen gets registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		// Runs in the container-type registry event; the name is set on the shared type just
		// before it is added.
		event.getRegistry().register(containerType.setRegistryName("impostor"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Hands the shared type and GuiWindow's constructor to ScreenManager during client setup;
		// @OnlyIn keeps this method out of server builds.
		ScreenManager.func_216911_a(containerType, GuiWindow::new);
	}

	/**
	 * Supplies the container type with a way to build GuiContainerMod from the window id,
	 * inventory and extra packet data.
	 */
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		/**
		 * These stay 0 when no extra data comes with the open request.
		 */
		private int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// Reads exactly one position from the buffer, so the sender must have written one
			// first; a null buffer skips the read entirely.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Returns true for any player; the argument is never read.
			return true;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		/**
		 * Left empty, so this override draws nothing and ignores all three arguments.
		 */
		@Override
		protected void func_146976_a(float par1, int par2, int par3) {
		}

		@Override
		protected void func_146979_b(int par1, int par2) {
			// Draws the fixed text "Impostor" at offset 6, 7 with a packed int color; the title
			// given to the constructor is not used here.
			this.field_146289_q.func_211126_b("Impostor", 6, 7, -12829636);
		}
	}
}
