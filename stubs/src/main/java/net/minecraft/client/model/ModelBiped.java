// Stand-in for Minecraft 1.12.2, not the real game: the biped model's head parts and sneaking flag.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0), field_178720_f = new ModelRenderer(this, 32, 0);
	public boolean field_78117_n;
}
