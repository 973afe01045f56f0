// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl();
    public LivingEntity target;
    public boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }

    /**
     * This builder holds only max health at 20, whereas Minecraft's Mob defaults also carry follow
     * range and other attributes.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20); }

    protected void m_8099_() {}
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public LivingEntity m_5448_() { return target; }
    public LookControl m_21563_() { return lookControl; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!noAi) { f_21346_.tick(); f_21345_.tick(); }
    }
}
