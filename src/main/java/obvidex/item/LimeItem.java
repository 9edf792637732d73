/*
 * Registers two armour pieces, a chest item and a leg item, that share one material object and one
 * texture path, and defines the box models they draw with. initElements builds the material first
 * and then adds each item to the shared element list as a supplier, so each item is only
 * constructed when that supplier is called. When an item is drawn, its getArmorModel builds a new
 * biped model and puts in parts taken from ModelAnd for the chest or ModelAndrey for the legs. On
 * each tick that the chest item's onArmorTick runs, the wearing player is passed on to
 * LimeBodyTickEventProcedure.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.procedures.LimeBodyTickEventProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class LimeItem extends AmongusModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection replaces the null with the registered item of the named id;
	 * the null initializer only satisfies the final field until that happens.
	 */
	@ObjectHolder("amongus:lime_helmet")
	public static final Item helmet = null;
	@ObjectHolder("amongus:lime_chestplate")
	public static final Item body = null;
	@ObjectHolder("amongus:lime_leggings")
	public static final Item legs = null;
	@ObjectHolder("amongus:lime_boots")
	public static final Item boots = null;
	public LimeItem(AmongusModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// A single anonymous material instance is captured by both item suppliers below, so every
		// value it returns applies equally to chest and legs.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up the four-entry array by the slot's index and multiplies by zero, so every
			// slot yields 0; the array values never reach the result.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			// Every entry is zero, so the slot index never changes the result.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn keeps this method out of the dedicated-server distribution, so server-side
			// code cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lime";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The lambda defers construction: the anonymous ArmorItem subclass and its registry name
		// are only created each time the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel is built on every call rather than cached, so each draw also
				// constructs a fresh ModelAnd with all its boxes.
				BipedModel armorModel = new BipedModel();
				// Body is private in ModelAnd but readable here because both classes are nested in
				// LimeItem.
				armorModel.field_78115_e = new ModelAnd().Body;
				// These three assignments copy two values from the wearer and one from
				// defaultModel onto the new model on each call, so they follow the current entity
				// instead of a new model's defaults.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture path is returned whatever the slot, entity or type argument.
				return "amongus:textures/1examplelime.png";
			}
	
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				// The procedure receives its inputs through this map; only the wearing player is
				// supplied, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LimeBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("lime_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel();
				// Each leg comes from its own ModelAndrey instance, so one model is built and only
				// one of its parts kept per assignment.
				armorModel.field_178722_k = new ModelAndrey().LeftLeg;
				armorModel.field_178721_j = new ModelAndrey().RightLeg;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "amongus:textures/1examplelime.png";
			}
		}.setRegistryName("lime_leggings"));
	}

	/**
	 * Holds two independent leg parts, each made of a single box, which the leggings item borrows
	 * one at a time.
	 */
	public static class ModelAndrey extends EntityModel<Entity> {
		private final RendererModel RightLeg;
		private final RendererModel LeftLeg;

		public ModelAndrey() {
			field_78090_t = 256;
			field_78089_u = 256;

			RightLeg = new RendererModel(this);
			RightLeg.func_78793_a(-1.9F, 20.0F, -2.0F);
			// A ModelBox takes a texture offset, a corner position and whole-number sizes; here
			// u=0, v=16 and the box is 8 wide, 11 tall and 8 deep, starting at x=-6.2948.
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -6.2948F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));

			LeftLeg = new RendererModel(this);
			// The left leg mirrors the right one's x position (1.9 against -1.9) but uses a
			// different texture offset, 16,48.
			LeftLeg.func_78793_a(1.9F, 20.0F, -2.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.2972F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));
		}

		/**
		 * Only scale is used; the motion and angle arguments are ignored, so the parts draw in
		 * whatever rotation they already hold.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			RightLeg.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
		}

		/**
		 * Writes the three given values straight into the part's three per-axis fields,
		 * overwriting previous values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Builds one Body part out of many boxes, which the chest item puts into its biped model.
	 */
	public static class ModelAnd extends EntityModel<Entity> {
		private final RendererModel Body;

		public ModelAnd() {
			field_78090_t = 256;
			field_78089_u = 256;

			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The widest box, 21 by 27 by 13, starts at x=-10.74 and so reaches x=10.26; the
			// smaller boxes that follow sit largely inside or against it.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -10.74F, -11.208F, -8.208F, 21, 27, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -11.234F, -8.7132F, 19, 26, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, 13.2024F, -7.182F, 19, 3, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -12.4528F, -7.182F, 19, 4, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -8.292F, -13.3684F, -6.156F, 16, 5, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.266F, -11.8392F, -7.695F, 18, 26, 13, 0.0F, false));
			// From here to the comment below, boxes come in pairs with equal size and y but
			// different x, for example 8 by 23 by 5 at x=1.234 and x=-9.526, giving left and right
			// copies.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 3.156F, -9.7744F, 4.0014F, 3, 19, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 2.182F, -11.7224F, 5.8482F, 5, 23, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 1.708F, -12.7224F, 7.695F, 7, 24, 7, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 1.234F, -12.1536F, 8.721F, 8, 23, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.526F, -12.1536F, 8.721F, 8, 23, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.052F, -12.7224F, 7.695F, 7, 24, 7, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -8.078F, -13.7912F, 8.321F, 5, 27, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 2.382F, -13.7912F, 8.421F, 5, 27, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -7.578F, -12.0536F, 12.6198F, 4, 23, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 2.722F, -12.0536F, 12.6198F, 4, 23, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -8.078F, -11.7224F, 5.8482F, 5, 23, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -7.104F, -9.7744F, 4.0014F, 3, 19, 3, 0.0F, false));
			// The boxes below, up to the last four, take their UVs from other regions of the texture
			// instead of 16,16.
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, -7.618F, -2.772F, -9.4496F, 15, 7, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 178, 85, -6.644F, 0.4072F, -10.6912F, 13, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 190, 67, -6.644F, -6.7748F, -10.586F, 13, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 190, 67, -6.644F, -7.3904F, -9.86F, 13, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, -8.7508F, -6.6722F, -9.4496F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, 5.2028F, -6.6722F, -9.4496F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, 5.2028F, 0.2994F, -9.1496F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, -8.7508F, 0.0994F, -9.1496F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, -7.618F, -7.7488F, -9.4496F, 15, 5, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 188, 83, -7.618F, -5.1318F, -11.1964F, 15, 7, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -6.904F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -7.4248F, 0.4072F, -10.0652F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, 4.2768F, 0.4072F, -10.0652F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, 4.382F, -6.5696F, -10.0652F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -7.93F, -6.5696F, -10.0652F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -4.852F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -2.8F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, -0.748F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, 1.304F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 177, 83, 3.356F, 0.8176F, -10.4756F, 3, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 179, 69, 5.208F, -5.2344F, -10.1756F, 3, 7, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, 5.8184F, -5.2344F, -9.4496F, 3, 7, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 203, 230, -9.3664F, -5.2344F, -9.4496F, 3, 7, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 190, 56, -8.656F, -5.2344F, -10.1756F, 3, 7, 3, 0.0F, false));
			// The last four boxes return to the 16,16 texture offset and again pair up: same y, z
			// and size at two different x positions.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.1236F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 7.6704F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 8.1834F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.6366F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Rendering Body draws every box added in the constructor, in insertion order, at the
			// given scale.
			Body.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
