// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends net.minecraft.world.entity.ai.goal.Goal {
    private final Mob mob;

    /**
     * The class and sight flag are ignored; any player within 16 is taken, unlike Minecraft's
     * filtered, sight-checked search.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this.mob = mob; }

    @Override public boolean m_8036_() { return mob.m_9236_().m_45930_(mob, 16) != null; }
    @Override public void m_8056_() { mob.target = mob.m_9236_().m_45930_(mob, 16); }
    @Override public void m_8041_() { mob.target = null; }
}
