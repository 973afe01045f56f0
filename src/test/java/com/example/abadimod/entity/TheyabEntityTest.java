package com.example.abadimod.entity;

import static com.example.abadimod.registry.ModEntities.THEYAB;
import static com.example.abadimod.registry.ModSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.abadimod.AbadiMod;
import com.example.abadimod.event.S6BookEvent;
import com.example.abadimod.registry.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class TheyabEntityTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private final TheyabEntity boss = THEYAB.get().create(level);
    private final DamageSource hit = player.m_269291_().m_269333_(player);

    @BeforeAll
    static void load() throws Exception { ModLoader.load(AbadiMod.class, S6BookEvent.class, ModEntities.class); }

    private void tick(int ticks) { for (int i = 0; i < ticks; i++) boss.m_8119_(); }

    @Test
    void encounterRunsFromTheIntroToTheDrop() {
        player.m_6021_(16, 0, 0);
        tick(5);
        assertEquals(0, boss.getBossPhase());
        player.m_6021_(14, 0, 0);
        tick(81);
        assertEquals(1, boss.getBossPhase());
        assertEquals(List.of(SPEED_DIALOG_5.get(), THEYAB_START.get()), level.sounds);
        assertEquals(2, player.messages.size());
        tick(80);
        assertEquals(2, boss.getBossPhase());
        assertFalse(boss.noAi);

        boss.m_6469_(hit, 160);
        tick(1);
        assertTrue(level.sounds.contains(THEYAB_50_HP.get()));
        boss.m_6469_(hit, 120);
        tick(2);
        assertEquals(4, player.messages.size());

        assertFalse(boss.m_6469_(hit, 20));
        assertEquals(3, boss.getBossPhase());
        assertEquals(1, boss.m_21223_());
        assertEquals(5, player.messages.size());
        assertEquals(THEYAB_DEATH.get(), level.sounds.get(level.sounds.size() - 1));
        tick(59);
        assertFalse(boss.removed);
        assertEquals(THEYAB_REPLY_DEATH.get(), level.sounds.get(level.sounds.size() - 1));
        tick(1);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertEquals(ModItems.CORRUPTED_HARD_DRIVE.get(), drop.stack.item);
        assertEquals(10, drop.pickupDelay);
        assertEquals(Set.of("abadimod:batal_alarena/code_trigger"), player.m_8960_().awarded);
        assertTrue(boss.removed);
    }

    private int longestPauseBetweenAttacks(List<Float> hits) {
        int pause = 0, longest = 0;
        for (int i = 0; i < 400; i++, player.m_21153_(20)) {
            tick(1);
            if (player.m_21223_() < 20) hits.add(20 - player.m_21223_());
            pause = boss.getAttackState() == 0 ? pause + 1 : 0;
            longest = Math.max(longest, pause);
        }
        return longest;
    }

    @Test
    void attacksHitWithinThreeBlocksAndCoolDownFasterBelowTenPercent() {
        boss.setBossPhase(2);
        boss.m_217043_().setSeed(7);
        player.m_6021_(2, 0, 0);
        List<Float> hits = new ArrayList<>();
        assertTrue(longestPauseBetweenAttacks(hits) > 19);
        assertTrue(hits.containsAll(List.of(15f, 18f)));
        boss.m_21153_(30);
        assertTrue(longestPauseBetweenAttacks(hits) <= 19);

        while (boss.getAttackState() != 0) tick(1);
        while (boss.getAttackState() == 0) tick(1);
        player.m_6021_(boss.m_20185_() + 5, 0, 0);
        tick(20);
        assertEquals(20, player.m_21223_());
    }

    @Test
    void bossBarFollowsHealthColourAndViewers() {
        boss.m_6457_(player);
        ServerBossEvent bar = player.bossBars.get(0);
        boss.m_21153_(150);
        tick(20);
        assertEquals(0.5f, bar.progress);
        assertEquals(BossBarColor.BLUE, bar.color);
        tick(20);
        assertEquals(BossBarColor.RED, bar.color);
        boss.m_6452_(player);
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void bossPhaseIsSavedAndReadBack() {
        boss.setBossPhase(2);
        CompoundTag tag = new CompoundTag();
        boss.m_7380_(tag);
        TheyabEntity loaded = THEYAB.get().create(level);
        loaded.m_7378_(tag);
        assertEquals(2, loaded.getBossPhase());
    }
}
