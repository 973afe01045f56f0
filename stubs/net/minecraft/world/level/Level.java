// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final List<Player> players = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public boolean m_5776_() { return false; }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    /**
     * A negative distance finds no player here, whereas Minecraft treats it as no limit.
     */
    public Player m_45930_(Entity entity, double distance) {
        return players.stream().filter(p -> p.m_20280_(entity) < distance * distance).min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }
}
