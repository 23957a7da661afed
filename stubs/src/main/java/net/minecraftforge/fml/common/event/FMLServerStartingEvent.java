// Stand-in for Forge, not the real one: a loading stage's event.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
