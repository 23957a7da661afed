// Stand-in for Forge, not the real one: a handler's priority (the stand-in's bus ignores it).
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	NORMAL
}
