/*
 * Defines a head armour item registered as "itemmouseears", along with its inventory model and a
 * custom model drawn when it is worn. initElements queues a factory for ItemCustom, and Forge
 * later fills the static item holder that registerModels and getArmorTexture read. While the item
 * is worn, onArmorTick passes the player to ProcedureMouseEarsTickEvent in a map under the key
 * "entity". On the client, getArmorModel builds a new ModelMouseEarsRenderer and copies the
 * entity's func_70093_af() into field_78117_n, and the model's func_78087_a reads that flag to
 * offset the headband.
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
import uk.co.altemex.samsrandomstuff.procedure.ProcedureMouseEarsTickEvent;

/**
 * Forge fills the final `item` field below with the item registered as
 * "samsrandomstuff:itemmouseears", so the name must match setRegistryName in ItemCustom plus the
 * mod domain.
 */
@ElementsSamsRandomStuff.ModElement.Tag
public class ItemItemMouseEars extends ElementsSamsRandomStuff.ModElement {
   @GameRegistry.ObjectHolder("samsrandomstuff:itemmouseears")
   public static final Item item = null;

   public ItemItemMouseEars(ElementsSamsRandomStuff instance) {
      super(instance, 15);
   }

   /**
    * Only a factory lambda is added here, so ItemCustom is constructed when elements.items is
    * processed, not during this call.
    */
   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemItemMouseEars.ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Reads `item`, so this must run after the holder field has been filled. Only metadata 0
      // gets a model.
      ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("samsrandomstuff:itemmouseears", "inventory"));
   }

   /**
    * Built once when this class loads, with enum name "MOUSEEARMOR", texture name "mouseEars",
    * durability factor 200, reduction array {3, 0, 0, 0}, enchantability 0 and toughness 0.0. The
    * ItemCustom constructor reads it, and referencing the outer class guarantees it exists by
    * then.
    */
   private static ItemArmor.ArmorMaterial mat = EnumHelper.addArmorMaterial("MOUSEEARMOR", "mouseEars", 200, new int[]{3, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F);

   /**
    * Headband-and-ears model returned by ItemCustom.getArmorModel. bandtop is the root part, the
    * other four parts are attached to it in the constructor, and one render call on bandtop draws
    * them all.
    */
   public static class ModelMouseEarsRenderer extends ModelBiped {
      ModelRenderer bandtop;
      ModelRenderer bandleft;
      ModelRenderer bandright;
      ModelRenderer earleft;
      ModelRenderer earright;

      /**
       * Every part uses a 32 by 32 texture size, a rotation point at 0,0,0 and field_78809_i set
       * to true. The two band sides share texture offset 0,8 and the two ears share 0,0, so each
       * pair draws from the same area of the texture.
       */
      public ModelMouseEarsRenderer() {
         this.field_78090_t = 32;
         this.field_78089_u = 32;
         this.bandtop = new ModelRenderer(this, 0, 6);
         this.bandtop.func_78789_a(-4.0F, -9.0F, -1.0F, 8, 1, 1);
         this.bandtop.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bandtop.func_78787_b(32, 32);
         this.bandtop.field_78809_i = true;
         this.setRotation(this.bandtop, 0.0F, 0.0F, 0.0F);
         this.bandleft = new ModelRenderer(this, 0, 8);
         this.bandleft.func_78789_a(4.0F, -9.0F, -1.0F, 1, 4, 1);
         this.bandleft.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bandleft.func_78787_b(32, 32);
         this.bandleft.field_78809_i = true;
         this.setRotation(this.bandleft, 0.0F, 0.0F, 0.0F);
         this.bandright = new ModelRenderer(this, 0, 8);
         this.bandright.func_78789_a(-5.0F, -9.0F, -1.0F, 1, 4, 1);
         this.bandright.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bandright.func_78787_b(32, 32);
         this.bandright.field_78809_i = true;
         this.setRotation(this.bandright, 0.0F, 0.0F, 0.0F);
         // Both ears get an x angle of 0.2617994 (15 degrees) and opposite z angles of -0.3490659
         // and +0.3490659 (20 degrees), which tilts them apart. These angles stay fixed because
         // func_78087_a only rewrites bandtop's angles.
         this.earleft = new ModelRenderer(this, 0, 0);
         this.earleft.func_78789_a(-3.0F, -14.0F, 1.0F, 5, 5, 1);
         this.earleft.func_78793_a(0.0F, 0.0F, 0.0F);
         this.earleft.func_78787_b(32, 32);
         this.earleft.field_78809_i = true;
         this.setRotation(this.earleft, 0.2617994F, 0.0F, -0.3490659F);
         this.earright = new ModelRenderer(this, 0, 0);
         this.earright.func_78789_a(-2.0F, -14.0F, 1.0F, 5, 5, 1);
         this.earright.func_78793_a(0.0F, 0.0F, 0.0F);
         this.earright.func_78787_b(32, 32);
         this.earright.field_78809_i = true;
         this.setRotation(this.earright, 0.2617994F, 0.0F, 0.3490659F);
         // Without these links the bands and ears would not be drawn, because func_78088_a renders
         // only bandtop; they also follow the yaw and pitch written to bandtop on each
         // func_78087_a call.
         this.bandtop.func_78792_a(this.bandleft);
         this.bandtop.func_78792_a(this.bandright);
         this.bandtop.func_78792_a(this.earleft);
         this.bandtop.func_78792_a(this.earright);
      }

      /**
       * The angles are set from the head values before drawing. The translate and scale happen
       * between func_179094_E and func_179121_F, so they do not carry over to whatever is rendered
       * afterwards.
       */
      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
         this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
         GlStateManager.func_179094_E();
         // This 0.2 shift is added on top of the bandtop field_78797_d of 1.0 that func_78087_a
         // sets when field_78117_n is true, so both offsets can apply together.
         if (entity.func_70093_af()) {
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
         }

         // Scaling by 0.9 shrinks the whole band-and-ears tree uniformly about the current origin.
         GlStateManager.func_179152_a(0.9F, 0.9F, 0.9F);
         this.bandtop.func_78785_a(scale);
         GlStateManager.func_179121_F();
      }

      private void setRotation(ModelRenderer model, float x, float y, float z) {
         model.field_78795_f = x;
         model.field_78796_g = y;
         model.field_78808_h = z;
      }

      /**
       * Only bandtop is updated: its y angle takes the yaw and its x angle the pitch, and the
       * attached parts inherit both. For example, netHeadYaw 90 gives 90 / 57.295776 ≈ 1.5708.
       */
      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e) {
         // head angles come in degrees, the renderer wants radians
         this.bandtop.field_78796_g = netHeadYaw / 57.295776F;
         this.bandtop.field_78795_f = headPitch / 57.295776F;
         // Both branches assign the offset, so it returns to 0.0 as soon as field_78117_n turns
         // false; the flag is the one getArmorModel copies from the entity.
         if (this.field_78117_n) {
            this.bandtop.field_78797_d = 1.0F;
         } else {
            this.bandtop.field_78797_d = 0.0F;
         }

      }
   }

   /**
    * Head-slot armour item built from mat with render index 0.
    */
   public static class ItemCustom extends ItemArmor {
      public ItemCustom() {
         super(ItemItemMouseEars.mat, 0, EntityEquipmentSlot.HEAD);
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("itemmouseears");
         this.setRegistryName("itemmouseears");
         this.func_77637_a(CreativeTabs.field_78037_j);
      }

      /**
       * These three overrides return fixed values for any stack or block: 0, 0 and 1.0F.
       */
      public int func_77619_b() {
         return 0;
      }

      public int func_77626_a(ItemStack itemstack) {
         return 0;
      }

      public float func_150893_a(ItemStack stack, IBlockState state) {
         return 1.0F;
      }

      /**
       * Runs for each tick the item is worn, after the default handling. A new map is built on
       * each call, and the procedure reads the wearer only under the key "entity" and prints an
       * error if that entry is null.
       */
      public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
         super.onArmorTick(world, entity, itemstack);
         HashMap<String, Object> dependencies = new HashMap<>();
         dependencies.put("entity", entity);
         ProcedureMouseEarsTickEvent.executeProcedure(dependencies);
      }

      /**
       * The path is returned only for a non-null stack holding this mod's registered item; every
       * other stack gets null.
       */
      public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
         return itemstack != null && itemstack.func_77973_b() == ItemItemMouseEars.item ? "samsrandomstuff:textures/models/armor/mouseears.png" : null;
      }

      @SideOnly(Side.CLIENT)
      public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
         // A new model is created on each call, so the flags set below belong to that instance
         // alone.
         ModelBiped armorModel = new ItemItemMouseEars.ModelMouseEarsRenderer();
         if (armorModel != null) {
            // The head part is made visible only for the HEAD slot, while field_178720_f is always
            // made visible. field_78117_n is copied from the entity so that func_78087_a can set
            // bandtop's field_78797_d.
            armorModel.field_78116_c.field_78806_j = armorSlot == EntityEquipmentSlot.HEAD;
            armorModel.field_178720_f.field_78806_j = true;
            armorModel.field_78117_n = entityLiving.func_70093_af();
         }

         return armorModel;
      }
   }
}
