// Stand-in for Minecraft 1.12.2, not the real game: the creative tabs the mod uses.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78037_j = new CreativeTabs(), field_78039_h = new CreativeTabs();
}
