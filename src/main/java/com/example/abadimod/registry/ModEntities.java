/*
 * Declares the two entity types on a deferred register and supplies their attributes when Forge
 * asks on the mod bus. The builder lambdas run only when the register fires, and
 * registerAttributes reads the registry objects, so registration has to be done by then. Theyab's
 * attributes come from its own factory, while Anomaly takes the generic mob set.
 */
package com.example.abadimod.registry;

import com.example.abadimod.entity.AnomalyEntity;
import com.example.abadimod.entity.TheyabEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "abadimod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "abadimod");

    /**
     * The hitbox is 1.2 blocks wide and 3 tall, and the id given to the build call matches the
     * registry name.
     */
    public static final RegistryObject<EntityType<TheyabEntity>> THEYAB = ENTITY_TYPES.register("theyab",
            () -> EntityType.Builder.m_20704_(TheyabEntity::new, MobCategory.MONSTER).m_20699_(1.2f, 3.0f).m_20712_("theyab"));
    public static final RegistryObject<EntityType<AnomalyEntity>> ANOMALY = ENTITY_TYPES.register("anomaly",
            () -> EntityType.Builder.m_20704_(AnomalyEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 2.4f).m_20712_("anomaly"));

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(THEYAB.get(), TheyabEntity.createAttributes().m_22265_());
        event.put(ANOMALY.get(), Mob.m_21552_().m_22265_());
    }
}
