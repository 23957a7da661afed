// Stand-in for Minecraft 1.12.2, not the real game: a player with armour and a food level.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public int foodLevel;
	public float foodSaturationLevel;

	public EntityPlayer(World world) {
		super(world);
	}

	/** One game tick: the effects tick, then each worn armour piece. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (ItemStack stack : field_71071_by.field_70460_b) {
			if (stack.func_77973_b() != null) {
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
			}
		}
	}
}
