// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public class ServerBossEvent extends net.minecraft.world.BossEvent {
    public final java.util.Set<ServerPlayer> players = new java.util.HashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    /**
     * Mirrors the bar into player.bossBars; Minecraft sends packets instead.
     */
    public void m_6543_(ServerPlayer player) { if (players.add(player)) player.bossBars.add(this); }
    public void m_6539_(ServerPlayer player) { if (players.remove(player)) player.bossBars.remove(this); }
}
