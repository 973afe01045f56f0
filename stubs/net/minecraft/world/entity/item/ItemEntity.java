// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    public final ItemStack stack;
    public int pickupDelay;

    /**
     * Unlike Minecraft, this gives the item no random starting motion.
     */
    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) { super(null, level); this.stack = stack; m_6021_(x, y, z); }

    public void m_32010_(int delay) { pickupDelay = delay; }
}
