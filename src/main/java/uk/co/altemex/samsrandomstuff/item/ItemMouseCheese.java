/*
 * Defines a stackable food item registered as "mousecheese", with its inventory model.
 * initElements queues a factory for ItemFoodCustom, and Forge later fills the item holder that
 * registerModels reads, so registerModels must run after that. When func_77849_c runs for a
 * player, the player is passed under the key "entity" to ProcedureMouseCheeseFoodEaten, which
 * applies PotionGlowNSneakPotion.potion for 6500 ticks.
 */
package uk.co.altemex.samsrandomstuff.item;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureMouseCheeseFoodEaten;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemMouseCheese extends ElementsSamsRandomStuff.ModElement {
   @GameRegistry.ObjectHolder("samsrandomstuff:mousecheese")
   public static final Item item = null;

   public ItemMouseCheese(ElementsSamsRandomStuff instance) {
      super(instance, 13);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemMouseCheese.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("samsrandomstuff:mousecheese", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // 4 hunger points, a 0.3 saturation modifier, and false for wolf food.
         super(4, 0.3F, false);
         this.func_77655_b("mousecheese");
         // This name must match "samsrandomstuff:mousecheese" without the domain; otherwise the
         // holder stays null and registerModels receives null.
         this.setRegistryName("mousecheese");
         this.func_77848_i();
         this.func_77637_a(CreativeTabs.field_78039_h);
         this.func_77625_d(64);
      }

      public int func_77626_a(ItemStack stack) {
         return 20;
      }

      public EnumAction func_77661_b(ItemStack stack) {
         return EnumAction.EAT;
      }

      /**
       * super runs first, so the normal ItemFood handling completes before the procedure adds its
       * effect. The key must be "entity" because that is the only entry the procedure reads.
       */
      protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
         super.func_77849_c(itemstack, world, entity);
         HashMap<String, Object> dependencies = new HashMap<>();
         dependencies.put("entity", entity);
         ProcedureMouseCheeseFoodEaten.executeProcedure(dependencies);
      }
   }
}
