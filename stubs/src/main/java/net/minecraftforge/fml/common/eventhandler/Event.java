// Stand-in for Forge, not the real one: an event on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	public boolean isCancelable() {
		return false;
	}
}
