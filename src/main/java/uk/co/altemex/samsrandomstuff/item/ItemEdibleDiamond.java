/*
 * Adds an edible diamond food as a sortid-9 element. At pre-init it queues a supplier of the food
 * class, the item registry event builds and registers it, the loader injects the registered item
 * into item, and on the client its inventory model is bound. Eating it runs the normal food
 * behaviour first and then hands the eater to ProcedureEdibleDiamondFoodEaten.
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
import uk.co.altemex.samsrandomstuff.procedure.ProcedureEdibleDiamondFoodEaten;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemEdibleDiamond extends ElementsSamsRandomStuff.ModElement {
   /**
    * Declared null; the loader writes the registered item here after registration, so it stays
    * null until then.
    */
   @GameRegistry.ObjectHolder("samsrandomstuff:ediblediamond")
   public static final Item item = null;

   public ItemEdibleDiamond(ElementsSamsRandomStuff instance) {
      // Sortid 9 places it after lower ids such as ItemRawNuggets at 3.
      super(instance, 9);
   }

   public void initElements() {
      // Adds a factory, not an item, so the item is built during the registry event.
      this.elements.items.add(() -> {
         return new ItemEdibleDiamond.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Reads item, so this must run after object holders are filled; metadata 0 is bound to the
      // inventory variant of the same name.
      ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("samsrandomstuff:ediblediamond", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         super(4, 0.3F, false);
         this.func_77655_b("ediblediamond");
         // The bare name must match the path after samsrandomstuff: in the holder and model
         // strings above, or neither the injection nor the model binding finds this item.
         this.setRegistryName("ediblediamond");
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

      protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
         // super runs first, so the base food behaviour happens before the procedure. The "entity"
         // key is the one the procedure reads; without it the procedure only reports the missing
         // dependency, as the tests check.
         super.func_77849_c(itemstack, world, entity);
         HashMap<String, Object> dependencies = new HashMap<>();
         dependencies.put("entity", entity);
         ProcedureEdibleDiamondFoodEaten.executeProcedure(dependencies);
      }
   }
}
