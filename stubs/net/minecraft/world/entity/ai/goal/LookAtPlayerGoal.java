// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal extends Goal {
    /**
     * The arguments are ignored and the goal never starts here, unlike Minecraft's, which turns
     * the mob toward nearby entities.
     */
    public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<?> type, float distance) {}
}
