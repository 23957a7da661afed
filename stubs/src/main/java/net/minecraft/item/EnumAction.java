// Stand-in for Minecraft 1.12.2, not the real game: the use action of an item.
package net.minecraft.item;

public enum EnumAction {
	EAT
}
