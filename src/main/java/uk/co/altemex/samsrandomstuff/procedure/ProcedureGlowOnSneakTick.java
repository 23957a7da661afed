/*
 * Gives a living entity MobEffects.field_188423_x at amplifier 1 for 2 ticks, but only on calls
 * where func_70093_af() is true and the "entity" entry is present.
 */
package uk.co.altemex.samsrandomstuff.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;

@ElementsSamsRandomStuff.ModElement.Tag
public class ProcedureGlowOnSneakTick extends ElementsSamsRandomStuff.ModElement {
   public ProcedureGlowOnSneakTick(ElementsSamsRandomStuff instance) {
      super(instance, 12);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure GlowOnSneakTick!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // With a 2-tick duration, the effect must be reapplied on every call to stay active, and
         // it lapses soon after func_70093_af() turns false.
         if (entity.func_70093_af() && entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 2, 1));
         }

      }
   }
}
