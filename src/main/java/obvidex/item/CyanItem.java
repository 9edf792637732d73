/*
 * Defines a cyan armor element: a chestplate and leggings, each built from one shared material,
 * are queued as lazy item suppliers in initElements. When the client draws either piece worn,
 * getArmorModel builds a fresh BipedModel whose body or leg parts are swapped for boxes from
 * ModelAnd or ModelAndrey, both textured from one 256 by 256 image. The chestplate also hands the
 * wearing player to CyanBodyTickEventProcedure on each armor tick. The four static fields are
 * Forge ObjectHolder targets and stay null until registration injects matching items.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.procedures.CyanBodyTickEventProcedure;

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
public class CyanItem extends AmongusModElements.ModElement {
	/**
	 * Forge injects the item registered under this name into the static final field reflectively,
	 * so read it only after registry events have run.
	 */
	@ObjectHolder("amongus:cyan_helmet")
	public static final Item helmet = null;
	@ObjectHolder("amongus:cyan_chestplate")
	public static final Item body = null;
	@ObjectHolder("amongus:cyan_leggings")
	public static final Item legs = null;
	@ObjectHolder("amongus:cyan_boots")
	public static final Item boots = null;
	public CyanItem(AmongusModElements instance) {
		// Hands the shared elements instance and the fixed number 29 to the base element.
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// One material instance backs both the chestplate and the leggings.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the table by slot.func_188454_b(), so that index must be 0 to 3. The
				// product is always 0, e.g. index 1 gives 15 * 0 = 0.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Returns 0 for every valid index, the same as the method above.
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

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only string shared by both pieces through the one material.
				return "cyan";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The lambda defers construction: the item and its anonymous subclass are created only
		// when the supplier is called, once per call. func_200916_a receives null here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel is built on every call. Only the body part is replaced, so all
				// other parts keep BipedModel's own defaults.
				BipedModel armorModel = new BipedModel();
				armorModel.field_78115_e = new ModelAnd().Body;
				// These three assignments take their values from the wearer and from _default, so
				// the returned model follows the entity's current state instead of the fresh
				// model's initial values.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Both pieces return this same path, so every UV offset in ModelAnd and
				// ModelAndrey indexes the same 256 by 256 image.
				return "amongus:textures/1andreycyan.png";
			}

			// Runs for the chestplate only. The dependency map carries the single key "entity",
			// holding the wearing player.
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CyanBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("cyan_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel();
				// Each leg comes from its own ModelAndrey instance. Only the left and right leg
				// parts of the BipedModel are replaced.
				armorModel.field_178722_k = new ModelAndrey().LeftLeg;
				armorModel.field_178721_j = new ModelAndrey().RightLeg;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "amongus:textures/1andreycyan.png";
			}
		}.setRegistryName("cyan_leggings"));
	}
	/**
	 * Two leg boxes, each 8 by 11 by 8. The left leg's strip at UV 16, 48 spans 16 + 2*(8+8) = 48
	 * across and 48 + (8+11) = 67 down.
	 */
	public static class ModelAndrey extends EntityModel<Entity> {
		private final RendererModel RightLeg;
		private final RendererModel LeftLeg;
		public ModelAndrey() {
			// 256 by 256 must match the texture size, since the body's UV offsets go up to 230. For
			// its box at 203, 230 sized 15x7x3 the unwrapped strip spans 203 + 2*(3+15) = 239
			// across and 230 + (3+7) = 240 down, inside 256.
			field_78090_t = 256;
			field_78089_u = 256;
			RightLeg = new RendererModel(this);
			// The two legs' pivots differ only in x, at -1.9 and 1.9. Their box offsets are not
			// mirrored, at -6.2948 and -2.2972.
			RightLeg.func_78793_a(-1.9F, 20.0F, -2.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -6.2948F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));
			LeftLeg = new RendererModel(this);
			LeftLeg.func_78793_a(1.9F, 20.0F, -2.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.2972F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last float reaches the parts; the entity and the other five floats are
			// ignored.
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}
		/**
		 * Writes x, y and z straight into the part's three rotation fields, with no conversion.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * One Body part built from many boxes, all in the one texture.
	 */
	public static class ModelAnd extends EntityModel<Entity> {
		private final RendererModel Body;
		public ModelAnd() {
			field_78090_t = 256;
			field_78089_u = 256;
			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// All boxes share the origin pivot. Those at UV 16, 16 share one texture region; the
			// others below have regions of their own.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -10.74F, -11.208F, -8.208F, 21, 27, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -11.234F, -8.7132F, 19, 26, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, 13.2024F, -7.182F, 19, 3, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -12.4528F, -7.182F, 19, 4, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -8.292F, -13.3684F, -6.156F, 16, 5, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.266F, -11.8392F, -7.695F, 18, 26, 13, 0.0F, false));
			// From here through the box at 8.078 the boxes sit at positive z, from about 4 to 15.
			// They come in pairs sharing y, z and size on either side of x = 0, e.g. 5 by 23 by 3
			// at 2.182 and at -8.078.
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
			// The boxes from here through UV 190, 56 sit at negative z, from about -9 to -11, and
			// draw from separate regions. For 178, 85 at 13 by 3 by 3 the strip spans 178 +
			// 2*(3+13) = 210 across and 85 + 6 = 91 down.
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
			// The last four boxes are side slabs at x about ±8 to ±11. They reuse the 16, 16
			// region like the central boxes.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.1236F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 7.6704F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 8.1834F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.6366F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the whole body in one call. Every box shares Body's origin pivot, so no
			// rotation is applied per box.
			Body.func_78785_a(f5);
		}
		/**
		 * Same direct rotation setter as in ModelAndrey.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
