/*
 * Defines a mob that follows players, restores a nearby player to full health on a cooldown and,
 * once tamed, also grants effects and a periodic shield. Taming happens in the interaction handler
 * with one item. Any damage puts it into a permanent scared state that stops following, the auras
 * and ordinary taming, until a second item calms it and tames it to whoever used that item. The
 * flags isTamed, isScaredForever and ownerUUID are shared by the inner follow goal, the tick
 * logic, the damage handler and save/load. Server-side actions broadcast a byte event that clients
 * answer with particles.
 */
package com.example.examplemod;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class NikusaEntity extends PathfinderMob implements Enemy {

    /**
     * Tick counters decremented once per tick; an ability fires only at 0, after which heal resets
     * to 400 (20 s at 20 ticks per second) and shield to 1200 (60 s).
     */
    private int healCooldown = 0;
    private int shieldCooldown = 0;
    /**
     * Set by every server-side hurt call and cleared only by the calming interaction; while true
     * the follow goal refuses to run and the tick aura logic returns early.
     */
    private boolean isScaredForever = false;

    // === ПЕРЕМЕННЫЕ ПРИРУЧЕНИЯ ===
    private boolean isTamed = false;
    /**
     * Survives a scare that clears isTamed, so ownership checks also test isTamed; re-taming
     * replaces it rather than clearing it.
     */
    private UUID ownerUUID = null;

    public NikusaEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // The name uses legacy formatting codes, so it shows coloured and bold.
        this.m_6593_(Component.m_237113_("§d§lNikusa"));
        this.m_20340_(true);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42546_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
    }
    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete for the same controls, so floating and panicking
        // override following, which overrides wandering and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.6D));

        this.f_21345_.m_25352_(2, new FollowPlayerGoal(this, 1.25D, 3.0F, 10.0F));

        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * Moves the mob toward its owner when tamed, or toward the nearest player within 16 blocks
     * otherwise, and only while that player is farther than startDistance.
     */
    static class FollowPlayerGoal extends Goal {
        private final NikusaEntity mob;
        private Player player;
        private final double speedModifier;
        private final float startDistance;
        private final float stopDistance;
        private int timeToRecalcPath;

        public FollowPlayerGoal(NikusaEntity mob, double speed, float startDist, float stopDist) {
            this.mob = mob;
            this.speedModifier = speed;
            this.startDistance = startDist;
            this.stopDistance = stopDist;
            // Claiming MOVE and LOOK stops lower-priority goals that use those controls from
            // running at the same time.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (mob.isScaredForever) return false;
            Level level = mob.m_20193_();

            // ИЩЕМ ВЛАДЕЛЬЦА ИЛИ БЛИЖАЙШЕГО ИГРОКА
            if (mob.isTamed() && mob.getOwnerUUID() != null) {
                // The owner is found by UUID anywhere in the level, so a tamed mob has no 16-block
                // search limit. The boundary here is inclusive: an owner exactly 3 blocks away
                // (distance squared 9) does not start the goal, while in the untamed branch a
                // player at exactly 9 does.
                Player owner = level.m_46003_(mob.getOwnerUUID());
                if (owner == null || owner.m_5833_() || mob.m_20280_(owner) <= this.startDistance * this.startDistance) {
                    return false;
                }
                this.player = owner;
            } else {
                Player closestPlayer = level.m_45930_(mob, 16.0D); // 16 блоков радиус поиска
                if (closestPlayer == null || closestPlayer.m_5833_() || mob.m_20280_(closestPlayer) < this.startDistance * this.startDistance) {
                    return false;
                }
                this.player = closestPlayer;
            }
            return true;
        }

        @Override
        public boolean m_8045_() {
            // This check runs every tick, so a scare ends an active follow at once.
            if (mob.isScaredForever) return false;
            // Keeps going only while navigation is still active and the player is farther than
            // startDistance, so the mob closes to 3 blocks.
            return !mob.m_21573_().m_26571_() && mob.m_20280_(this.player) > this.startDistance * this.startDistance;
        }

        @Override
        public void m_8056_() {
            // With 0 here, the first tick's pre-decrement reaches -1, so a path is requested
            // immediately and then every 10 ticks.
            this.timeToRecalcPath = 0;
        }

        @Override
        public void m_8041_() {
            // Clearing the player and stopping navigation keeps the mob from continuing on the old
            // path after another goal takes over.
            this.player = null;
            mob.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            // ВОТ ЭТИ СТРОКИ ОТВЕЧАЮТ ЗА ПОВОРОТ ГОЛОВЫ
            mob.m_21563_().m_24960_(this.player, 30.0F, 30.0F);

            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 10; // Обновляем путь каждые 0.5 секунды
                mob.m_21573_().m_5624_(this.player, this.speedModifier);
            }
        }
    }

    /**
     * Starts from the base mob attribute set and overrides two values with 30.0 and 0.25.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    public boolean m_6052_() {
        return true;
    }
    // =========================================================================
    // === ПРИРУЧЕНИЕ (ВЗАИМОДЕЙСТВИЕ) ===
    // =========================================================================
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The checks run in order: first taming, then calming a scared mob, then the default
        // interaction. A tamed, unscared mob therefore ignores the taming item.
        ItemStack itemstack = player.m_21120_(hand);

        // ЭТАП 1: Первое приручение
        if (!this.isTamed && itemstack.m_150930_(Items.f_42410_) && !this.isScaredForever) {
            // Item use, state changes and sound happen only on the server; passing the client-side
            // flag to the result lets both sides report the interaction as handled.
            if (!this.m_9236_().m_5776_()) {
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                this.isTamed = true;
                this.ownerUUID = player.m_20148_();
                // Event 7 reaches m_7822_ on clients, which spawns the taming particles.
                this.m_9236_().m_7605_(this, (byte) 7);

                // Звук успешного приручения
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12275_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        // ЭТАП 2: Попытка приручить "насмерть испуганное" существо
        if (this.isScaredForever && itemstack.m_150930_(Items.f_42436_)) {
            if (!this.m_9236_().m_5776_()) {
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);

                this.isScaredForever = false; // ОТМЕНА СТРАХА!
                // Calming a scared mob does not check for an earlier owner, so any player holding
                // this item becomes the new owner.
                this.isTamed = true; // Приручаем его обратно
                this.ownerUUID = player.m_20148_(); // Запоминаем нового владельца

                this.m_6710_(null); // Сбрасываем цель
                this.m_9236_().m_7605_(this, (byte) 7);

                // Звук, когда зверь успокоился
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12211_.get(), SoundSource.NEUTRAL, 1.0F, 1.2F);
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        return super.m_6071_(player, hand);
    }
    // =========================================================================
    // === ЭФФЕКТЫ (ТОЛЬКО ЧАСТИЦЫ) ===
    // =========================================================================

    @Override
    public void m_7822_(byte id) {
        // Each id matches a byte broadcast by the server-side code here: 7 for taming, 8 for a
        // heal, 9 for a shield, 10 for each hurt. Other ids go to the parent so that built-in
        // events still work.
        if (id == 7 || id == 8) { // При приручении и лечении
            for(int i = 0; i < 10; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123750_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
            }
        } else if (id == 9) { // При выдаче щита эффекта
            for(int i = 0; i < 20; i++) {
                // Using the integer i as an angle in radians scatters 20 points on a circle of
                // radius 1.5 around the mob; they are not evenly spaced. For i = 0 the offset is 0
                // in x and 1.5 in z.
                this.m_9236_().m_7106_(ParticleTypes.f_276452_, this.m_20185_() + Math.sin(i) * 1.5D, this.m_20186_() + 1.0D, this.m_20189_() + Math.cos(i) * 1.5D, 0.0D, 0.1D, 0.0D);
            }
        } else if (id == 10) { // При получении урона
            for(int i = 0; i < 8; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123792_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
            }
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The cooldowns count down before the scared check, so they keep running while the mob is
        // scared.
        if (healCooldown > 0) healCooldown--;
        if (shieldCooldown > 0) shieldCooldown--;

        Level level = this.m_20193_();
        // These ambient particles appear every tick, even while scared, because they come before
        // the early return.
        if (level.f_46443_) {
            for(int i = 0; i < 2; ++i) {
                level.m_7106_(ParticleTypes.f_276452_, this.m_20208_(0.6D), this.m_20187_() + 0.5D, this.m_20262_(0.6D), 0.0D, -0.02D, 0.0D);
            }
        }

        if (this.isScaredForever) return; // Если испуган навсегда, больше ничего не делает

        // Логика аур (Лечение и Щит)
        Player targetPlayer;
        // A tamed mob serves only its owner, found anywhere in the level; an untamed one serves
        // the nearest player within 8 blocks.
        if (this.isTamed && this.ownerUUID != null) {
            targetPlayer = level.m_46003_(this.ownerUUID);
        } else {
            targetPlayer = level.m_45930_(this, 8.0D);
        }

        // 64.0 is 8 squared, so even an owner must be within 8 blocks. Only the server changes
        // health and effects.
        if (targetPlayer != null && !level.m_5776_() && this.m_20280_(targetPlayer) < 64.0D) {

            // The shield does not need missing health, so a tamed mob reapplies it every 1200
            // ticks while the owner is near. Amplifier 1 is the second level, and it lasts 300
            // ticks.
            if (this.isTamed && this.shieldCooldown == 0) {
                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1));
                this.m_9236_().m_7605_(this, (byte) 9);
                this.shieldCooldown = 1200;
            }

            // An untamed mob still restores the player to full health but adds no effects. The
            // cooldown resets only when a heal happens, so a player at full health leaves it
            // ready.
            if (targetPlayer.m_21223_() < targetPlayer.m_21233_() && this.healCooldown == 0) {
                targetPlayer.m_21153_(targetPlayer.m_21233_());

                // ДОБАВЛЯЕМ ЭФФЕКТЫ ТОЛЬКО ЕСЛИ ЭТО ПРИРУЧЕННЫЙ НИКУСА
                if (this.isTamed) {
                    // Усилитель 9 на 5 минут
                    targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 6000, 9));
                    // Второй эффект на 10 секунд
                    targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2));
                }

                this.m_9236_().m_7605_(this, (byte) 8);
                level.m_5594_(null, targetPlayer.m_20183_(), SoundEvents.f_12513_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                this.healCooldown = 400;
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // On every server-side call, before the parent decides whether the damage applies, this
        // broadcasts event 10 and scares the mob. The scare happens even if the damage is then
        // blocked.
        if (!this.m_9236_().m_5776_()) {
            this.m_9236_().m_7605_(this, (byte) 10);

            // Если ударил хозяин - забираем все подаренные эффекты
            if (source.m_7639_() instanceof Player attacker
                    && this.isTamed && this.ownerUUID != null && attacker.m_20148_().equals(this.ownerUUID)) {
                attacker.m_21195_(MobEffects.f_19617_);
                attacker.m_21195_(MobEffects.f_19605_);
                attacker.m_21195_(MobEffects.f_19606_);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11785_, SoundSource.NEUTRAL, 1.0F, 0.8F);
            }

            // Любой урон пугает навсегда и снимает приручение
            this.isScaredForever = true;
            this.isTamed = false;
            this.m_6710_(null);
        }
        return super.m_6469_(source, amount);
    }

    /** Saves the tamed, scared and owner state. */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Tamed", this.isTamed);
        tag.m_128379_("Scared", this.isScaredForever);
        // The owner is written only when set.
        if (this.ownerUUID != null) tag.m_128362_("Owner", this.ownerUUID);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Boolean reads give false for missing keys. The owner is read only when present, so
        // otherwise the field keeps its null default.
        this.isTamed = tag.m_128471_("Tamed");
        this.isScaredForever = tag.m_128471_("Scared");
        if (tag.m_128403_("Owner")) this.ownerUUID = tag.m_128342_("Owner");
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Adds one fixed item after the normal loot on every death.
        this.m_19998_(Items.f_42586_);
    }
    public boolean isTamed() {return this.isTamed;}
    public UUID getOwnerUUID() {return this.ownerUUID;}
}
