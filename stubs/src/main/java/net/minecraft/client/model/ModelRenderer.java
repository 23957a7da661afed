// Stand-in for Minecraft 1.12.2, not the real game: a model part's angles and flags; it draws nothing.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h, field_78797_d;
	public boolean field_78809_i, field_78806_j = true;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78797_d = y;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
	}

	public void func_78785_a(float scale) {
	}
}
