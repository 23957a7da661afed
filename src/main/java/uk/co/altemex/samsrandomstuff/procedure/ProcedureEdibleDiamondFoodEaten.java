/*
 * Applies three potion effects to the entity under "entity" if it is an EntityLivingBase, and does
 * nothing to other entities. The effects are MobEffects.field_180152_w and field_76420_g for 2000
 * ticks each and field_76432_h for 75 ticks, all at amplifier 2. A null or missing entry only
 * prints an error to standard error.
 */
package uk.co.altemex.samsrandomstuff.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;

@ElementsSamsRandomStuff.ModElement.Tag
public class ProcedureEdibleDiamondFoodEaten extends ElementsSamsRandomStuff.ModElement {
   public ProcedureEdibleDiamondFoodEaten(ElementsSamsRandomStuff instance) {
      super(instance, 10);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure EdibleDiamondFoodEaten!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_180152_w, 2000, 2));
         }

         if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 2000, 2));
         }

         if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_76432_h, 75, 2));
         }

      }
   }
}
