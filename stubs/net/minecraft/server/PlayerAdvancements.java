// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    public final java.util.Set<String> awarded = new java.util.HashSet<>();

    /**
     * Records only id/criterion here, with no progress or rewards.
     */
    public boolean m_135988_(Advancement advancement, String criterion) { return advancement.criteria().contains(criterion) && awarded.add(advancement.id() + "/" + criterion); }
}
