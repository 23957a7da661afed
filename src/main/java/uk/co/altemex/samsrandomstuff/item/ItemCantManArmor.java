/*
 * Defines a four-piece armour set that shares one custom material and adds it to the mod's element
 * list. initElements creates the material and adds one supplier per piece, so the items are built
 * only when that list is consumed. Forge then injects each registered item into the matching
 * ObjectHolder field, and registerModels reads those fields to bind inventory models. Only the
 * helmet has tick behaviour: while it is worn, it hands the wearer to ProcedureMouseEarsTickEvent.
 */
package uk.co.altemex.samsrandomstuff.item;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureMouseEarsTickEvent;

@ElementsSamsRandomStuff.ModElement.Tag
public class ItemCantManArmor extends ElementsSamsRandomStuff.ModElement {
	/**
	 * Each holder stays null until Forge injects the item whose registry name matches. The names
	 * set in initElements must equal these paths without the domain prefix.
	 */
	@GameRegistry.ObjectHolder("samsrandomstuff:cantmanarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("samsrandomstuff:cantmanarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("samsrandomstuff:cantmanarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("samsrandomstuff:cantmanarmorboots")
	public static final Item boots = null;

	public ItemCantManArmor(ElementsSamsRandomStuff instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The reduction array is indexed by slot index, feet first, so boots get 2, legs 5, body 6
		// and helmet 2. The equip sound is looked up by name in the sound registry.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("CANTMANARMOR", "samsrandomstuff:cant_man_armor_",
				25, new int[] { 2, 5, 6, 2 }, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_iron")),
				0.0F);
		this.elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The procedure takes its inputs as a name-keyed map, here only the wearing player
				// under the key "entity". A fresh map is built on every tick.
				super.onArmorTick(world, entity, itemstack);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				ProcedureMouseEarsTickEvent.executeProcedure(dependencies);
			}
		}.func_77655_b("cantmanarmorhelmet").setRegistryName("cantmanarmorhelmet").func_77637_a(CreativeTabs.field_78037_j));
		this.elements.items
				.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.CHEST).func_77655_b("cantmanarmorbody")
						.setRegistryName("cantmanarmorbody").func_77637_a(CreativeTabs.field_78037_j));
		this.elements.items
				.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.LEGS).func_77655_b("cantmanarmorlegs")
						.setRegistryName("cantmanarmorlegs").func_77637_a(CreativeTabs.field_78037_j));
		this.elements.items
				.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.FEET).func_77655_b("cantmanarmorboots")
						.setRegistryName("cantmanarmorboots").func_77637_a(CreativeTabs.field_78037_j));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("samsrandomstuff:cantmanarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("samsrandomstuff:cantmanarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("samsrandomstuff:cantmanarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("samsrandomstuff:cantmanarmorboots", "inventory"));
	}
}
