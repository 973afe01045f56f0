// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal {
    /**
     * The arguments are ignored and the goal never starts here, unlike Minecraft's, which chases
     * and hits the target.
     */
    public MeleeAttackGoal(net.minecraft.world.entity.PathfinderMob mob, double speed, boolean followWithoutSight) {}
}
