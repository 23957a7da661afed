/*
 * Defines the cat-ears helmet: an armour item with its own texture, a small head model and a
 * per-tick hook. While the helmet is worn, onArmorTick passes the wearer to
 * ProcedureCatEarsTickEvent. On the client, getArmorModel supplies a new ModelCatEarsRenderer
 * whose root part carries the band and both ears as children. Each frame the model copies the
 * wearer's head yaw and pitch, and it shifts when the wearer sneaks.
 */
package uk.co.altemex.samsrandomstuff.item;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureCatEarsTickEvent;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemItemCatEars extends ElementsSamsRandomStuff.ModElement {
	/**
	 * Null until Forge injects the item registered as itemcatears; getArmorTexture compares stacks
	 * against it.
	 */
	@GameRegistry.ObjectHolder("samsrandomstuff:itemcatears")
	public static final Item item = null;

	public ItemItemCatEars(ElementsSamsRandomStuff instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("samsrandomstuff:itemcatears", "inventory"));
	}

	/**
	 * Created once when the outer class is initialised, which happens before any ItemCustom
	 * constructor reads it.
	 */
	private static ItemArmor.ArmorMaterial mat = EnumHelper.addArmorMaterial("CATARMOR", "catEars", 200,
			new int[] { 3, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0f);

	public static class ItemCustom extends ItemArmor {

		public ItemCustom() {
			super(mat, 0, EntityEquipmentSlot.HEAD);
			// Replaces the durability taken from the material with 0, and the next line caps the
			// stack at one.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("itemcatears");
			setRegistryName("itemcatears");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public int func_77619_b() {
			return 0;
		}

		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1;
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			super.onArmorTick(world, player, itemStack);

			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", player);
			ProcedureCatEarsTickEvent.executeProcedure(dependencies);
		}

		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot,
				String overlay) {
			// Returns the mod's texture path only for this item, and null for any other stack.
			if (itemstack != null && itemstack.func_77973_b() == item) {
				return "samsrandomstuff:textures/models/armor/catears.png";
			}
			return null;
		}

		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
				EntityEquipmentSlot armorSlot, ModelBiped _default) {
			ModelCatEarsRenderer armorModel = new ModelCatEarsRenderer();
			if (armorModel != null) {
				// The head part is shown only when the model is requested for the head slot. The
				// sneak flag is copied from the wearer so that func_78087_a can lower the band.
				armorModel.field_78116_c.field_78806_j = armorSlot == EntityEquipmentSlot.HEAD;
				armorModel.field_178720_f.field_78806_j = true;
				armorModel.field_78117_n = entityLiving.func_70093_af();
			}
			return armorModel;
		}
	}

	public static class ModelCatEarsRenderer extends ModelBiped {

		ModelRenderer bandtop;
		ModelRenderer bandleft;
		ModelRenderer bandright;
		ModelRenderer earleft;
		ModelRenderer earright;

		public ModelCatEarsRenderer() {
			field_78090_t = 32;
			field_78089_u = 32;

			// Box arguments are corner x, y, z, then width, height, depth. The band spans x -4 to
			// 4 at y -9, the side straps hang from y -9 to -5 at x -5 and 4, and each ear sits
			// from y -11 to -9, just above the band.
			bandtop = new ModelRenderer(this, 0, 3);
			bandtop.func_78789_a(-4, -9, -1, 8, 1, 1);
			bandtop.func_78793_a(0, 0, 0);
			bandtop.func_78787_b(32, 32);
			bandtop.field_78809_i = true;
			setRotation(bandtop, 0, 0, 0);
			bandleft = new ModelRenderer(this, 0, 5);
			bandleft.func_78789_a(4, -9, -1, 1, 4, 1);
			bandleft.func_78793_a(0, 0, 0);
			bandleft.func_78787_b(32, 32);
			bandleft.field_78809_i = true;
			setRotation(bandleft, 0, 0, 0);
			bandright = new ModelRenderer(this, 0, 5);
			bandright.func_78789_a(-5, -9, -1, 1, 4, 1);
			bandright.func_78793_a(0, 0, 0);
			bandright.func_78787_b(32, 32);
			bandright.field_78809_i = true;
			setRotation(bandright, 0, 0, 0);
			earleft = new ModelRenderer(this, 6, 0);
			earleft.func_78789_a(2, -11, -1, 2, 2, 1);
			earleft.func_78793_a(0, 0, 0);
			earleft.func_78787_b(32, 32);
			earleft.field_78809_i = true;
			setRotation(earleft, 0, 0, 0);
			earright = new ModelRenderer(this, 0, 0);
			earright.func_78789_a(-4, -11, -1, 2, 2, 1);
			earright.func_78793_a(0, 0, 0);
			earright.func_78787_b(32, 32);
			earright.field_78809_i = true;
			setRotation(earright, 0, 0, 0);
			// Because the other four parts are children of bandtop, rendering or rotating bandtop
			// also draws or turns them.
			bandtop.func_78792_a(bandleft);
			bandtop.func_78792_a(bandright);
			bandtop.func_78792_a(earleft);
			bandtop.func_78792_a(earright);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The push and pop keep the sneak offset and the 0.9 scale local to this model, so
			// later rendering is unaffected.
			GlStateManager.func_179094_E();
			if (entity.func_70093_af()) {
				GlStateManager.func_179109_b(0, 0.2f, 0);
			}
			GlStateManager.func_179152_a(0.9f, 0.9f, 0.9f);
			bandtop.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Every call passes zeros, so this only resets angles; the children keep zero rotation and
		 * follow bandtop's.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity e) {
			// degrees to radians
			bandtop.field_78796_g = netHeadYaw / 57.295776F;
			// Pitch uses the same conversion; for example, a pitch of 45 becomes about 0.785
			// radians.
			bandtop.field_78795_f = headPitch / 57.295776F;
			// When the wearer sneaks, the band's rotation point moves down one unit. The render
			// method also translates by 0.2, so both offsets apply.
			if (field_78117_n) {
				bandtop.field_78797_d = 1.0F;
			} else {
				bandtop.field_78797_d = 0F;
			}
		}

	}
}
