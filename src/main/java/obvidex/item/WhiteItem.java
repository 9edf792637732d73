/*
 * Defines one mod element that builds a shared armor material and queues two armor items, a chest
 * piece and a leg piece, for registration. Each item is created by a supplier handed to the
 * element registry, and both use the same material and texture path. On the client, each item
 * swaps parts of a fresh biped model for parts from its own box model, built anew on every model
 * request. The chest item also forwards the wearing player to a tick procedure each time its armor
 * tick runs.
 */
package obvidex.item;

import obvidex.AmongusModElements;
import obvidex.procedures.WhiteBodyTickEventProcedure;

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

/**
 * Registers a white chestplate and leggings as one mod element.
 */
@AmongusModElements.ModElement.Tag
public class WhiteItem extends AmongusModElements.ModElement {
	/**
	 * These static final fields start as null and are filled by Forge's object holder injection
	 * once items with matching names are registered, so reading them earlier yields null.
	 */
	@ObjectHolder("amongus:white_helmet")
	public static final Item helmet = null;
	@ObjectHolder("amongus:white_chestplate")
	public static final Item body = null;
	@ObjectHolder("amongus:white_leggings")
	public static final Item legs = null;
	@ObjectHolder("amongus:white_boots")
	public static final Item boots = null;
	public WhiteItem(AmongusModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// One material instance is captured by both item suppliers below, so any change here
		// affects both pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table is indexed by the slot's index and then multiplied by zero, so every
				// slot yields 0; for example, an index of 2 gives 16 * 0 = 0. The index must stay
				// within 0 to 3 or the array access throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Every entry is zero, so this returns 0 for any slot whose index falls in 0 to 3.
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
				// The string is only returned on the client, as the annotation above restricts
				// this method to that side.
				return "white";
			}
			public float func_200901_e() {
				return 0.0F;
			}
		};

		// The supplier delays building the item until the registry calls it, and the registry name
		// set at the end pairs with the path in the body holder above.
		elements.items.add(()
				-> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel();
						// Only the body part is replaced, and the other parts keep the fresh
						// model's defaults; the private Body field is readable here because
						// ModelAnd is nested in this class.
						armorModel.field_78115_e = new ModelAnd().Body;
						// These three lines copy state from the wearer and from the default model,
						// so the custom part follows the wearer instead of the fresh model's
						// initial values.
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "amongus:textures/1crewwhite.png";
					}
					// The procedure receives a map holding only the wearer under the key "entity",
					// so it must read that exact key. The position values read above are not put
					// into the map.
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.field_70165_t;
						double y = entity.field_70163_u;
						double z = entity.field_70161_v;
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						WhiteBodyTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("white_chestplate"));
		elements.items.add(()
				-> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// The same approach as the chest piece applies here, but only the two leg
						// parts are replaced.
						BipedModel armorModel = new BipedModel();
						// Each leg comes from its own ModelAndrey instance, and each instance
						// builds both legs even though only one is taken from it.
						armorModel.field_178722_k = new ModelAndrey().LeftLeg;
						armorModel.field_178721_j = new ModelAndrey().RightLeg;
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "amongus:textures/1crewwhite.png";
					}
				}.setRegistryName("white_leggings"));
	}

	/**
	 * Supplies two leg parts, each a single 8 by 11 by 8 box hung from its own pivot.
	 */
	public static class ModelAndrey extends EntityModel<Entity> {
		private final RendererModel RightLeg;
		private final RendererModel LeftLeg;
		public ModelAndrey() {
			// Both texture dimensions are set to 256 before any box is made, and the texture
			// offsets used in these models, up to 203 and 230, stay within that range.
			field_78090_t = 256;
			field_78089_u = 256;
			RightLeg = new RendererModel(this);
			// The right pivot at x = -1.9 and the left pivot at x = 1.9 place the legs
			// symmetrically about the centre line, at the same height and depth.
			RightLeg.func_78793_a(-1.9F, 20.0F, -2.0F);
			// The box corner is relative to the pivot, so this box spans x from -6.2948 to 1.7052
			// and y from 2 to 13 around the pivot.
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -6.2948F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));
			LeftLeg = new RendererModel(this);
			LeftLeg.func_78793_a(1.9F, 20.0F, -2.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.2972F, 2.0F, -4.156F, 8, 11, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			RightLeg.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
		}
		/**
		 * Writes the three given angles straight onto the part and overwrites any angles already
		 * there.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Builds one body part from many boxes around a pivot at the origin.
	 */
	public static class ModelAnd extends EntityModel<Entity> {
		private final RendererModel Body;
		public ModelAnd() {
			field_78090_t = 256;
			field_78089_u = 256;
			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// This widest box is 21 by 27 by 13, so it spans x from -10.74 to 10.26 and y from
			// -11.208 to 15.792, and most of the boxes that follow sit inside or just beyond it.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -10.74F, -11.208F, -8.208F, 21, 27, 13, 0.0F, false));
			// All boxes with texture offset 16, 16 sample the same texture region.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -11.234F, -8.7132F, 19, 26, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, 13.2024F, -7.182F, 19, 3, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.766F, -12.4528F, -7.182F, 19, 4, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -8.292F, -13.3684F, -6.156F, 16, 5, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -9.266F, -11.8392F, -7.695F, 18, 26, 13, 0.0F, false));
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
			// These four slabs lie near the outer x edges of the body, with two at about -11 to -8
			// and two at about 7.7 to 11.2.
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.1236F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 7.6704F, -11.234F, -7.182F, 3, 26, 11, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, 8.1834F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -11.6366F, -10.26F, -6.156F, 3, 24, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			Body.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
