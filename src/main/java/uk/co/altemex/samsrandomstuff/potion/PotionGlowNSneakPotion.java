/*
 * Adds the glownsneakpotion effect as a sortid-11 element. Pre-init queues a supplier, potion
 * registration builds and registers PotionCustom, and the loader injects the result into potion.
 * While an entity has the effect, each tick passes that entity to ProcedureGlowOnSneakTick.
 */
package uk.co.altemex.samsrandomstuff.potion;

import java.util.HashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.procedure.ProcedureGlowOnSneakTick;

@ElementsSamsRandomStuff.ModElement.Tag
public class PotionGlowNSneakPotion extends ElementsSamsRandomStuff.ModElement {
	/**
	 * Typed Potion, so the loader looks it up in the potion registry rather than the item
	 * registry.
	 */
	@GameRegistry.ObjectHolder("samsrandomstuff:glownsneakpotion")
	public static final Potion potion = null;

	public PotionGlowNSneakPotion(ElementsSamsRandomStuff instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		this.elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(false, -16711681);
			setRegistryName("glownsneakpotion");
			func_76390_b("effect.glownsneakpotion");
		}

		// Ready on every tick, so the procedure runs each tick while the effect lasts.
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			ProcedureGlowOnSneakTick.executeProcedure(dependencies);
		}
	}
}
