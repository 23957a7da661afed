/*
 * Lifecycle contract that a proxy implements. Forge fires the phases in order (pre-init, init,
 * post-init, then server starting), so each method can rely on the earlier ones having run.
 */
package uk.co.altemex.samsrandomstuff;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxySamsRandomStuff {
	void preInit(FMLPreInitializationEvent event);

	void init(FMLInitializationEvent event);

	void postInit(FMLPostInitializationEvent event);

	void serverLoad(FMLServerStartingEvent event);
}
