// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

public class LookControl {
    public void m_24960_(net.minecraft.world.entity.Entity entity, float yawSpeed, float pitchSpeed) {}
}
