/*
 * Provides the shared goals and the NeutralMob anger state for the mod's mobs. m_8099_ registers
 * floating, strolling and looking goals plus two target goals, and subclasses call super before
 * adding their attack goal. The anger fields are read and written only through the NeutralMob
 * accessors here. The player target goal filters candidates with m_21674_, while HurtByTargetGoal
 * at priority 1 comes ahead of it.
 */
package com.example.examplemod;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class BaseEntityMob extends Monster implements NeutralMob {

    /**
     * Remaining anger time, set to 200 each time m_6825_ is called.
     */
    private int remainingPersistentAngerTime;
    /**
     * UUID of the entity the mob stays angry at, or null for none.
     */
    @Nullable
    private UUID persistentAngerTarget;

    protected BaseEntityMob(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Priority 0 places floating ahead of every other movement goal, including the subclasses'
        // attack goals at 2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Only target players this mob is angry at
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Override
    public void m_6825_() {
        // Every call resets the time to 200, so repeated calls extend anger rather than stacking
        // it.
        this.m_7870_(200);
    }
}
