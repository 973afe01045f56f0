// Stand-in for Minecraft's Item; its id is set where it is registered.
package net.minecraft.world.item;

public class Item {
    public String id;

    public Item(Properties properties) {}

    @Override public String toString() { return id; }

    public static class Properties {}
}
