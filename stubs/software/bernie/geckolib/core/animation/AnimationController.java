// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> handler;
    public RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.handler = handler; }

    public void process(boolean moving) { handler.handle(new AnimationState<>(this, moving)); }

    public interface AnimationStateHandler<A extends GeoEntity> { software.bernie.geckolib.core.object.PlayState handle(AnimationState<A> state); }
}
