// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> implements GeoRenderer<T> {
    private final DefaultedEntityGeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, DefaultedEntityGeoModel<T> model) { this.model = model; }

    public void addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); }

    @Override
    public void render(T entity, PoseStack poseStack, MultiBufferSource bufferSource) {
        if (getClass().getResource("/assets/" + model.geo.namespace() + "/" + model.geo.path()) == null) throw new IllegalArgumentException("Unable to find model " + model.geo);
        BakedGeoModel baked = new BakedGeoModel(model.geo);
        // Movement is judged from the x and z of m_20184_ here, while GeckoLib reads the limb
        // swing amount.
        boolean moving = entity.m_20184_().f_82479_ != 0 || entity.m_20184_().f_82481_ != 0;
        entity.getAnimatableInstanceCache().getManager().controllers.forEach(controller -> controller.process(moving));
        RenderType renderType = RenderType.entityCutoutNoCull(model.texture);
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        // A fixed light value and zero partial tick are passed here, where GeckoLib passes the
        // values the game supplies.
        reRender(baked, poseStack, bufferSource, entity, renderType, buffer, 0, 0xF000F0, 0, 1, 1, 1, 1);
        layers.forEach(layer -> layer.render(poseStack, entity, baked, renderType, bufferSource, buffer, 0, 0xF000F0, 0));
    }
}
