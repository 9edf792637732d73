/*
 * Plays a sound at the position it is given, then works through twelve colour blocks in a fixed
 * order: red, black, blue, white, yellow, purple, brown, pink, cyan, orange, green and lime. Each
 * block draws its own random numbers and tests the player's inventory for one colour item. On a
 * match it opens container screens at the truncated block position and hands out items through
 * Forge's giveItemToPlayer. Nothing is stored between calls. The blocks share only the local
 * entity, coordinates and world. All five dependency keys must be present before anything happens;
 * the first missing key aborts the call with one line on standard error.
 */
package obvidex.procedures;

import obvidex.AmongusModElements;
import obvidex.gui.CREWMATEGui;
import obvidex.gui.ImpostorGui;
import obvidex.item.BlackItem;
import obvidex.item.BlueItem;
import obvidex.item.BrownItem;
import obvidex.item.CyanItem;
import obvidex.item.GreenItem;
import obvidex.item.KnifeItem;
import obvidex.item.LimeItem;
import obvidex.item.OrangeItem;
import obvidex.item.PinkItem;
import obvidex.item.PurpleItem;
import obvidex.item.RedItem;
import obvidex.item.TabletBlackItem;
import obvidex.item.TabletBlueItem;
import obvidex.item.TabletBrownItem;
import obvidex.item.TabletCyanItem;
import obvidex.item.TabletGreenItem;
import obvidex.item.TabletLimeItem;
import obvidex.item.TabletOrangeItem;
import obvidex.item.TabletPinkItem;
import obvidex.item.TabletPurpleItem;
import obvidex.item.TabletRedItem;
import obvidex.item.TabletWhiteItem;
import obvidex.item.TabletYellowItem;
import obvidex.item.WhiteItem;
import obvidex.item.YellowItem;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The element is registered through the ModElement tag. The constructor passes its instance and
 * the value 50 to the base class and declares no fields, so all behaviour lives in the static
 * executeProcedure.
 */
@AmongusModElements.ModElement.Tag
public class CommandProcedure extends AmongusModElements.ModElement {
	public CommandProcedure(AmongusModElements instance) {
		super(instance, 50);
	}

	/**
	 * Plays the start sound, then runs twelve independent colour checks on the entity's inventory.
	 * Each colour body item maps to a tablet of the same colour.
	 * Each check first passes a 0.75 roll. If the player holds that colour's item,
	 * it opens the CREWMATE screen and gives the tablet, then a 0.25 roll may open the Impostor
	 * screen and give a knife. A player holding N colour items gets up to N tablets and N separate
	 * chances at a knife.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order entity, x, y, z, world, before any cast. A key mapped
		// to null counts the same as an absent key. The first gap prints its name and returns, so
		// no sound plays and no roll is drawn.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Command!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Command!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Command!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Command!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Command!");
			return;
		}
		// This cast is unchecked: a value under "entity" that is not an Entity throws
		// ClassCastException here, after all null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as Integer or Double, and an Integer is widened, so 12
		// becomes 12.0. Any other box, such as Long or Float, fails the (double) cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world is used both directly and through func_201672_e(), whose field_72995_K flag
		// chooses the sound branch below.
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Both branches play the same "amongus:start" sound in the NEUTRAL category. They
			// differ in which world call is used, chosen by field_72995_K, and in how the position
			// is passed.
			if (!world.func_201672_e().field_72995_K) {
				// This branch truncates toward zero when it builds the BlockPos, so x = -3.7
				// becomes -3, not -4. Every later BlockPos in this method rounds the same way.
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("amongus:start")), SoundCategory.NEUTRAL, 1,
						1);
			} else {
				// This branch passes the raw doubles, so the sound is placed at the fractional
				// coordinates rather than a truncated block; the final argument is false.
				world.func_201672_e().func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("amongus:start")),
						SoundCategory.NEUTRAL, 1, 1, false);
			}
		}
		// The 0.75 roll is drawn before the player test, so Math.random() advances even when the
		// entity is not a player. For a held colour, the chance of a tablet is 0.75 and the chance
		// of a knife is 0.75 × 0.25 = 0.1875.
		if (Math.random() < 0.75) {
			// The short-circuit && keeps the PlayerEntity cast from running on other entities. A
			// one-count RedItem.body stack is passed to func_70431_c on field_71071_by, and only a
			// true result enters the block.
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RedItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					// Only a ServerPlayerEntity gets a screen. A PlayerEntity of any other
					// subclass skips this part but still receives the tablet below.
					if (_ent instanceof ServerPlayerEntity) {
						// _bpos is rebuilt for each screen rather than shared. It has to stay
						// effectively final because the anonymous provider captures it.
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						// The openGui overload that takes a BlockPos sends _bpos to the client as
						// extra data. createMenu below writes the same position into its own
						// buffer, so both sides build the container from one position.
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								// StringTextComponent holds literal text, so "CREWMATE" is shown
								// exactly as written and is not looked up as a translation key.
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								// A fresh unpooled buffer, with _bpos written through
								// func_179255_a, is handed to CREWMATEGui.GuiContainerMod together
								// with the window id and the player's inventory.
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				// The tablet is given whether or not a screen opened, as long as the entity is any
				// PlayerEntity.
				if (entity instanceof PlayerEntity) {
					// The stack is created with a count of 1, and func_190920_e(1) is then applied
					// to it before handing it over.
					ItemStack _setstack = new ItemStack(TabletRedItem.block, (int) (1));
					_setstack.func_190920_e(1);
					// giveItemToPlayer inserts the stack into the player's inventory and drops
					// whatever does not fit, so a full inventory does not lose the tablet.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// This roll only happens inside a matched colour and is independent of every other
				// colour's roll. Two held colours therefore mean two chances: no knife has
				// probability 0.8125² ≈ 0.660, so at least one knife comes about 0.340 of the
				// time.
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							// The Impostor screen opens right after the CREWMATE screen within the
							// same call, using its own provider and its own position.
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									// This is also literal text, shown as "Impostor" without
									// translation.
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									// The buffer is built the same way as for the CREWMATE screen,
									// but the container created is ImpostorGui.GuiContainerMod.
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						// KnifeItem.block is the reward for all twelve colours, so one call can
						// give several knives.
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Black follows red with a fresh 0.75 draw. Red's result has no effect on whether black is
		// checked.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlackItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					// Only the reward type differs from the red block: TabletBlackItem.block for a
					// held BlackItem.body.
					ItemStack _setstack = new ItemStack(TabletBlackItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// This is a fresh 0.25 draw, so black's knife chance stays 0.1875 whatever red
				// produced.
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Blue follows the same steps, with BlueItem.body as the key and TabletBlueItem.block as
		// the reward.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlueItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					// The blue tablet is handed over before the knife roll, so it arrives even if
					// the Impostor branch is taken.
					ItemStack _setstack = new ItemStack(TabletBlueItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// White is keyed on WhiteItem.body and rewards TabletWhiteItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WhiteItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletWhiteItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// The white knife roll is drawn only after the white tablet has been given.
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Yellow is keyed on YellowItem.body and rewards TabletYellowItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(YellowItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletYellowItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Purple follows the same pattern. For a player holding all twelve colours, the expected
		// yield per call is 12 × 0.75 = 9 tablets and 12 × 0.1875 = 2.25 knives.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PurpleItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletPurpleItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// Each knife roll only runs when its own colour's 0.75 roll passed, which is why
				// the knife chance multiplies out to 0.1875.
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Brown uses the same pattern with BrownItem.body and TabletBrownItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BrownItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletBrownItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							// As in every block, the Impostor screen is only opened for a
							// ServerPlayerEntity, while the knife below only requires a
							// PlayerEntity.
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Pink is keyed on PinkItem.body and rewards TabletPinkItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PinkItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletPinkItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							// _bpos is truncated from the same doubles as in every other block, so
							// all screens in one call receive the same position.
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Cyan is keyed on CyanItem.body and rewards TabletCyanItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CyanItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletCyanItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Orange is keyed on OrangeItem.body and rewards TabletOrangeItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(OrangeItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletOrangeItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Green is keyed on GreenItem.body and rewards TabletGreenItem.block.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(GreenItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletGreenItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
		// Same sequence, keyed on LimeItem and giving TabletLimeItem.
		if (Math.random() < 0.75) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LimeItem.body, (int) (1)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("CREWMATE");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								return new CREWMATEGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TabletLimeItem.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// This is the last knife roll of the call. After it the method returns nothing,
				// because all of its work is sound, screens and items given to the player.
				if (Math.random() < 0.25) {
					{
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
							NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
								@Override
								public ITextComponent func_145748_c_() {
									return new StringTextComponent("Impostor");
								}

								@Override
								public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
									return new ImpostorGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
								}
							}, _bpos);
						}
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KnifeItem.block, (int) (1));
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
	}
}
