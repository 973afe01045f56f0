/*
 * Registers five sound events through one helper, each under the mod's namespace with a path equal
 * to its registry name, so theyab_start becomes abadimod:theyab_start.
 */
package com.example.abadimod.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "abadimod");

    /**
     * In the test, the intro plays speed_dialog_5 then theyab_start, half health plays
     * theyab_50_hp, the refused killing blow plays theyab_death, and theyab_reply_death follows 59
     * ticks later.
     */
    public static final RegistryObject<SoundEvent> SPEED_DIALOG_5 = register("speed_dialog_5");
    public static final RegistryObject<SoundEvent> THEYAB_START = register("theyab_start");
    public static final RegistryObject<SoundEvent> THEYAB_50_HP = register("theyab_50_hp");
    public static final RegistryObject<SoundEvent> THEYAB_REPLY_DEATH = register("theyab_reply_death");
    public static final RegistryObject<SoundEvent> THEYAB_DEATH = register("theyab_death");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.parse("abadimod:" + name)));
    }
}
