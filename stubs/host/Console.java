// Stand-in for the game (not Minecraft itself): one player in one world. It loads the mod as Forge
// does, then reads commands, one a line, from standard input and prints what happens.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public final World world = new World();
	public final ServerPlayerEntity player = new ServerPlayerEntity(world);
	private final BipedArmorLayer armorLayer = new BipedArmorLayer();
	private final String modPackage;

	public Console() throws Exception {
		modPackage = ModLoader.load().getClass().getPackageName();
		player.func_70107_b(0, 64, 0);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		System.out.println("loaded: " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size()
				+ " items, " + ForgeRegistries.ENTITIES.getValues().size() + " entity types, " + ForgeRegistries.SOUND_EVENTS.getValues().size()
				+ " sound events, " + ForgeRegistries.CONTAINERS.getValues().size() + " container types (the game's own included)");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			console.run(line);
		}
	}

	/** Runs one command; a wrong command prints why and changes nothing. */
	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				case "place":
					place(item(a[1]), pos(a, 2), a.length > 5 ? direction(a[5]) : Direction.NORTH, a.length > 6 ? direction(a[6]) : Direction.UP);
					break;
				case "use": {
					BlockPos pos = pos(a, 1);
					BlockState state = world.func_180495_p(pos);
					// The hit result here holds only the clicked face. Minecraft's
					// BlockRayTraceResult is built from a hit vector, a face, a block position and
					// an inside flag.
					boolean handled = state.func_177230_c().func_220051_a(state, world, pos, player, Hand.MAIN_HAND,
							new BlockRayTraceResult(Direction.UP));
					System.out.println("used " + state + (handled ? "" : ": nothing happens"));
					break;
				}
				case "break": {
					BlockPos pos = pos(a, 1);
					BlockState state = world.func_180495_p(pos);
					System.out.println("drops: " + state.func_177230_c().func_220076_a(state, new LootContext.Builder(world)));
					world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
					break;
				}
				case "tick":
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
						tick();
					System.out.println("time " + world.func_82737_E());
					break;
				case "block":
					System.out.println(world.func_180495_p(pos(a, 1)));
					break;
				case "give":
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
					break;
				case "hold":
					hold(item(a[1]));
					break;
				case "wear": {
					Item item = item(a[1]);
					if (!(item instanceof ArmorItem))
						throw new IllegalArgumentException(a[1] + " is not armor");
					EquipmentSlotType slot = ((ArmorItem) item).func_185083_B_();
					ItemStack stack = new ItemStack(item);
					player.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
					System.out.println("wears " + item);
					System.out.println("  drawn with " + armorLayer.describe(player, stack, slot));
					break;
				}
				case "burn": {
					Entity burning = a.length > 1 ? entity(a[1]) : player;
					burning.func_70015_d(8);
					System.out.println((burning == player ? "the player" : "entity " + a[1]) + " is burning");
					break;
				}
				case "attack": {
					boolean taken = player.func_70097_a(DamageSource.field_76377_j, a.length > 1 ? Float.parseFloat(a[1]) : 1);
					System.out.println("attack " + (taken ? "taken, health " + player.func_110143_aJ() : "refused"));
					break;
				}
				case "pick": {
					BlockPos pos = pos(a, 1);
					BlockState state = world.func_180495_p(pos);
					ItemStack picked = state.func_177230_c().getPickBlock(state, new BlockRayTraceResult(Direction.UP), world, pos, player);
					if (!picked.func_190926_b())
						player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, picked);
					System.out.println((picked.func_190926_b() ? "picks nothing" : "picked " + picked) + ", hand " + player.field_71071_by.func_70448_g());
					break;
				}
				case "power":
					// Power is set straight on a position here. Minecraft's World has no such
					// setter, because a block is powered by the redstone around it.
					world.setPowered(pos(a, 1), a[4].equals("on"));
					System.out.println("redstone " + a[4] + " at " + pos(a, 1));
					break;
				case "spawn":
					spawn(a);
					break;
				case "hurt":
					hurt(a);
					break;
				case "run":
					runProcedure(a);
					break;
				case "player":
					printPlayer();
					break;
				case "tabs":
					for (ItemGroup tab : ItemGroup.field_78032_a)
						System.out.println("tab " + tab.func_200300_c() + ", icon " + tab.func_78016_d().func_77973_b() + ": "
								+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == tab).map(String::valueOf)
										.collect(Collectors.joining(" ")));
					break;
				default:
					System.out.println("unknown command " + a[0]);
			}
		} catch (ArrayIndexOutOfBoundsException | IllegalArgumentException | ReflectiveOperationException e) {
			System.out.println("cannot " + line + ": " + e);
		}
	}

	/** What the game does when the player places a block item: the block's placement state, then onBlockPlacedBy. */
	private void place(Item item, BlockPos pos, Direction look, Direction face) {
		if (!(item instanceof BlockItem))
			throw new IllegalArgumentException(item + " places no block");
		player.field_70177_z = yaw(look);
		Block block = ((BlockItem) item).func_179223_d();
		BlockState state = block.func_196258_a(new BlockItemUseContext(player, new BlockRayTraceResult(face)));
		if (state == null || !world.func_180501_a(pos, state, 11))
			return;
		block.func_180633_a(world, pos, world.func_180495_p(pos), player, new ItemStack(item));
	}

	private static float yaw(Direction look) {
		switch (look) {
			case SOUTH:
				return 0;
			case WEST:
				return 90;
			case NORTH:
				return 180;
			case EAST:
				return 270;
			default:
				throw new IllegalArgumentException("look " + look + " is not horizontal");
		}
	}

	/** One game tick: due block ticks and the spawned entities' ticks, the player's own tick (fire, effects), then the worn armor's onArmorTick. */
	private void tick() {
		world.tick();
		player.func_70071_h_();
		for (ItemStack armor : player.field_71071_by.field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, world, player);
	}

	/** Puts a stack of the item from the inventory in the main hand, or a new one if the player has none. */
	private void hold(Item item) {
		PlayerInventory inventory = player.field_71071_by;
		int selected = inventory.field_70461_c;
		for (int i = 0; i < inventory.field_70462_a.size(); i++)
			if (inventory.field_70462_a.get(i).func_77973_b() == item && !inventory.field_70462_a.get(i).func_190926_b()) {
				ItemStack held = inventory.field_70462_a.get(selected);
				inventory.field_70462_a.set(selected, inventory.field_70462_a.get(i));
				inventory.field_70462_a.set(i, held);
				System.out.println("holds " + inventory.func_70448_g());
				return;
			}
		inventory.field_70462_a.set(selected, new ItemStack(item));
		System.out.println("holds " + inventory.func_70448_g());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void spawn(String[] a) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(a[1]));
		if (type == null)
			throw new IllegalArgumentException("no entity type " + a[1]);
		Entity entity = type.func_200721_a(world);
		entity.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
		world.func_217376_c(entity);
		if (entity instanceof LivingEntity)
			System.out.println("  attributes: " + ((LivingEntity) entity).func_110140_aT().func_111146_a().stream()
					.map(i -> i.func_111123_a().func_111108_a() + " " + i.func_111126_e()).collect(Collectors.joining(", ")));
		if (entity instanceof MobEntity)
			System.out.println("  goals: " + ((MobEntity) entity).field_70714_bg);
		Entity copy = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) entity.func_213297_N(), world);
		System.out.println("  client copy: " + copy.getClass().getName());
		EntityRenderer renderer = RenderingRegistry.getRenderer(copy.getClass());
		System.out.println("  renderer: " + (renderer == null ? "none" : renderer.describe(copy)));
	}

	private Entity entity(String id) {
		Entity entity = world.func_73045_a(Integer.parseInt(id));
		if (entity == null)
			throw new IllegalArgumentException("no entity " + id);
		return entity;
	}

	private void hurt(String[] a) {
		Entity entity = entity(a[1]);
		DamageSource source;
		switch (a[2]) {
			case "arrow":
				source = DamageSource.func_76356_a(new ArrowEntity(world), player);
				break;
			case "player":
				source = DamageSource.func_76365_a(player);
				break;
			case "potion":
				source = DamageSource.func_76356_a(new PotionEntity(world), player);
				break;
			case "fall":
				source = DamageSource.field_76379_h;
				break;
			case "drown":
				source = DamageSource.field_76369_e;
				break;
			case "cactus":
				source = DamageSource.field_76367_g;
				break;
			case "generic":
				source = DamageSource.field_76377_j;
				break;
			default:
				throw new IllegalArgumentException("no damage source " + a[2]);
		}
		boolean taken = entity.func_70097_a(source, a.length > 3 ? Float.parseFloat(a[3]) : 1);
		System.out.println("hurt by " + a[2] + ": " + (!taken ? "refused" : entity instanceof LivingEntity ? "taken, health " + ((LivingEntity) entity).func_110143_aJ() : "taken"));
	}

	/** Calls a procedure of the mod with the player, the position (the player's by default) and the world. */
	private void runProcedure(String[] a) throws ReflectiveOperationException {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("x", a.length > 4 ? (Object) Integer.parseInt(a[2]) : player.field_70165_t);
		dependencies.put("y", a.length > 4 ? (Object) Integer.parseInt(a[3]) : player.field_70163_u);
		dependencies.put("z", a.length > 4 ? (Object) Integer.parseInt(a[4]) : player.field_70161_v);
		dependencies.put("world", world);
		Class.forName(modPackage + ".procedures." + a[1] + "Procedure").getMethod("executeProcedure", Map.class).invoke(null, dependencies);
	}

	private void printPlayer() {
		PlayerInventory inventory = player.field_71071_by;
		System.out.println("player at " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v + ", "
				+ player.getGameType().name().toLowerCase() + (player.func_70027_ad() ? ", burning" : "") + ", health " + player.func_110143_aJ());
		System.out.println("  hand: " + inventory.func_70448_g());
		System.out.println("  inventory: " + inventory.field_70462_a.stream().filter(s -> !s.func_190926_b()).map(String::valueOf)
				.collect(Collectors.joining(", ")));
		System.out.println("  armor (feet, legs, chest, head): " + inventory.field_70460_b);
		System.out.println("  effects: " + player.func_193076_bZ().values());
		System.out.println("  screen: " + (Minecraft.func_71410_x().field_71462_r == null ? "none"
				: Minecraft.func_71410_x().field_71462_r.getClass().getName() + " \"" + Minecraft.func_71410_x().field_71462_r.func_231171_q_().func_150261_e() + "\""));
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private static Direction direction(String name) {
		return Direction.valueOf(name.toUpperCase());
	}
}
