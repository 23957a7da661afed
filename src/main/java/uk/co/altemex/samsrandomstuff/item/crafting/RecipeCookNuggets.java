package uk.co.altemex.samsrandomstuff.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.item.ItemChickenNuggets;
import uk.co.altemex.samsrandomstuff.item.ItemRawNuggets;

@ElementsSamsRandomStuff.ModElement.Tag
public class RecipeCookNuggets extends ElementsSamsRandomStuff.ModElement {
   public RecipeCookNuggets(ElementsSamsRandomStuff instance) {
      super(instance, 4);
   }

   /**
    * Runs at init, after the item holders are filled, so neither `item` is null here. One raw
    * gives one cooked and 1.0 experience.
    */
   public void init(FMLInitializationEvent event) {
      GameRegistry.addSmelting(new ItemStack(ItemRawNuggets.item, 1), new ItemStack(ItemChickenNuggets.item, 1), 1.0F);
   }
}
