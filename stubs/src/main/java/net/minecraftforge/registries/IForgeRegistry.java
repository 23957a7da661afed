// Stand-in for Forge, not the real one: a registry of entries by name.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	/** The entries by registry name, in the order they were registered. */
	Map<ResourceLocation, V> entries();

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) {
			entries().put(value.getRegistryName(), value);
		}
	}

	default V getValue(ResourceLocation key) {
		return entries().get(key);
	}
}
