// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Plain instances that are never registered.
 */
public class SoundEvents {
    public static final SoundEvent f_11714_ = new SoundEvent(ResourceLocation.parse("item.book.put"));
    public static final SoundEvent f_11852_ = new SoundEvent(ResourceLocation.parse("entity.enderman.teleport"));
}
