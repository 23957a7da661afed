/*
 * Runs a Forge-style lifecycle for one mod by reflection. It scans the class tree and records
 * which classes carry which annotations, builds the @Mod object and fills its proxy and instance
 * fields, then runs the phases in order: pre-init handlers, item and potion registration on the
 * shared event bus, object-holder injection, client models, then init, post-init and
 * server-starting handlers. Last it prints the registries, furnace recipes and models it ended
 * with. These registries, the bus, the recipe table and the model map are static, and nothing here
 * clears them between calls.
 */
package host;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import sun.misc.Unsafe;

/**
 * The example host: loads the mod from the folder or jar named by -Dmod (target/classes by default)
 * in Forge's order, on the client side or, given "server", the dedicated-server side, and prints
 * what it registered.
 */
public class ExampleHost {
	public static void main(String[] args) throws Exception {
		// Any first argument other than exactly "server", or no argument, selects the client side;
		// the match is case-sensitive, so "Server" still loads as client.
		load(!(args.length > 0 && args[0].equals("server")));
	}

	/** Loads the mod once and returns its @Mod instance. */
	public static Object load(boolean client) throws Exception {
		// The classes that carry an annotation.
		Path location = Paths.get(System.getProperty("mod", "target/classes"));
		// A directory is walked as it is; any other path is opened as a zip-style file system,
		// such as a jar, and walked from its root, so in both cases paths come out relative to the
		// class root.
		Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location, (ClassLoader) null).getPath("/");
		List<Class<?>> classes = new ArrayList<>();
		ASMDataTable asmData = new ASMDataTable();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
				// Turns a relative path into a binary class name, e.g. uk/co/x/Foo.class becomes
				// uk.co.x.Foo, and a nested class keeps its $ as in Foo$Bar.
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
				// false means the class is loaded without being initialised, so no static
				// initialiser runs during the scan; the class must already be visible to this
				// class loader.
				Class<?> clazz = Class.forName(name, false, ExampleHost.class.getClassLoader());
				classes.add(clazz);
				// getDeclaredAnnotations returns only runtime-retained annotations, which is why
				// ModElement.Tag has RUNTIME retention; each one is recorded under its type name
				// for ElementsSamsRandomStuff to query.
				for (Annotation annotation : clazz.getDeclaredAnnotations()) {
					asmData.addASMData(annotation.annotationType().getName(), name);
				}
			}
		}
		// The @Mod class, its instance and its proxy.
		Class<?> modClass = classes.stream().filter(clazz -> clazz.isAnnotationPresent(Mod.class)).findFirst().get();
		// Publishes the @Mod modid in a static field before the mod class is constructed;
		// findFirst().get() above throws if no class carries @Mod, and with several the first one
		// walked wins.
		IForgeRegistryEntry.Impl.activeModId = modClass.getAnnotation(Mod.class).modid();
		// Requires a public no-argument constructor; building the object also runs its field
		// initialisers, such as SamsRandomStuff creating its ElementsSamsRandomStuff.
		Object mod = modClass.getConstructor().newInstance();
		// getFields sees only public fields, inherited ones included, and each is set with a null
		// target, so these fields must be static.
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				// Instantiates the class named by clientSide or serverSide with its public
				// no-argument constructor; a field carrying both annotations is treated only as a
				// proxy.
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
			} else if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			}
		}
		// Pre-initialisation.
		fire(mod, new FMLPreInitializationEvent(asmData));
		// Registration.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// Items are posted before potions, and only subscribers already on the bus receive them,
		// so pre-init has to run first.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, ForgeRegistries.POTIONS));
		// Object holders; each class is initialised first so that its own null is not written last.
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		// Unsafe is read through its private static field because @ObjectHolder fields are static
		// final, and reflective Field.set cannot write those.
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> clazz : classes) {
			for (Field field : clazz.getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder != null) {
					// Repeating this for every holder field in a class does no harm, since a class
					// is initialised at most once.
					Class.forName(clazz.getName(), true, clazz.getClassLoader());
					// A Potion-typed field is looked up in the potion registry; every other type,
					// Item subclasses included, is looked up in the item registry.
					IForgeRegistry<?> registry = field.getType() == Potion.class ? ForgeRegistries.POTIONS : ForgeRegistries.ITEMS;
					// staticFieldBase and staticFieldOffset locate the field's storage in its
					// class, and the registry value is written there directly.
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.getValue(new ResourceLocation(holder.value())));
				}
			}
		}
		// Models, on the client only.
		if (client) {
			// Only the client posts this, so a server load leaves ModelLoader.MODELS empty, as
			// ServerSideTest checks.
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		// The later stages.
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		// The server-starting event fires on the client side as well.
		fire(mod, new FMLServerStartingEvent());
		// What was registered.
		for (Item item : ForgeRegistries.ITEMS.entries().values()) {
			System.out.println("item " + item.getRegistryName() + " " + item.func_77658_a());
		}
		for (Potion potion : ForgeRegistries.POTIONS.entries().values()) {
			System.out.println("potion " + potion.getRegistryName() + " " + potion.func_76393_a());
		}
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		// Prints each smelting entry as input -> count item, xp, with the xp looked up by the
		// output stack.
		furnace.func_77599_b().forEach((input, output) -> System.out.println("smelting " + input.getRegistryName() + " -> "
				+ output.func_190916_E() + " " + output.func_77973_b().getRegistryName() + ", " + furnace.func_151398_b(output) + " xp"));
		ModelLoader.MODELS.forEach((item, model) -> System.out.println("model " + item.getRegistryName() + " " + model));
		return mod;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}
}
