// Stand-in for GeckoLib's DefaultedEntityGeoModel.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

public class DefaultedEntityGeoModel<T> {
    /**
     * No animation file path is kept here, unlike GeckoLib's model.
     */
    public final ResourceLocation geo, texture;

    public DefaultedEntityGeoModel(ResourceLocation path) {
        geo = new ResourceLocation(path.namespace(), "geo/entity/" + path.path() + ".geo.json");
        texture = new ResourceLocation(path.namespace(), "textures/entity/" + path.path() + ".png");
    }
}
