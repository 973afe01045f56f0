// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    /**
     * The root registry is left null.
     */
    public static final ResourceKey<?> f_256858_ = new ResourceKey<>(null, ResourceLocation.parse("dimension"));
}
