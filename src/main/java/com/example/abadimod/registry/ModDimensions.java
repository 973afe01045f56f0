/*
 * Key of the dimension whose first entry gives the diary in the test; another dimension, such as
 * the nether, gives nothing.
 */
package com.example.abadimod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ModDimensions {

    public static final ResourceKey<Level> ART_MINERS_S6_LEVEL = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("abadimod:art_miners_s6"));
}
