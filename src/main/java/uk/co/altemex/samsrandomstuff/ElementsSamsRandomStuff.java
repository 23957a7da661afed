/*
 * Gathers the mod's parts at pre-init. Every class the annotation table lists under ModElement.Tag
 * is built through its (ElementsSamsRandomStuff) constructor, sorted by sortid, and asked to add
 * item and potion suppliers to the shared lists, which the mod's registry handlers later turn into
 * objects. Each element keeps a back-reference to this holder, and getElements returns the live
 * list used for init and models.
 */
package uk.co.altemex.samsrandomstuff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Holds the mod's elements, the classes tagged with ModElement.Tag, and the items and potions they
 * add.
 */
public class ElementsSamsRandomStuff {
	/**
	 * Suppliers rather than objects, so nothing is constructed until the registry event calls
	 * get().
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Potion>> potions = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// A tagged class without a public (ElementsSamsRandomStuff) constructor stops
				// pre-init with a RuntimeException; one that is not a ModElement fails the cast.
				elements.add((ModElement) clazz.getConstructor(ElementsSamsRandomStuff.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// The sort is stable, so equal sortids keep annotation-table order; e.g. ItemRawNuggets
		// (3) comes before ItemEdibleDiamond (9) and PotionGlowNSneakPotion (11).
		Collections.sort(elements);
		// initElements runs after the sort, so suppliers enter the lists in sortid order.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsSamsRandomStuff elements;
		protected final int sortid;

		public ModElement(ElementsSamsRandomStuff elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * The hooks default to doing nothing, so a subclass overrides only the phases it uses.
		 */
		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts earlier, e.g. 3 against 9 gives -6.
			return this.sortid - other.sortid;
		}
	}
}
