// Stand-in for Minecraft 1.12.2, not the real game: a world, only as a type.
package net.minecraft.world;

public class World {
}
