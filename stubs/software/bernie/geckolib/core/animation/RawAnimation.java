// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.core.animation;

public class RawAnimation {
    public final java.util.List<String> stages = new java.util.ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String name) { stages.add(name); return this; }
    /**
     * Marks looping by a name suffix rather than by a loop type.
     */
    public RawAnimation thenLoop(String name) { stages.add(name + " (loop)"); return this; }
}
