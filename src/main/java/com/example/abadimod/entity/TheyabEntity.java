/*
 * A scripted boss mob whose stage is kept in the synced BOSS_PHASE integer. In phase 0 it stands
 * frozen until a player comes within 15 blocks. Phase 1 is a 160-tick countdown with chat lines
 * and sounds. Phase 2 is the fight, where a custom two-move attack goal, melee and wandering may
 * run. Phase 3 is a 60-tick death sequence, entered by the damage override when a hit would be
 * lethal. The server tick drives the phases and the boss bar, the attack goal writes ATTACK_STATE,
 * and the animation controller reads both synced values to pick a clip.
 */
package com.example.abadimod.entity;

import com.example.abadimod.registry.ModItems;
import com.example.abadimod.registry.ModSounds;

import java.util.EnumSet;

import javax.annotation.Nonnull;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TheyabEntity extends PathfinderMob implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Holds the stage: 0 waiting, 1 intro countdown, 2 fighting, 3 dying. Being synced lets the
     * client-side animation controller read it.
     */
    private static final EntityDataAccessor<Integer> BOSS_PHASE = SynchedEntityData.m_135353_(TheyabEntity.class, EntityDataSerializers.f_135028_);
    /**
     * 0 means no move is running. 1 or 2 is the move chosen by the attack goal, and the goal and
     * the animation controller both branch on that value.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(TheyabEntity.class, EntityDataSerializers.f_135028_);
    
    /**
     * Counts down from 160 during phase 1. The second chat line fires at 80, and the fight starts
     * at 0.
     */
    private int phaseTimer = 0;
    /**
     * Set to 60 when a lethal hit is intercepted. A sound plays at 50, and the drop and removal
     * happen at 0.
     */
    private int deathTimer = 0;

    /**
     * Progress and colour are updated every server tick, and players join or leave the bar through
     * the pairing overrides further down.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(Component.m_237113_("\u00a7kARCHAIC\u00a7r: \u0630\u0650\u064a\u064e\u0627\u0628\u064c \u0627\u0644\u0645\u064e\u0644\u0652\u0639\u064f\u0648\u0646\u064f (Theyab the Cursed)"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    public TheyabEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 300.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 12.0).m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both values start at 0, so a new boss begins frozen in the waiting phase with no move
        // running.
        this.f_19804_.m_135372_(BOSS_PHASE, 0);
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
    }

    public int getBossPhase() { return this.f_19804_.m_135370_(BOSS_PHASE); }
    public void setBossPhase(int phase) { this.f_19804_.m_135381_(BOSS_PHASE, phase); }
    
    public int getAttackState() { return this.f_19804_.m_135370_(ATTACK_STATE); }
    public void setAttackState(int state) { this.f_19804_.m_135381_(ATTACK_STATE, state); }

    /**
     * Only the phase is written. The timers and ATTACK_STATE restart at their field defaults after
     * a reload, so a boss reloaded in phase 1 or 3 sees its timer go from 0 to -1 on its first
     * tick and finishes that phase at once.
     */
    @Override
    public void m_7380_(@Nonnull CompoundTag compound) { super.m_7380_(compound); compound.m_128405_("BossPhase", this.getBossPhase()); }
    @Override
    public void m_7378_(@Nonnull CompoundTag compound) { super.m_7378_(compound); this.setBossPhase(compound.m_128451_("BossPhase")); }

    @Override
    protected void m_8099_() {
        // The custom attack goal has the highest priority. The melee and stroll goals have their
        // start checks narrowed to phase 2, so in the other phases only looking at players and
        // targeting can start.
        this.f_21345_.m_25352_(1, new TheyabAttackGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) { @Override public boolean m_8036_() { return super.m_8036_() && getBossPhase() == 2; } });
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D) { @Override public boolean m_8036_() { return super.m_8036_() && getBossPhase() == 2; } });
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Runs one of two scripted moves per activation and then waits a random cooldown before the
     * next one.
     */
    private static class TheyabAttackGoal extends Goal {
        private final TheyabEntity boss;
        private int attackTimer = 0;
        private int cooldown = 0;
        public TheyabAttackGoal(TheyabEntity boss) { this.boss = boss; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
        /**
         * Because of short-circuiting, the cooldown counts down only on checks made in phase 2
         * with a target. It is decremented on each such check, not once per tick.
         */
        @Override public boolean m_8036_() { return boss.getBossPhase() == 2 && boss.m_5448_() != null && cooldown-- <= 0; }
        /**
         * Resets the move clock and stores move 1 or 2 at random in the synced state.
         */
        @Override public void m_8056_() { attackTimer = 0; boss.setAttackState(1 + boss.m_217043_().m_188503_(2)); }
        @Override
        public void m_8037_() {
            // The target is cast to Player, which matches the targeting goal, as that goal only
            // selects players.
            Player target = (Player) boss.m_5448_(); if (target == null) return;
            boss.m_21563_().m_24960_(target, 30f, 30f);
            attackTimer++;
            // State 1 gives type 0, the lunge. State 2 takes the else branch, the teleport strike.
            int attackType = boss.getAttackState() - 1;
            if (attackType == 0) {
                // On tick 1 the boss is pushed along the normalised direction to the target,
                // scaled by 0.8 horizontally, with a fixed 0.1 vertical push. On tick 15 it deals
                // 15 damage only if the distance check is below 9. After tick 32 the state returns
                // to 0, which ends the goal.
                if (attackTimer == 1) { Vec3 dir = target.m_20182_().m_82546_(boss.m_20182_()).m_82541_(); boss.m_20334_(dir.f_82479_ * 0.8, 0.1, dir.f_82481_ * 0.8); }
                if (attackTimer == 15 && boss.m_20280_(target) < 9) { target.m_6469_(boss.m_269291_().m_269333_(boss), 15.0f); }
                if (attackTimer > 32) boss.setAttackState(0);
            } else {
                if (attackTimer == 1) {
                    // The spot is 1.5 blocks from the target along its yaw, converted from degrees
                    // to radians. For example, yaw 0 gives tx = x - 1.5 and tz = z.
                    double tx = target.m_20185_() - Math.cos(target.m_146908_() * Math.PI / 180.0) * 1.5; double tz = target.m_20189_() - Math.sin(target.m_146908_() * Math.PI / 180.0) * 1.5;
                    boss.m_6021_(tx, target.m_20186_(), tz);
                    boss.m_9236_().m_5594_(null, boss.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1f, 1f);
                }
                // The teleport move hits for 18 on tick 12 under the same distance check and ends
                // after tick 26.
                if (attackTimer == 12 && boss.m_20280_(target) < 9) { target.m_6469_(boss.m_269291_().m_269333_(boss), 18.0f); }
                if (attackTimer > 26) boss.setAttackState(0);
            }
        }
        @Override
        public void m_8041_() {
            boss.setAttackState(0);
            // The cooldown is 15 plus a random amount from 0 to 19. At or below 10% health it is
            // halved with integer division, so 33 becomes 16.
            int baseCooldown = 15 + boss.m_217043_().m_188503_(20);
            if (boss.m_21223_() <= (boss.m_21233_() * 0.10)) { baseCooldown /= 2; }
            this.cooldown = baseCooldown;
        }
        /**
         * The goal continues while a move is in progress. When a move resets the state to 0 the
         * goal stops, and the stop handler arms the cooldown.
         */
        @Override public boolean m_8045_() { return boss.getAttackState() > 0 && boss.m_5448_() != null; }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().m_5776_()) {
            // Bar progress is current health divided by max health.
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
            if (this.f_19797_ % 20 == 0) {
                 BossEvent.BossBarColor[] colors = BossEvent.BossBarColor.values();
                 // Every 20 ticks the bar moves to the next colour in declaration order, wrapping
                 // back to the first after the last.
                 this.bossEvent.m_6451_(colors[(this.f_19797_ / 20) % colors.length]);
            }

            // The phase is read once per tick, so a phase set during this tick is only acted on
            // from the next tick.
            int phase = getBossPhase();

            // While waiting or in the intro, horizontal velocity is zeroed every tick and only
            // vertical motion is kept.
            if (phase < 2) { this.m_21557_(true); this.m_20334_(0, this.m_20184_().f_82480_, 0); }
            // May be null. Each chat line below is skipped when no player is within 15 blocks, but
            // the state changes still happen.
            Player player = this.m_9236_().m_45930_(this, 15.0);
            
            if (phase == 0 && player != null) {
                // Fires only once, because from the next tick the phase is 1.
                setBossPhase(1); phaseTimer = 160;
                player.m_213846_(Component.m_237113_("§c<سبيد> أهلاً بكم في نهائي البطولة الملعونة... عبادي ضد ذياب!"));
                this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.SPEED_DIALOG_5.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
            }
            if (phase == 1) {
                phaseTimer--;
                // Exact equality means this line is lost if no player is in range on that single
                // tick.
                if (phaseTimer == 80 && player != null) {
                    player.m_213846_(Component.m_237113_("§c<ذياب> تتذكر هذي الساحة؟ اليوم اللي انكسر فيه كبريائك يا عبادي؟"));
                    this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.THEYAB_START.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
                }
                // Ending the intro also clears the frozen flag set above.
                if (phaseTimer <= 0) { setBossPhase(2); this.m_21557_(false); }
            }
            if (phase == 2) {
                // Flags in persistent data make each line fire at most once, and a flag is set
                // even when nobody is near to hear it. If one hit drops health from above 50% to
                // 10% or less, both lines fire on the same tick, the 10% line first.
                if (this.m_21223_() <= (this.m_21233_() * 0.10) && !this.getPersistentData().m_128471_("Said10Percent")) {
                    if (player != null) { player.m_213846_(Component.m_237113_("\u00a7c\u00a7kARCHAIC\u00a7r: \u063a\u064e\u0636\u064e\u0628\u064f \u0627\u0644\u062c\u064e\u0628\u064e\u0627\u0628\u0650\u0631\u064e\u0629\u0650! (Rage of the Giants!)")); }
                    this.getPersistentData().m_128379_("Said10Percent", true);
                }
                if (this.m_21223_() <= (this.m_21233_() * 0.50) && !this.getPersistentData().m_128471_("Said50Percent")) {
                    if (player != null) { 
                        player.m_213846_(Component.m_237113_("§c<ذياب> هذي الكأس حقتي... وحياتك حقتي!"));
                        this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.THEYAB_50_HP.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
                    }
                    this.getPersistentData().m_128379_("Said50Percent", true);
                }
            }
            if (phase == 3) {
                deathTimer--;
                if (deathTimer == 50) {
                    this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.THEYAB_REPLY_DEATH.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
                }
                if (deathTimer <= 0) {
                    // On the final tick the boss spawns particles and drops one item. It grants
                    // the advancement to the nearest player within 15 blocks, who may not be the
                    // killer, and then removes itself.
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 1, 0, 0, 0, 0);
                        serverLevel.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 20, 0.5, 0.5, 0.5, 0.05);
                        ItemEntity item = new ItemEntity(serverLevel, this.m_20185_(), this.m_20186_(), this.m_20189_(), new ItemStack(ModItems.CORRUPTED_HARD_DRIVE.get()));
                        item.m_32010_(10); serverLevel.m_7967_(item);
                        if (player instanceof ServerPlayer sp) { grantAdvancement(sp, "batal_alarena"); }
                    }
                    this.m_146870_();
                }
            }
        }
    }

    @Override public void m_6457_(@Nonnull ServerPlayer player) { super.m_6457_(player); this.bossEvent.m_6543_(player); }
    @Override public void m_6452_(@Nonnull ServerPlayer player) { super.m_6452_(player); this.bossEvent.m_6539_(player); }

    private void grantAdvancement(ServerPlayer player, String name) {
        // The id is the mod namespace plus the given name. If that advancement cannot be found,
        // nothing is awarded.
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("abadimod:" + name));
        if (advancement != null) { player.m_8960_().m_135988_(advancement, "code_trigger"); }
    }

    @Override
    public boolean m_6469_(@Nonnull DamageSource source, float amount) {
        // Further damage is ignored during the death sequence.
        if (getBossPhase() == 3) return false;
        // A lethal hit is intercepted. For example, 10 health and 12 damage gives -2, so health is
        // set to 1 and the 60-tick death sequence starts. Returning false skips normal damage
        // handling, so regular death never runs.
        if (this.m_21223_() - amount <= 0) {
            this.m_21153_(1f);
            setBossPhase(3); deathTimer = 60;
            this.m_21557_(true);
            this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.THEYAB_DEATH.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
            
            // --- [كلمته الأخيرة] ---
            Player player = this.m_9236_().m_45930_(this, 20.0);
            // The search radius here is 20 blocks, wider than the 15 used in the tick.
            if (player != null) {
                player.m_213846_(Component.m_237113_("§c<ذياب> كنت ضعف زمان... ولسه أنت ضعيف!"));
            }
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // There is a 5-tick transition between clips. The checks run in priority order: the death
        // pose first, then attack moves, then the waiting and intro poses, then walking or
        // standing.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            int phase = getBossPhase();
            if (phase == 3) { return event.setAndContinue(RawAnimation.begin().thenLoop("standing")); }
            int attackState = getAttackState();
            // State 1, the lunge, plays the clip named "attack two", and state 2 plays "attack
            // one".
            if (attackState > 0) { return event.setAndContinue(RawAnimation.begin().thenPlay(attackState == 1 ? "attack two" : "attack one")); }
            if (phase == 0) { return event.setAndContinue(RawAnimation.begin().thenLoop("standing")); }
            // The intro plays its transition clip once, while standing and walking loop.
            if (phase == 1) { return event.setAndContinue(RawAnimation.begin().thenPlay("from standing to fighting")); }
            if (event.isMoving()) { return event.setAndContinue(RawAnimation.begin().thenLoop("walk")); }
            return event.setAndContinue(RawAnimation.begin().thenLoop("standing"));
        }));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
