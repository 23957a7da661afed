// Stand-in for Minecraft 1.12.2 and Forge, not the real renderer: it picks a worn piece's model and
// texture as the armour layer does, and draws nothing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LayerArmorBase {
	/** Draws the piece with its own model, or the default one when it has none; returns the model drawn. */
	public static ModelBiped renderArmorLayer(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot,
			ModelBiped defaultModel) {
		ModelBiped model = stack.func_77973_b().getArmorModel(entity, stack, slot, defaultModel);
		model = model == null ? defaultModel : model;
		model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
		return model;
	}

	/** The piece's own texture, or its material's layer texture. */
	public static ResourceLocation getArmorResource(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot) {
		ResourceLocation material = new ResourceLocation(((ItemArmor) stack.func_77973_b()).func_82812_d().func_179242_c());
		String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, null);
		return new ResourceLocation(texture != null ? texture
				: String.format("%s:textures/models/armor/%s_layer_%d.png", material.func_110624_b(), material.func_110623_a(),
						slot == EntityEquipmentSlot.LEGS ? 2 : 1));
	}
}
