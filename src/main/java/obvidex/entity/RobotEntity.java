/*
 * Defines a mod element that registers a "robot" mob and, on the client, its renderer and box
 * model. The constructor hooks the element onto the mod event bus. initElements builds the
 * EntityType into the static field, and the client spawn-packet constructor of CustomEntity reads
 * that field. CustomEntity adds three AI goals, rejects several kinds of damage before the
 * inherited handling runs, and sets its attribute base values. ModelRobotnk builds a head part and
 * a body part, with eight parts attached to the body, then rotates the head and those eight parts
 * from the animation arguments.
 */
package obvidex.entity;

import obvidex.AmongusModElements;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AmongusModElements.ModElement.Tag
public class RobotEntity extends AmongusModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-packet constructor reads it.
	 */
	public static EntityType entity = null;
	public RobotEntity(AmongusModElements instance) {
		super(instance, 310);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as AMBIENT with CustomEntity::new as the server factory, the packet
		// constructor as the client factory, velocity updates on, tracking range 64, update
		// interval 3 and a 0.6 by 1.7 size. It ends with the name "robot".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.7f))
						.func_206830_a("robot").setRegistryName("robot");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it sees the type built on the line above.
		elements.entities.add(() -> entity);
	
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by a MobRenderer with a fresh ModelRobotnk and a 0.5 shadow
		// size, using the one fixed texture below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelRobotnk(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("amongus:textures/obotnk.png");
					}
				});
	}

	/**
	 * Hostile-type mob whose sounds, damage filter, goals and attribute values are set by the
	 * overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory; it depends on the static entity field already holding the
		 * built type, so initElements must run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client rebuilds the entity through the custom
			// client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so these goals are added on top of any the parent
			// registers.
			super.func_184651_r();
			// The goal selector runs lower numbers first, so looking around (1) outranks swimming
			// (2), and both outrank following a tempting item (3).
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			// The temptation ingredient is built from the item of a single block stack, with a
			// speed factor of 1.1.
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.1,
					Ingredient.func_199804_a(new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()), false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient sound is looked up by name in the Forge sound registry on every call
			// rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("amongus:robot"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}


		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any listed case returns false before super is called, so the inherited damage
			// handling never runs for it. For example, an arrow hit stops at this first check.
			// Sources that match none of the six checks fall through to super unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These three checks compare against fixed DamageSource constants by identity, not by
			// the source's entity.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attribute map is filled before base values are set. Each
			// null check skips an attribute the map lacks instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three above, this attribute is registered when missing, so the next line
			// can set it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// The resulting base values are 0.5, 5, 0 and 0, in the order of the four attributes
			// handled here.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	/**
	 * Box model on a 248 by 248 texture sheet. Head and Body are root parts, and the eight
	 * wheel-side parts hang from Body.
	 */
	public static class ModelRobotnk extends EntityModel<Entity> {
		private final RendererModel Head;
		private final RendererModel Body;
		private final RendererModel Koles01;
		private final RendererModel Koles03;
		private final RendererModel Koles04;
		private final RendererModel Koles02;
		private final RendererModel Koles2;
		private final RendererModel Koles3;
		private final RendererModel Koles4;
		private final RendererModel Koles5;

		public ModelRobotnk() {
			field_78090_t = 248;
			field_78089_u = 248;

			Head = new RendererModel(this);
			// Each ModelBox takes the texture u and v, then its corner offset from this pivot and
			// its size. For example, the first head box spans x from -3.5 to 3.5 (7 wide), 5 high
			// and 7 deep.
			Head.func_78793_a(-0.1F, 15.3F, 1.5F);
			Head.field_78804_l.add(new ModelBox(Head, 41, 182, -3.5F, -5.3F, -5.5F, 7, 5, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -5.6F, -6.5F, 7, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, 3.5F, -5.3F, -6.5F, 1, 5, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.5F, -5.3F, -6.5F, 1, 5, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -1.0F, -6.5F, 7, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 216, 41, -2.5F, -7.3F, -0.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 216, 41, -2.5F, -8.3F, -1.5F, 1, 1, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 216, 41, -2.5F, -9.3F, -0.5F, 1, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 216, 41, -3.5F, -8.3F, -0.5F, 3, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.0F, -4.3F, 1.7F, 6, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -4.8F, 1.1F, 7, 4, 1, 0.0F, false));

			Body = new RendererModel(this);
			// A pivot at y 24 puts the body's local origin at the model's ground line, so its
			// boxes grow upward through negative y.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 169, 105, -4.0F, -7.0F, -5.0F, 8, 5, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 229, 239, -2.8F, -5.5F, -5.7F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 165, 239, -2.8F, -4.0F, -5.6F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 207, 237, 1.8F, -5.5F, -5.7F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 184, 239, 1.8F, -4.0F, -5.6F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 207, 237, 0.6F, -5.5F, -5.2F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 184, 239, 0.6F, -4.0F, -5.6F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 229, 239, -1.6F, -5.5F, -5.3F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 165, 239, -1.6F, -4.0F, -5.3F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 219, 83, -0.6F, -11.0F, 1.0F, 1, 4, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, 3.0F, -4.0F, -6.0F, 2, 1, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, -5.0F, -4.0F, -6.0F, 2, 1, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, -5.0F, -3.0F, -7.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, 3.0F, -3.0F, -7.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, 3.0F, -3.0F, 7.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, -5.0F, -3.0F, 7.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, 3.0F, -1.0F, -6.0F, 2, 1, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 185, -5.0F, -1.0F, -6.0F, 2, 1, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 82, 194, -4.1F, -3.0F, -6.0F, 1, 2, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 82, 194, 3.1F, -3.0F, -6.0F, 1, 2, 13, 0.0F, false));

			Koles01 = new RendererModel(this);
			// Each of these parts is added as a child of Body, so its pivot is relative to Body.
			// The first four sit on the +x side at x 4.1 to 4.5 and the last four on the -x side
			// at x -4.7 to -5.1, at z -4.3, -1.1, 2.3 and 5.4.
			Koles01.func_78793_a(4.5F, -2.0F, -4.3F);
			Body.func_78792_a(Koles01);
			Koles01.field_78804_l.add(new ModelBox(Koles01, 219, 153, -0.4F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles03 = new RendererModel(this);
			Koles03.func_78793_a(4.1F, -2.0F, 5.4F);
			Body.func_78792_a(Koles03);
			Koles03.field_78804_l.add(new ModelBox(Koles03, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles04 = new RendererModel(this);
			Koles04.func_78793_a(4.1F, -2.0F, -1.1F);
			Body.func_78792_a(Koles04);
			Koles04.field_78804_l.add(new ModelBox(Koles04, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles02 = new RendererModel(this);
			Koles02.func_78793_a(4.1F, -2.0F, 2.3F);
			Body.func_78792_a(Koles02);
			Koles02.field_78804_l.add(new ModelBox(Koles02, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles2 = new RendererModel(this);
			Koles2.func_78793_a(-4.7F, -2.0F, -4.3F);
			Body.func_78792_a(Koles2);
			Koles2.field_78804_l.add(new ModelBox(Koles2, 219, 153, -0.4F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles3 = new RendererModel(this);
			Koles3.func_78793_a(-5.1F, -2.0F, 5.4F);
			Body.func_78792_a(Koles3);
			Koles3.field_78804_l.add(new ModelBox(Koles3, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles4 = new RendererModel(this);
			Koles4.func_78793_a(-5.1F, -2.0F, -1.1F);
			Body.func_78792_a(Koles4);
			Koles4.field_78804_l.add(new ModelBox(Koles4, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

			Koles5 = new RendererModel(this);
			Koles5.func_78793_a(-5.1F, -2.0F, 2.3F);
			Body.func_78792_a(Koles5);
			Koles5.field_78804_l.add(new ModelBox(Koles5, 219, 153, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Head.func_78785_a(f5);
			Body.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All eight body-attached parts get the same value, f2, on the same rotation field, so
			// they always turn in step.
			this.Koles04.field_78795_f = f2;
			this.Koles4.field_78795_f = f2;
			this.Koles5.field_78795_f = f2;
			this.Koles02.field_78795_f = f2;
			this.Koles2.field_78795_f = f2;
			this.Koles03.field_78795_f = f2;
			this.Koles3.field_78795_f = f2;
			this.Koles01.field_78795_f = f2;
		}
	}
}
