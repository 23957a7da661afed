/*
 * Adds a plain item, rawnuggets, as a sortid-3 element. The supplier queued at pre-init builds it
 * during item registration, the static holder receives the registered item, and on the client
 * registerModels binds its inventory model.
 */
package uk.co.altemex.samsrandomstuff.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemRawNuggets extends ElementsSamsRandomStuff.ModElement {
	/**
	 * Stays null until the loader injects the registered item, and registerModels depends on that.
	 */
	@GameRegistry.ObjectHolder("samsrandomstuff:rawnuggets")
	public static final Item item = null;

	public ItemRawNuggets(ElementsSamsRandomStuff instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Each call to the supplier builds a new ItemCustom.
		this.elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("samsrandomstuff:rawnuggets", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77625_d(64);
			func_77655_b("rawnuggets");
			// Must match the holder and model path rawnuggets for injection and model binding to
			// find it.
			setRegistryName("rawnuggets");
			func_77637_a(CreativeTabs.field_78039_h);
		}
	}
}
