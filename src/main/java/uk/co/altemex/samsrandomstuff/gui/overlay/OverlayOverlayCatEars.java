/*
 * Draws a text readout on the in-game overlay while the player wears the cat-ears helmet. init
 * registers a GUIRenderEventClass instance on the Forge event bus. Its handler runs on every
 * overlay render event and keeps only the helmet element's non-cancelable phase. It then checks
 * the head slot for ItemItemCatEars.item and prints the timer and cooldown values stored in the
 * player's entity data.
 */
package uk.co.altemex.samsrandomstuff.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.altemex.samsrandomstuff.ElementsSamsRandomStuff;
import uk.co.altemex.samsrandomstuff.item.ItemItemCatEars;

@ElementsSamsRandomStuff.ModElement.Tag
public class OverlayOverlayCatEars extends ElementsSamsRandomStuff.ModElement {
	public OverlayOverlayCatEars(ElementsSamsRandomStuff instance) {
		super(instance, 20);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new OverlayOverlayCatEars.GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		@SubscribeEvent(priority = EventPriority.NORMAL)
		@SideOnly(Side.CLIENT)
		public void eventHandler(RenderGameOverlayEvent event) {
			// Pre events are cancelable and Post events are not, so the text is drawn once per
			// frame after the helmet element rather than twice.
			if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				// posX and posY are half of the two resolution values, so the text offsets below,
				// such as -208 and +90, are measured from that point.
				int posX = event.getResolution().func_78326_a() / 2;
				int posY = event.getResolution().func_78328_b() / 2;

				EntityPlayer entity = Minecraft.func_71410_x().field_71439_g;

				// The fourth armour entry is the head slot.
				if (entity.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemItemCatEars.item) {
					// The (int) cast drops any fraction of the stored value, so a stored 12.7
					// shows as 12.
					Minecraft.func_71410_x().field_71466_p.func_78276_b("Leap Timer: "
							+ (int) (entity.getEntityData().func_74769_h("timer")), posX - 208, posY + 90, -1);
					Minecraft.func_71410_x().field_71466_p.func_78276_b("Leap Cooldown: "
							+ (int) (entity.getEntityData().func_74769_h("cooldown")), posX - 207, posY + 102, -1);
					Minecraft.func_71410_x().field_71466_p.func_78276_b("", posX - 134, posY + 91, -1);
					Minecraft.func_71410_x().field_71466_p.func_78276_b("", posX - 133, posY + 104, -1);
				}
			}
		}
	}
}
