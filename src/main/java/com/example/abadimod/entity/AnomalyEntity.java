/*
 * Pathfinding mob drawn through GeckoLib. The cache is built once per entity from this instance
 * and handed back on every request, so animation state is kept per mob. ModEntities gives it only
 * the generic mob attributes.
 */
package com.example.abadimod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

// The entity AnomalyEyesLayer draws its eyes over; it has no animations of its own.
public class AnomalyEntity extends PathfinderMob implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public AnomalyEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
