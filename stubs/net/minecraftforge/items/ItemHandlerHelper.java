// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

public class ItemHandlerHelper {
    /**
     * Only appends to the list here; Forge's helper also drops what won't fit and plays a pickup
     * sound.
     */
    public static void giveItemToPlayer(net.minecraft.world.entity.player.Player player, net.minecraft.world.item.ItemStack stack) { player.inventory.add(stack); }
}
