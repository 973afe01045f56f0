/*
 * Draws a second pass of the anomaly's GeckoLib model using a separate eyes texture, on top of the
 * normal render. On each render call it builds a render type from that texture and takes a vertex
 * buffer for it from the shared buffer source. It then has the owning renderer re-render the same
 * baked model and pose with a white tint at full alpha (all four colour values 1.0), using the
 * incoming light and overlay values.
 */
package com.example.abadimod.client;

import com.example.abadimod.entity.AnomalyEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AnomalyEyesLayer extends GeoRenderLayer<AnomalyEntity> {

    private static final ResourceLocation EYES_TEXTURE = ResourceLocation.parse("abadimod:textures/entity/anomaly_eyes.png");

    public AnomalyEyesLayer(GeoRenderer<AnomalyEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(@Nonnull PoseStack poseStack, @Nonnull AnomalyEntity animatable, @Nonnull BakedGeoModel bakedModel, @Nonnull RenderType renderType, @Nonnull MultiBufferSource bufferSource, @Nonnull VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        
        // A new render type is built from the constant texture path on every call; nothing is
        // cached between frames.
        RenderType eyesRenderType = RenderType.m_110488_(EYES_TEXTURE);
        
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, eyesRenderType,
                bufferSource.m_6299_(eyesRenderType), partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
    }
}
