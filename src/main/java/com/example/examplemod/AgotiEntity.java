/*
 * Runs a melee boss that stomps nearby targets and, once, turns into a tougher second phase. On
 * the server each tick counts down the stomp cooldown, checks the phase 2 trigger, refreshes the
 * boss bar, clears the blocks of an expired stomp and may start a new stomp. On the client the
 * tick only draws particles. A stomp sets baseStompPos and stompTimer and a later tick undoes it,
 * so only one stomp is pending at a time. The phase flag reaches the client through an entity
 * event and is kept across saves through the tag.
 */
package com.example.examplemod;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Boss mob with a ground stomp and a one-way second phase. Phase and stomp state live in this
 * instance's fields; only the phase 2 flag is saved.
 */
public class AgotiEntity extends BaseEntityMob {

    /**
     * Ticks left before another stomp may start. It is set to 50, or 15 in phase 2, and lowered by
     * one each tick until it reaches zero.
     */
    private int stompCooldown = 0;
    /**
     * Block position of the pending stomp, or null when none is pending. A new stomp waits for
     * this to be null, so with the 30 tick timer stomps are at least 30 ticks apart even when the
     * phase 2 cooldown is only 15.
     */
    private BlockPos baseStompPos = null;
    /**
     * Ticks until the pending stomp's blocks are removed. It is only read while baseStompPos is
     * set.
     */
    private int stompTimer = 0;

    // ---------------------------------------------------------
    // PHASE 2 FIELDS
    // ---------------------------------------------------------
    private boolean isEnraged = false;
    /** Entity event id that tells the client's Agoti that phase 2 has started. */
    private static final byte ENRAGED_EVENT = 61;
    /**
     * Red notched bar that is used only in phase 2. The tick adds and removes players each tick,
     * and death clears it.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237113_("§c§lAGOTI (PHASE 2)"),
            BossEvent.BossBarColor.RED,
            BossEvent.BossBarOverlay.NOTCHED_6
    );

    /**
     * Fixed UUIDs identify the phase 2 modifiers. Each is added once per mob, because isEnraged,
     * saved with the mob as the modifiers are, guards the block that adds them.
     */
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("67241284-4d24-11ed-b878-0242ac120002");
    private static final UUID DAMAGE_MODIFIER_UUID = UUID.fromString("672414f0-4d24-11ed-b878-0242ac120002");

    public AgotiEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6593_(Component.m_237113_("§c§lAGOTI"));
        this.m_20340_(true);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
        // A drop chance of zero keeps the main-hand item out of the death drops.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Melee goal at priority 2 that moves at 1.2 times speed toward the target. The stomp runs
        // alongside it from the tick.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
    }

    /**
     * Phase 1 values are 40 max health, 0.35 speed and 4 attack damage. Phase 2 raises them at
     * runtime.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.35F)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    // Agoti's name tag is always shown
    @Override
    public boolean m_6052_() {
        return true;
    }

    // ---------------------------------------------------------
    // MAIN TICK LOOP
    // ---------------------------------------------------------
    @Override
    public void m_8119_() {
        super.m_8119_();
        Level currentLevel = this.m_20193_();

        // --- PARTICLE EFFECTS ---
        if (currentLevel.m_5776_()) {
            // Ambient particles
            for(int i = 0; i < 2; ++i) {
                currentLevel.m_7106_(ParticleTypes.f_123762_,
                        this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D),
                        0.0D, 0.0D, 0.0D);
            }
            // PHASE 2: enraged aura
            if (this.isEnraged) {
                currentLevel.m_7106_(ParticleTypes.f_123755_,
                        this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D),
                        0.0D, 0.01D, 0.0D);
            }
        }

        // This counts down on both sides, but only the server reads it to start a stomp.
        if (stompCooldown > 0) stompCooldown--;

        // ---------------------------------------------------------
        // PHASE 2: CHECK TRIGGER LOGIC
        // ---------------------------------------------------------
        if (!currentLevel.m_5776_() && !isEnraged && this.m_21223_() <= 20.0F) {
            // PHASE 2: THE TRANSFORMATION
            this.isEnraged = true;
            // Hands the flag on to the client's Agoti, which draws the aura.
            currentLevel.m_7605_(this, ENRAGED_EVENT);

            // This block runs on the server only once, when health falls to 20 or less (half of
            // the base 40). isEnraged is set before anything else, so later ticks skip the block.
            // Two sounds then mark the change at the mob's position.
            currentLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_12513_, SoundSource.HOSTILE, 1.0F, 1.0F);
            currentLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0F, 1.0F);

            // Every player in this level gets the taunt, whatever their distance.
            currentLevel.m_6907_().forEach(player ->
                    player.m_213846_(Component.m_237113_("<AGOTI> §c§lYOU CAME JUST FOR INSULT ME?!"))
            );

            // The max health base rises from 40 to 300 before health is set to 300, so the new
            // health is not capped at the old maximum. The bar then starts full.
            AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
            if (maxHealth != null) {
                maxHealth.m_22100_(300.0D);
                this.m_21153_(300.0F);
            }

            // Adds 0.15 to the base speed of 0.35, giving 0.5.
            AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                speed.m_22125_(new AttributeModifier(
                        SPEED_MODIFIER_UUID, "Enraged Speed", 0.15D, AttributeModifier.Operation.ADDITION));
            }

            // Adds 6 to the base attack damage of 4, giving 10 for melee hits. The stomp uses its
            // own fixed 18.
            AttributeInstance damage = this.m_21051_(Attributes.f_22281_);
            if (damage != null) {
                damage.m_22125_(new AttributeModifier(
                        DAMAGE_MODIFIER_UUID, "Enraged Damage", 6.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // PHASE 2: BOSS BAR VISIBILITY LOOP
        if (!currentLevel.m_5776_() && isEnraged) {
            // Progress is health divided by max health, for example 150 / 300 = 0.5.
            bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

            // Each tick, every player in the level within 32 blocks (a squared distance under
            // 1024) is added while the boss is alive. All others are removed, so leaving the range
            // hides the bar.
            currentLevel.m_6907_().forEach(player -> {
                if (player instanceof ServerPlayer serverPlayer) {
                    if (this.m_20280_(serverPlayer) < 1024.0D && this.m_6084_()) {
                        bossEvent.m_6543_(serverPlayer);
                    } else {
                        bossEvent.m_6539_(serverPlayer);
                    }
                }
            });
        }

        // Once 30 ticks have passed, each of the three positions that still holds the stomp block
        // is set to the default state of Blocks.f_50016_. Positions changed since the stomp are
        // left alone.
        if (baseStompPos != null && !currentLevel.m_5776_()) {
            stompTimer--;
            if (stompTimer <= 0) {
                for (int i = 0; i < 3; i++) {
                    BlockPos p = baseStompPos.m_6630_(i);
                    if (currentLevel.m_8055_(p).m_60713_(Blocks.f_152550_)) {
                        currentLevel.m_46597_(p, Blocks.f_50016_.m_49966_());
                    }
                }
                // Clearing the position lets the next stomp start.
                baseStompPos = null;
            }
        }

        LivingEntity target = this.m_5448_();
        if (target != null && !currentLevel.m_5776_()) {
            // A stomp needs the cooldown at zero, no pending stomp and the target within 5 blocks
            // (a squared distance under 25). The cooldown is set only after the stomp runs.
            if (stompCooldown == 0 && baseStompPos == null && this.m_20280_(target) < 25.0D) {
                executeStompAttack(target);
                // PHASE 2 LOGIC: Faster attacks if enraged
                stompCooldown = isEnraged ? 15 : 50;
            }
        }
    }

    // ---------------------------------------------------------
    // HELPER: THE STOMP ATTACK
    // ---------------------------------------------------------
    private void executeStompAttack(LivingEntity target) {
        // The target's block at this moment fixes where the blocks go, so the target moving
        // afterwards does not shift them or their removal.
        BlockPos targetPos = target.m_20183_();
        Level currentLevel = this.m_20193_();

        currentLevel.m_5594_(null, targetPos, SoundEvents.f_12442_, SoundSource.HOSTILE, 1.5F, 0.8F);

        // Recording the position arms the tick's cleanup, which removes the blocks after 30 ticks.
        baseStompPos = targetPos;
        stompTimer = 30;

        // Fills the target's block and the two above it with the stomp block, but only where the
        // space is air or the block's hardness is below 1. Harder blocks stay.
        for (int i = 0; i < 3; i++) {
            BlockPos currentPos = targetPos.m_6630_(i);
            if (currentLevel.m_8055_(currentPos).m_60795_() || currentLevel.m_8055_(currentPos).m_60800_(currentLevel, currentPos) < 1.0F) {
                currentLevel.m_46597_(currentPos, Blocks.f_152550_.m_49966_());
            }
        }

        // KNOCKBACK: Vertical Launch + Push back slightly
        target.m_147240_(0.5D, 0.0D, 0.0D);
        // Adds 0.6 upward velocity on top of the knockback.
        target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.6D, 0.0D));

        // PHASE 2 LOGIC: More Damage if Enraged
        target.m_6469_(this.m_269291_().m_269333_(this), isEnraged ? 18.0F : 10.0F);
    }

    /**
     * Sets the phase 2 flag when the server broadcasts ENRAGED_EVENT; other ids go to super.
     */
    @Override
    public void m_7822_(byte id) {
        // This only sets the flag. The client's particle branch then draws the aura.
        if (id == ENRAGED_EVENT) {
            this.isEnraged = true;
        } else {
            super.m_7822_(id);
        }
    }

    /** Saves the phase 2 flag. */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saved under the key Enraged, so after a reload the trigger block stays skipped and the
        // modifiers are not added again.
        tag.m_128379_("Enraged", this.isEnraged);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without the key reads as false, which puts the mob in phase 1.
        this.isEnraged = tag.m_128471_("Enraged");
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
        // Cleanup boss bar
        if (!this.m_20193_().m_5776_()) {
            // Removes every player from the bar so it does not stay on screen after death.
            this.bossEvent.m_7706_();
        }
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        if (recentlyHit) {
            // The extra item drops only when recentlyHit is true.
            this.m_19998_(Items.f_42712_);
        }
    }
}
