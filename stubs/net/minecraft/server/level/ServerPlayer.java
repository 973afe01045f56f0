// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final List<ServerBossEvent> bossBars = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(level); f_8924_ = level.server; }

    /**
     * Copies only the persisted sub-tag to a new player, as Forge does across respawn.
     */
    public ServerPlayer respawn() {
        ServerPlayer player = new ServerPlayer((ServerLevel) m_9236_());
        player.getPersistentData().m_128365_(PERSISTED_NBT_TAG, getPersistentData().m_128469_(PERSISTED_NBT_TAG));
        return player;
    }

    public PlayerAdvancements m_8960_() { return advancements; }
}
