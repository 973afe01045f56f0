/*
 * Client-side only, on the mod bus: when renderers are registered it binds each of the two entity
 * types to a GeckoLib renderer whose model is found by the given id. Theyab gets the plain
 * renderer, while Anomaly's renderer also carries an eyes layer, which the test sees as a second
 * render pass after the base one.
 */
package com.example.abadimod.client;

import com.example.abadimod.entity.AnomalyEntity;
import com.example.abadimod.registry.ModEntities;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mod.EventBusSubscriber(modid = "abadimod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.THEYAB.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.parse("abadimod:theyab"))));
        event.registerEntityRenderer(ModEntities.ANOMALY.get(), context -> {
            GeoEntityRenderer<AnomalyEntity> renderer = new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.parse("abadimod:anomaly")));
            renderer.addRenderLayer(new AnomalyEyesLayer(renderer));
            return renderer;
        });
    }
}
