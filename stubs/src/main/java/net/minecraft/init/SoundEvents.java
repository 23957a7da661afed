// Stand-in for Minecraft 1.12.2, not the real game: the armour equip sound.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187728_s = new SoundEvent();
}
