// Stand-in for GeckoLib's BakedGeoModel.
package software.bernie.geckolib.cache.object;

public record BakedGeoModel(net.minecraft.resources.ResourceLocation geo) {}
