// Stand-in for Minecraft 1.12.2, not the real game: the vanilla effects the mod gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76424_c = new Potion(false, 0), field_180152_w = new Potion(false, 0),
			field_76420_g = new Potion(false, 0), field_76432_h = new Potion(false, 0), field_188423_x = new Potion(false, 0);
}
