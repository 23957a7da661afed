/*
 * Loads the mod once on the client side through ExampleHost before any test runs. It then drives
 * the loaded items, potion and procedures through game objects, checking registration, resources,
 * eating, smelting, effects, armour rendering and the cat-ears HUD. All tests share the static
 * registries, event bus and client singleton filled by that one load, and they read them rather
 * than rebuild them. Helpers such as wearing, tick and leap build each scenario from a new player.
 */
package uk.co.altemex.samsrandomstuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import uk.co.altemex.samsrandomstuff.gui.overlay.OverlayOverlayCatEars;
import uk.co.altemex.samsrandomstuff.item.ItemCantManArmor;
import uk.co.altemex.samsrandomstuff.item.ItemChickenNuggets;
import uk.co.altemex.samsrandomstuff.item.ItemEdibleDiamond;
import uk.co.altemex.samsrandomstuff.item.ItemItemCatEars;
import uk.co.altemex.samsrandomstuff.item.ItemItemMouseEars;
import uk.co.altemex.samsrandomstuff.item.ItemMouseCheese;
import uk.co.altemex.samsrandomstuff.item.ItemRawNuggets;
import uk.co.altemex.samsrandomstuff.potion.PotionGlowNSneakPotion;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureCatEarsTickEvent;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureEdibleDiamondFoodEaten;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureGlowOnSneakTick;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureMouseCheeseFoodEaten;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureMouseEarsTickEvent;

/** The mod loaded on the client side by the example host, and each of its features as the game uses them. */
public class SamsRandomStuffTest {
	private static SamsRandomStuff mod;

	@BeforeClass
	public static void load() throws Exception {
		// The cast holds because load returns the @Mod object it built.
		mod = (SamsRandomStuff) ExampleHost.load(true);
	}

	@Test
	public void loadsEveryElementInSortOrderAndRegistersItsItemsOnTheClient() throws Exception {
		List<ElementsSamsRandomStuff.ModElement> elements = mod.elements.getElements();
		// Counts elements, not items; the item set below has 10 names.
		assertEquals(15, elements.size());
		for (int i = 1; i < elements.size(); i++) {
			// Checks the stable sort from preInit: each sortid is no smaller than the one before,
			// so equal ids pass.
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		}
		Set<ResourceLocation> items = new HashSet<>();
		for (String name : new String[] { "chickennuggets", "rawnuggets", "mousecheese", "ediblediamond", "itemcatears",
				"itemmouseears", "cantmanarmorhelmet", "cantmanarmorbody", "cantmanarmorlegs", "cantmanarmorboots" }) {
			items.add(new ResourceLocation("samsrandomstuff:" + name));
		}
		// Set equality means no extra items and none missing, and every key carries the
		// samsrandomstuff: prefix.
		assertEquals(items, ForgeRegistries.ITEMS.entries().keySet());
		for (ElementsSamsRandomStuff.ModElement element : elements) {
			// getFields sees only public fields, the same ones ExampleHost injected.
			for (Field field : element.getClass().getFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder != null) {
					ResourceLocation name = new ResourceLocation(holder.value());
					// Picks the registry by field type as the host does, then checks that the
					// injected value is that very object.
					Object entry = field.getType() == Potion.class ? ForgeRegistries.POTIONS.getValue(name) : ForgeRegistries.ITEMS.getValue(name);
					assertNotNull(holder.value(), entry);
					assertSame(entry, field.get(null));
				}
			}
		}
		Properties lang = new Properties();
		lang.load(getClass().getResourceAsStream("/assets/samsrandomstuff/lang/en_us.lang"));
		// The name the potion reports must be a key in the language file.
		assertNotNull(lang.getProperty(PotionGlowNSneakPotion.potion.func_76393_a()));
		for (Item item : ForgeRegistries.ITEMS.entries().values()) {
			String name = item.getRegistryName().func_110623_a();
			// Every item must have its model bound as name#inventory, e.g.
			// samsrandomstuff:rawnuggets#inventory, plus a model JSON, a texture and a .name
			// entry. String.valueOf turns a missing model into "null", so the check fails with a
			// message instead of throwing.
			assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.MODELS.get(item)));
			assertNotNull(name, getClass().getResource("/assets/samsrandomstuff/models/item/" + name + ".json"));
			assertNotNull(name, getClass().getResource("/assets/samsrandomstuff/textures/items/" + name + ".png"));
			assertNotNull(name, lang.getProperty(item.func_77658_a() + ".name"));
		}
		// ServerSideTest expects this domain set to be empty on the server.
		assertTrue(OBJLoader.INSTANCE.domains.contains("samsrandomstuff"));
		// Exactly one smelting recipe exists, the one
		// rawNuggetsSmeltIntoOneChickenNuggetWithOneExperience checks.
		assertEquals(1, FurnaceRecipes.func_77602_a().func_77599_b().size());
		// Some listener on the bus must be the cat-ears overlay handler.
		assertTrue(MinecraftForge.EVENT_BUS.listeners.stream().anyMatch(l -> l instanceof OverlayOverlayCatEars.GUIRenderEventClass));
	}

	@Test
	public void chickenNuggetsFeedTwoHungerAndStackTo64() {
		EntityPlayer player = new EntityPlayer(new World());
		ItemStack stack = new ItemStack(ItemChickenNuggets.item, 3);
		((ItemFood) ItemChickenNuggets.item).func_77654_b(stack, player.field_70170_p, player);
		// Consuming one from a stack of 3 leaves 2.
		assertEquals(2, stack.func_190916_E());
		assertEquals(2, player.foodLevel);
		assertEquals(2.0F, player.foodSaturationLevel, 0.0001F);
		assertEquals(64, ItemChickenNuggets.item.getItemStackLimit(stack));
	}

	@Test
	public void rawNuggetsSmeltIntoOneChickenNuggetWithOneExperience() {
		// The result for one raw nugget; the xp is then looked up by that result stack.
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(ItemRawNuggets.item, 1));
		assertSame(ItemChickenNuggets.item, result.func_77973_b());
		assertEquals(1, result.func_190916_E());
		assertEquals(1.0F, FurnaceRecipes.func_77602_a().func_151398_b(result), 0.0F);
	}

	@Test
	public void mouseCheeseGivesGlowNSneakWithoutParticles() {
		// eat returns the player, and the effect is read from that player.
		PotionEffect effect = eat(ItemMouseCheese.item).func_70660_b(PotionGlowNSneakPotion.potion);
		assertEquals(6500, effect.func_76459_b());
		assertEquals(1, effect.func_76458_c());
		assertFalse(effect.func_188418_e());
	}

	@Test
	public void edibleDiamondGivesHealthBoostStrengthAndInstantHealthThree() {
		EntityPlayer player = eat(ItemEdibleDiamond.item);
		// Both effects in the array share 2000 ticks and amplifier 2; the third is checked only
		// for its amplifier.
		for (Potion potion : new Potion[] { MobEffects.field_180152_w, MobEffects.field_76420_g }) {
			assertEquals(2000, player.func_70660_b(potion).func_76459_b());
			assertEquals(2, player.func_70660_b(potion).func_76458_c());
		}
		assertEquals(2, player.func_70660_b(MobEffects.field_76432_h).func_76458_c());
	}

	@Test
	public void glowNSneakMakesASneakingEntityGlowAndNotAStandingOne() {
		// Each player gets its own world; only the first is set sneaking before both receive 100
		// ticks of the effect and one update.
		EntityPlayer sneaking = new EntityPlayer(new World()), standing = new EntityPlayer(new World());
		sneaking.func_70095_a(true);
		for (EntityPlayer player : new EntityPlayer[] { sneaking, standing }) {
			player.func_70690_d(new PotionEffect(PotionGlowNSneakPotion.potion, 100, 0));
			// One update runs the effect's per-tick procedure once, which is enough to add or
			// withhold the glow.
			player.func_70071_h_();
		}
		assertTrue(sneaking.func_70644_a(MobEffects.field_188423_x));
		assertFalse(standing.func_70644_a(MobEffects.field_188423_x));
	}

	@Test
	public void mouseEarsGiveGlowNSneakWhileWornAndAreDrawnWithTheirOwnModelAndTexture() {
		EntityPlayer player = wearing(ItemItemMouseEars.item);
		// One update lets the ears' tick procedure add the effect.
		player.func_70071_h_();
		assertTrue(player.func_70644_a(PotionGlowNSneakPotion.potion));
		assertDrawnWith(ItemItemMouseEars.ModelMouseEarsRenderer.class, "mouseears.png", player);
	}

	@Test
	public void catEarsLeapAfterAHundredSneakingTicksAndAreDrawnWithTheirOwnModelAndTexture() {
		EntityPlayer player = readyCatEars();
		// 100 sneaking ticks and then one standing tick make the leap that grants speed.
		leap(player, 100);
		PotionEffect speed = player.func_70660_b(MobEffects.field_76424_c);
		assertEquals(80, speed.func_76459_b());
		assertEquals(1, speed.func_76458_c());
		// The cooldown starts at 400 right after the leap.
		assertEquals(400.0D, player.getEntityData().func_74769_h("cooldown"), 0.0D);
		assertDrawnWith(ItemItemCatEars.ModelCatEarsRenderer.class, "catears.png", player);
	}

	@Test
	public void catEarsRestartTheCountOnAnEarlyStandUpAndWait400TicksAfterALeap() {
		EntityPlayer player = readyCatEars();
		// 99 sneaking ticks are one short, so standing up gives no speed and resets the timer to
		// 100.
		leap(player, 99);
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		assertEquals(100.0D, player.getEntityData().func_74769_h("timer"), 0.0D);
		leap(player, 100);
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		// These 400 ticks, 399 sneaking and 1 standing, count the cooldown down from 400 to 0, so
		// this stand-up brings no leap; the 80-tick speed from the earlier leap has expired by
		// then.
		leap(player, 399);
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		assertEquals(0.0D, player.getEntityData().func_74769_h("cooldown"), 0.0D);
		assertEquals(100.0D, player.getEntityData().func_74769_h("timer"), 0.0D);
	}

	@Test
	public void catEarsHudDrawsTheLeapTimerAndCooldownAfterTheHelmet() {
		EntityPlayer player = wearing(ItemItemCatEars.item);
		player.getEntityData().func_74780_a("timer", 42.9D);
		player.getEntityData().func_74780_a("cooldown", 7.0D);
		// Values are drawn truncated, 42.9 as 42, and each string records text@x,y in draw order:
		// the timer at 5,210 and the cooldown at 6,222 on the 427x240 screen hud uses.
		assertEquals(Arrays.asList("Leap Timer: 42@5,210", "Leap Cooldown: 7@6,222"), hud(player, true).subList(0, 2));
	}

	@Test
	public void catEarsHudDrawsNothingWithoutTheEarsOrBeforeTheHelmet() {
		// The overlay draws only when cat ears are worn, and only on the helmet's Post event.
		assertTrue(hud(wearing(ItemItemMouseEars.item), true).isEmpty());
		assertTrue(hud(wearing(ItemItemCatEars.item), false).isEmpty());
	}

	@Test
	public void earModelsShowOnlyForTheHeadAndAreLoweredWhileSneaking() throws Exception {
		for (Item ears : new Item[] { ItemItemCatEars.item, ItemItemMouseEars.item }) {
			EntityPlayer player = wearing(ears);
			ItemStack stack = new ItemStack(ears, 1);
			// The chest slot must hide the head part, while the head slot shows it.
			assertFalse(LayerArmorBase.renderArmorLayer(player, stack, EntityEquipmentSlot.CHEST, new ModelBiped()).field_78116_c.field_78806_j);
			ModelBiped standing = LayerArmorBase.renderArmorLayer(player, stack, EntityEquipmentSlot.HEAD, new ModelBiped());
			assertTrue(standing.field_78116_c.field_78806_j);
			assertEquals(0.0F, bandtop(standing).field_78797_d, 0.0F);
			player.func_70095_a(true);
			// Sneaking moves bandtop's field_78797_d from 0 to 1.
			assertEquals(1.0F, bandtop(LayerArmorBase.renderArmorLayer(player, stack, EntityEquipmentSlot.HEAD, new ModelBiped())).field_78797_d, 0.0F);
		}
	}

	@Test
	public void cantManArmourIsOneMaterialAndOnlyItsHelmetGivesGlowNSneak() {
		Item[] pieces = { ItemCantManArmor.helmet, ItemCantManArmor.body, ItemCantManArmor.legs, ItemCantManArmor.boots };
		EntityEquipmentSlot[] slots = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };
		// Pieces and slots are paired by index; the leggings, index 2, use the layer-2 texture and
		// the others use layer 1.
		for (int i = 0; i < pieces.length; i++) {
			ItemArmor piece = (ItemArmor) pieces[i];
			// Every piece must share the helmet's func_82812_d value by identity.
			assertSame(((ItemArmor) ItemCantManArmor.helmet).func_82812_d(), piece.func_82812_d());
			assertEquals(slots[i], piece.field_77881_a);
			assertTexture("cant_man_armor__layer_" + (i == 2 ? 2 : 1) + ".png", wearing(piece), slots[i]);
		}
		EntityPlayer helmet = wearing(ItemCantManArmor.helmet), body = wearing(ItemCantManArmor.body);
		helmet.func_70071_h_();
		body.func_70071_h_();
		assertTrue(helmet.func_70644_a(PotionGlowNSneakPotion.potion));
		// After one update the helmet wearer has the effect and the body wearer does not.
		assertFalse(body.func_70644_a(PotionGlowNSneakPotion.potion));
	}

	@Test
	public void everyProcedureWithoutAnEntityReportsItAndDoesNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.err goes to a buffer and is put back in finally, so a failing procedure cannot
		// leave later output writing into the buffer.
		System.setErr(new PrintStream(out, true));
		try {
			// Each procedure gets an empty map, so none has an "entity" key.
			ProcedureCatEarsTickEvent.executeProcedure(new HashMap<>());
			ProcedureEdibleDiamondFoodEaten.executeProcedure(new HashMap<>());
			ProcedureGlowOnSneakTick.executeProcedure(new HashMap<>());
			ProcedureMouseCheeseFoodEaten.executeProcedure(new HashMap<>());
			ProcedureMouseEarsTickEvent.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		for (String name : new String[] { "CatEarsTickEvent", "EdibleDiamondFoodEaten", "GlowOnSneakTick", "MouseCheeseFoodEaten", "MouseEarsTickEvent" }) {
			// Each procedure's message must name that procedure.
			assertTrue(name, out.toString().contains("Failed to load dependency entity for procedure " + name + "!"));
		}
	}

	/**
	 * Feeds one item to a new player through func_77654_b and returns the player for effect
	 * checks.
	 */
	private static EntityPlayer eat(Item food) {
		EntityPlayer player = new EntityPlayer(new World());
		((ItemFood) food).func_77654_b(new ItemStack(food, 1), player.field_70170_p, player);
		return player;
	}

	private static EntityPlayer wearing(Item armour) {
		EntityPlayer player = new EntityPlayer(new World());
		// The piece goes in the armour slot indexed by its own slot's ordinal, e.g. HEAD for
		// helmets and ears; an item that is not ItemArmor fails the cast.
		player.field_71071_by.field_70460_b.set(((ItemArmor) armour).field_77881_a.ordinal(), new ItemStack(armour, 1));
		return player;
	}

	/** Cat ears worn for 401 ticks standing: no cooldown left and the count at 100, however it began. */
	private static EntityPlayer readyCatEars() {
		EntityPlayer player = wearing(ItemItemCatEars.item);
		tick(player, 401);
		return player;
	}

	/** Sneaks for the given ticks, then stands up for one. */
	private static void leap(EntityPlayer player, int sneakingTicks) {
		player.func_70095_a(true);
		tick(player, sneakingTicks);
		player.func_70095_a(false);
		tick(player, 1);
	}

	private static void tick(EntityPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++) {
			player.func_70071_h_();
		}
	}

	/**
	 * Sets player as the client's player and clears the font renderer's record before posting a
	 * helmet overlay event; the returned list is that live record of drawn strings.
	 */
	private static List<String> hud(EntityPlayer player, boolean post) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71439_g = player;
		minecraft.field_71466_p.drawn.clear();
		ScaledResolution resolution = new ScaledResolution(427, 240);
		MinecraftForge.EVENT_BUS.post(post ? new RenderGameOverlayEvent.Post(resolution, RenderGameOverlayEvent.ElementType.HELMET)
				: new RenderGameOverlayEvent.Pre(resolution, RenderGameOverlayEvent.ElementType.HELMET));
		return minecraft.field_71466_p.drawn;
	}

	private static void assertDrawnWith(Class<?> model, String texture, EntityPlayer player) {
		// Reads the head slot by ordinal, the same index wearing used.
		ItemStack stack = player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.HEAD.ordinal());
		// The layer must return the item's own model class rather than the ModelBiped passed in.
		assertSame(model, LayerArmorBase.renderArmorLayer(player, stack, EntityEquipmentSlot.HEAD, new ModelBiped()).getClass());
		assertTexture(texture, player, EntityEquipmentSlot.HEAD);
	}

	private static void assertTexture(String texture, EntityPlayer player, EntityEquipmentSlot slot) {
		ResourceLocation location = LayerArmorBase.getArmorResource(player, player.field_71071_by.field_70460_b.get(slot.ordinal()), slot);
		// The location must sit under samsrandomstuff:textures/models/armor/, and the file must
		// exist under assets/samsrandomstuff/.
		assertEquals("samsrandomstuff:textures/models/armor/" + texture, location.toString());
		assertNotNull(SamsRandomStuffTest.class.getResource("/assets/samsrandomstuff/" + location.func_110623_a()));
	}

	private static ModelRenderer bandtop(ModelBiped model) throws Exception {
		// bandtop is private to the ears model, so it is read by reflection from the returned
		// model's class.
		Field bandtop = model.getClass().getDeclaredField("bandtop");
		bandtop.setAccessible(true);
		return (ModelRenderer) bandtop.get(model);
	}
}
