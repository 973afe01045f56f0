// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Bare items that are never registered, each marked by an id string.
     */
    public static final Item f_42615_ = of("minecraft:written_book"), f_42390_ = of("minecraft:diamond_pickaxe");

    private static Item of(String id) { Item item = new Item(null); item.id = id; return item; }
}
