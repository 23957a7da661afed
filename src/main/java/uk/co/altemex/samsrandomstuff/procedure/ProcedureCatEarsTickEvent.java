/*
 * Keeps a "timer" and a "cooldown" as doubles in the entity's getEntityData() tag, so the state
 * persists between calls. While cooldown is above 0, each call only decrements it. Otherwise,
 * calls where func_70093_af() is true count timer down to 0. A false call with timer at 0 or below
 * applies the effect and starts timer 100 and cooldown 400, and a false call with timer still
 * positive resets timer to 100.
 */
package uk.co.altemex.samsrandomstuff.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;

@ElementsSamsRandomStuff.ModElement.Tag
public class ProcedureCatEarsTickEvent extends ElementsSamsRandomStuff.ModElement {
   public ProcedureCatEarsTickEvent(ElementsSamsRandomStuff instance) {
      super(instance, 19);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure CatEarsTickEvent!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Example: starting from timer 100 and cooldown 0, 100 true calls bring timer to 0. The
         // next false call gives a living entity the 80-tick effect at amplifier 1, and the 400
         // calls after that only count cooldown down.
         if (entity.getEntityData().func_74769_h("cooldown") <= 0.0D) {
            if (entity.func_70093_af()) {
               if (entity.getEntityData().func_74769_h("timer") > 0.0D) {
                  entity.getEntityData().func_74780_a("timer", entity.getEntityData().func_74769_h("timer") - 1.0D);
               }
            } else if (entity.getEntityData().func_74769_h("timer") <= 0.0D) {
               if (entity instanceof EntityLivingBase) {
                  ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 80, 1, false, false));
               }

               entity.getEntityData().func_74780_a("timer", 100.0D);
               entity.getEntityData().func_74780_a("cooldown", 400.0D);
            } else {
               entity.getEntityData().func_74780_a("timer", 100.0D);
            }
         } else if (entity.getEntityData().func_74769_h("cooldown") > 0.0D) {
            entity.getEntityData().func_74780_a("cooldown", entity.getEntityData().func_74769_h("cooldown") - 1.0D);
         }

      }
   }
}
