/*
 * Registers a single stackable food item and its inventory model. initElements adds a supplier
 * that builds ItemFoodCustom, and registerModels binds the model to the injected item field.
 */
package uk.co.altemex.samsrandomstuff.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemChickenNuggets extends ElementsSamsRandomStuff.ModElement {
	@GameRegistry.ObjectHolder("samsrandomstuff:chickennuggets")
	public static final Item item = null;

	public ItemChickenNuggets(ElementsSamsRandomStuff instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("samsrandomstuff:chickennuggets", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// The arguments are hunger restored, saturation modifier and whether wolves eat it.
			// Vanilla saturation gain is hunger times modifier times two, so one serving restores
			// 2 hunger and 2 saturation.
			super(2, 0.5f, false);
			func_77655_b("chickennuggets");
			setRegistryName("chickennuggets");
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		/**
		 * Forces the eating animation and sound while the item is in use.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

	}
}
