/*
 * Gives a living entity PotionGlowNSneakPotion.potion for 2 ticks at amplifier 1 without
 * particles. ItemItemMouseEars.ItemCustom.onArmorTick calls it with the wearer.
 */
package uk.co.altemex.samsrandomstuff.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.potion.PotionGlowNSneakPotion;

@ElementsSamsRandomStuff.ModElement.Tag
public class ProcedureMouseEarsTickEvent extends ElementsSamsRandomStuff.ModElement {
   public ProcedureMouseEarsTickEvent(ElementsSamsRandomStuff instance) {
      super(instance, 18);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure MouseEarsTickEvent!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Because the duration is only 2 ticks, the effect lasts only while onArmorTick keeps
         // reapplying it, and it runs out soon after the ears are removed.
         if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(PotionGlowNSneakPotion.potion, 2, 1, false, false));
         }

      }
   }
}
