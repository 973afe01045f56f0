// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /**
     * Plain instances that are never registered.
     */
    public static final Enchantment f_44984_ = new Enchantment("efficiency"), f_44986_ = new Enchantment("unbreaking"), f_44987_ = new Enchantment("fortune");
}
