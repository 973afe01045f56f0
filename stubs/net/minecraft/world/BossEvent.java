// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
    public final Component name;
    public BossBarColor color;
    public float progress = 1;

    /**
     * The overlay argument is dropped here.
     */
    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; }

    /**
     * Ignores the flag here, where Minecraft stores it.
     */
    public BossEvent m_7003_(boolean darken) { return this; }
    public void m_142711_(float progress) { this.progress = progress; }
    public void m_6451_(BossBarColor color) { this.color = color; }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS }
}
