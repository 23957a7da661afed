/*
 * Client-side implementation of the proxy lifecycle hooks. Only pre-initialisation does any work:
 * it registers the mod's resource domain with Forge's OBJ model loader. The init, post-init and
 * server-start hooks are left empty.
 */
package uk.co.altemex.samsrandomstuff;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxySamsRandomStuff implements IProxySamsRandomStuff {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		OBJLoader.INSTANCE.addDomain("samsrandomstuff");
		// Enables support for importing .obj files as custom meshes in this mod.
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
