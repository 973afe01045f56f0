// Stand-in for GeckoLib's BakedGeoModel: no bones.
package software.bernie.geckolib.cache.object;

public record BakedGeoModel(net.minecraft.resources.ResourceLocation geo) {}
