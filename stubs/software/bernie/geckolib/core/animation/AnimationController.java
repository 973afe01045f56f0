// Stand-in for GeckoLib's AnimationController; it is also the state its handler is given for a frame.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> handler;
    private boolean moving;
    public RawAnimation currentAnimation;

    /**
     * Transition ticks are ignored here, so animations switch at once; GeckoLib blends over that
     * many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.handler = handler; }

    public void process(boolean moving) { this.moving = moving; handler.handle(this); }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation animation) { currentAnimation = animation; return PlayState.CONTINUE; }

    public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationController<A> state); }
}
