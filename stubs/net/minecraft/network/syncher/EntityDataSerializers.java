// Stand-in for Minecraft's EntityDataSerializers: a serializer is its value's type.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Integer> f_135028_ = Integer.class;
}
