/*
 * JUnit tests that drive the mod through the simple game classes under stubs. The mod and its
 * subscribers are loaded once for the class, and each test gets a fresh level, player and Theyab,
 * so sounds, messages, inventories and entities start empty. The tests post login and dimension
 * events to check the one-time gifts, tick the boss through its fight, and render both entities to
 * check the passes and the chosen animation.
 */
package com.example.abadimod;

import static com.example.abadimod.registry.ModDimensions.ART_MINERS_S6_LEVEL;
import static com.example.abadimod.registry.ModEntities.*;
import static com.example.abadimod.registry.ModSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.abadimod.client.ClientModEvents;
import com.example.abadimod.entity.TheyabEntity;
import com.example.abadimod.event.S6BookEvent;
import com.example.abadimod.registry.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider.Context;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class AbadiModTest {
    /**
     * JUnit makes a new instance for each test method, so these fields start fresh each time; the
     * boss stands at the origin, which the distance checks below rely on.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private final TheyabEntity boss = THEYAB.get().create(level);
    /**
     * Damage source naming the player as attacker, reused for every hit.
     */
    private final DamageSource hit = player.m_269291_().m_269333_(player);

    /**
     * Runs once, before any instance is created, so the THEYAB.get() in the field initialisers
     * already finds the registered type.
     */
    @BeforeAll
    static void load() throws Exception { ModLoader.load(AbadiMod.class, S6BookEvent.class, ModEntities.class, ClientModEvents.class); }

    /**
     * Checks the written-book shape that both gifts share: the written book item, the resolved
     * flag, the fixed formatted title prefix and author, and the page count, which is 3 for the
     * login book and 8 for the diary.
     */
    private static void assertBook(ItemStack book, int pages) {
        assertEquals(Items.f_42615_, book.item);
        assertTrue(book.tag.m_128471_("resolved"));
        assertTrue(((String) book.tag.get("title")).startsWith("§kARCHAIC§r: "));
        assertEquals("§kSCRIBE§r", book.tag.get("author"));
        assertEquals(pages, ((ListTag) book.tag.get("pages")).size());
    }

    /**
     * Respawn copies only the persisted sub-tag of persistent data, so the respawned player
     * getting nothing shows that the once-only mark lives there, while the original player holds
     * both items.
     */
    @Test
    void firstLoginGivesTheBookAndPickaxeOnce() {
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
        ServerPlayer respawned = player.respawn();
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(respawned));

        assertTrue(respawned.inventory.isEmpty());
        assertEquals(2, player.inventory.size());
        assertBook(player.inventory.get(0), 3);
        ItemStack pickaxe = player.inventory.get(1);
        assertEquals(Items.f_42390_, pickaxe.item);
        assertEquals("المحزم المليان", pickaxe.name.text());
        assertEquals(Map.of(Enchantments.f_44987_, 3, Enchantments.f_44986_, 3, Enchantments.f_44984_, 6), pickaxe.enchantments);
        // Exactly one book sound over the whole test, so the second login plays none.
        assertEquals(List.of(SoundEvents.f_11714_), level.sounds);
    }

    @Test
    void diaryComesOnFirstArrivalInTheS6DimensionOnly() {
        // A dimension other than S6 gives nothing and leaves no mark.
        MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(player, ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("the_nether"))));
        assertTrue(player.inventory.isEmpty());

        MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(player, ART_MINERS_S6_LEVEL));
        ServerPlayer respawned = player.respawn();
        MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(respawned, ART_MINERS_S6_LEVEL));
        assertTrue(respawned.inventory.isEmpty());
        assertEquals(1, player.inventory.size());
        assertBook(player.inventory.get(0), 8);
        assertEquals(List.of(SoundEvents.f_11714_), level.sounds);
    }

    private void tick(int ticks) { for (int i = 0; i < ticks; i++) boss.m_8119_(); }

    /**
     * Trace: at 16 blocks nothing starts after 5 ticks. At 14 blocks, 81 ticks bring both intro
     * sounds and two messages, and 80 more bring phase 2 with AI on.
     */
    @Test
    void encounterRunsFromTheIntroToTheDrop() {
        player.m_6021_(16, 0, 0);
        tick(5);
        assertEquals(0, boss.getBossPhase());
        player.m_6021_(14, 0, 0);
        tick(81);
        assertEquals(List.of(SPEED_DIALOG_5.get(), THEYAB_START.get()), level.sounds);
        assertEquals(2, player.messages.size());
        tick(80);
        assertEquals(2, boss.getBossPhase());
        assertFalse(boss.noAi);

        // Max health is 300, since 150 shows as progress 0.5 in the boss bar test, so 160 damage
        // leaves 140, below half, and the half-health sound plays on the next tick.
        boss.m_6469_(hit, 160);
        tick(1);
        assertTrue(level.sounds.contains(THEYAB_50_HP.get()));
        // A further 120 leaves 20 health, and two ticks later two more messages have been sent.
        boss.m_6469_(hit, 120);
        tick(2);
        assertEquals(4, player.messages.size());

        // A hit of 20 would reach 0, but it is refused: the call returns false, health stays at 1,
        // and phase 3 starts with the fifth message and the death sound.
        assertFalse(boss.m_6469_(hit, 20));
        assertEquals(3, boss.getBossPhase());
        assertEquals(1, boss.m_21223_());
        assertEquals(5, player.messages.size());
        assertEquals(THEYAB_DEATH.get(), level.sounds.get(level.sounds.size() - 1));
        // After 59 ticks the reply sound has played and the boss is still there; one more tick
        // drops the item, awards the criterion and removes the boss.
        tick(59);
        assertEquals(THEYAB_REPLY_DEATH.get(), level.sounds.get(level.sounds.size() - 1));
        assertFalse(boss.removed);
        tick(1);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertEquals(ModItems.CORRUPTED_HARD_DRIVE.get(), drop.stack.item);
        assertEquals(10, drop.pickupDelay);
        // The awarded entry is the advancement id, a slash and the criterion; the criterion exists
        // only if the advancement JSON is on the classpath.
        assertEquals(Set.of("abadimod:batal_alarena/code_trigger"), player.m_8960_().awarded);
        assertTrue(boss.removed);
    }

    /**
     * Ticks 400 times and resets health to 20 after each tick, because the for update runs after
     * the body. Each damage taken goes into hits, and the method returns the longest run of
     * consecutive ticks with attack state 0.
     */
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
        // Seed 7 makes the random source repeat, so the hit values and pauses are the same on
        // every run.
        boss.m_217043_().setSeed(7);
        player.m_6021_(2, 0, 0);
        List<Float> hits = new ArrayList<>();
        // At 2 blocks, full health gives a pause longer than 19 ticks, and the hits include both
        // 15 and 18.
        assertTrue(longestPauseBetweenAttacks(hits) > 19);
        assertTrue(hits.containsAll(List.of(15f, 18f)));
        // Health 30 is a tenth of 300; from here the longest pause must be at most 19 ticks.
        boss.m_21153_(30);
        assertTrue(longestPauseBetweenAttacks(hits) <= 19);

        while (boss.getAttackState() != 0) tick(1);
        while (boss.getAttackState() == 0) tick(1);
        // The loops above wait for an attack to end and the next one to begin; the player then
        // stands 5 blocks away along x, and taking no damage over 20 ticks shows the attack only
        // lands within reach.
        player.m_6021_(boss.m_20185_() + 5, 0, 0);
        tick(20);
        assertEquals(20, player.m_21223_());
    }

    /**
     * The bar is read 20 ticks after health is set to 150 of 300: progress 0.5, blue, then red
     * after 20 more ticks. Removing the player as a viewer takes the bar off their list.
     */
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
        // The phase is written at 2, changed to 0 and read back from the tag, so it must survive
        // the save and load pair.
        CompoundTag tag = new CompoundTag();
        boss.setBossPhase(2);
        boss.m_7380_(tag);
        boss.setBossPhase(0);
        boss.m_7378_(tag);
        assertEquals(2, boss.getBossPhase());
    }

    @Test
    void anomalyIsDrawnWithItsEyesOverTheBasePass() {
        List<RenderType> asked = new ArrayList<>();
        // The buffer source records each requested RenderType in order; index 1, the second pass,
        // has to be the eyes type on the eyes texture.
        ANOMALY.get().renderer.create(new Context()).render(ANOMALY.get().create(level), new PoseStack(), type -> { asked.add(type); return null; });
        assertEquals(RenderType.m_110488_(ResourceLocation.parse("abadimod:textures/entity/anomaly_eyes.png")), asked.get(1));
    }

    /**
     * Sets phase, attack state and x speed, renders once with a buffer source that returns null,
     * and returns the first stage of the animation that the first controller is playing
     * afterwards.
     */
    private String animation(int phase, int attackState, double speed) {
        boss.setBossPhase(phase);
        boss.setAttackState(attackState);
        boss.m_20334_(speed, 0, 0);
        THEYAB.get().renderer.create(new Context()).render(boss, new PoseStack(), type -> null);
        return boss.getAnimatableInstanceCache().getManager().controllers.get(0).currentAnimation.stages.get(0);
    }

    @Test
    void theyabAnimationFollowsPhaseAttackAndMovement() {
        // Expected mapping: phase 0 stands, phase 1 transitions, phase 2 with attack 1 or 2 plays
        // attack two or attack one, phase 2 moving at 0.2 walks, and phase 3 stands even with an
        // attack set.
        assertEquals("standing (loop)", animation(0, 0, 0));
        assertEquals("from standing to fighting", animation(1, 0, 0));
        assertEquals("attack two", animation(2, 1, 0));
        assertEquals("attack one", animation(2, 2, 0));
        assertEquals("walk (loop)", animation(2, 0, 0.2));
        assertEquals("standing (loop)", animation(2, 0, 0));
        assertEquals("standing (loop)", animation(3, 1, 0));
    }
}
