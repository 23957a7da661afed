// Stand-in for Minecraft 1.12.2, not the real game: an NBT compound holding doubles.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Double> doubles = new HashMap<>();

	public double func_74769_h(String key) {
		return doubles.getOrDefault(key, 0.0D);
	}

	public void func_74780_a(String key, double value) {
		doubles.put(key, value);
	}
}
