// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public String id;

    /**
     * Properties are ignored here; Minecraft's Item reads stack size and durability from them.
     */
    public Item(Properties properties) {}

    @Override public String toString() { return id; }

    public static class Properties {}
}
