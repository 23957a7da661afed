/*
 * Entry object for the mod. Its lifecycle handlers pass each phase first to the element holder and
 * then to the side-specific proxy. Its bus subscriptions turn the elements' suppliers into
 * registry entries and forward model registration to each element. Pre-init must come first,
 * because it puts this object on the event bus and fills the lists the later handlers read.
 */
package uk.co.altemex.samsrandomstuff;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = SamsRandomStuff.MODID, version = SamsRandomStuff.VERSION)
public class SamsRandomStuff {
	public static final String MODID = "samsrandomstuff";
	public static final String VERSION = "1.0";
	/**
	 * The loader fills this with the client or server class named here before preInit runs, and
	 * preInit calls it.
	 */
	@SidedProxy(clientSide = "uk.co.altemex.samsrandomstuff.ClientProxySamsRandomStuff", serverSide = "uk.co.altemex.samsrandomstuff.ServerProxySamsRandomStuff")
	public static IProxySamsRandomStuff proxy;
	@Mod.Instance(MODID)
	public static SamsRandomStuff instance;
	/**
	 * Built per instance; the static instance field points at the one object the loader created.
	 */
	public final ElementsSamsRandomStuff elements = new ElementsSamsRandomStuff();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering before anything else lets the @SubscribeEvent methods below receive the
		// registry and model events posted after pre-init.
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Element init runs in sortid order, then the proxy.
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called now, so the objects are built at registration; with no suppliers
		// the array is empty.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerPotions(RegistryEvent.Register<Potion> event) {
		event.getRegistry().registerAll(elements.potions.stream().map(Supplier::get).toArray(Potion[]::new));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only the client posts the model event, so this forwarding runs only there.
		elements.getElements().forEach(element -> element.registerModels(event));
	}
}
