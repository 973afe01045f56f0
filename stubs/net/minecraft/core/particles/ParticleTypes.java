// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * Plain locations here, not particle types.
     */
    public static final ResourceLocation f_123812_ = ResourceLocation.parse("explosion_emitter"), f_123744_ = ResourceLocation.parse("flame");
}
