/*
 * Gives the entity under "entity", if it is living, PotionGlowNSneakPotion.potion for 6500 ticks
 * at amplifier 1. The two false flags turn off the ambient mark and the particles.
 * ItemMouseCheese's func_77849_c calls this with the player who ate the item.
 */
package uk.co.altemex.samsrandomstuff.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.potion.PotionGlowNSneakPotion;

@ElementsSamsRandomStuff.ModElement.Tag
public class ProcedureMouseCheeseFoodEaten extends ElementsSamsRandomStuff.ModElement {
   public ProcedureMouseCheeseFoodEaten(ElementsSamsRandomStuff instance) {
      super(instance, 13);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure MouseCheeseFoodEaten!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(PotionGlowNSneakPotion.potion, 6500, 1, false, false));
         }

      }
   }
}
