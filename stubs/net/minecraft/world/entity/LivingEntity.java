// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final RandomSource random = new RandomSource();
    private float health = m_21233_();

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float m_21233_() { return type == null ? 20 : type.attributes.values().get(Attributes.f_22276_).floatValue(); }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    /**
     * Damage comes straight off health here, unlike Minecraft, which also applies armor and
     * invulnerability ticks.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        m_21153_(health - amount);
        return true;
    }
    public RandomSource m_217043_() { return random; }
    public DamageSources m_269291_() { return new DamageSources(); }
}
