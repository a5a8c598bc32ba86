package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Ignores two damage types, hits its target's spot with a block every 300 calls, and fires a shard
 * every 60.
 */
public class SolazarEntity extends BaseEntityMob {

    private int attackCooldown = 0; // Таймер для летающих стеклышек
    /**
     * Starts full, so the first flame strike comes 300 calls after creation.
     */
    private int flameStrikeTimer = 300; // Таймер огненного удара (по умолчанию через 15 сек)

    public SolazarEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6593_(Component.m_237113_("§1§lSolazar"));
        this.m_20340_(true);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42187_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.28F)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }


    public boolean m_6052_() {
        return true;
    }

    // === НЕУЯЗВИМОСТЬ К ДВУМ ТИПАМ УРОНА ===
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Любой другой урон проходит как обычно
        if (!source.m_276093_(DamageTypes.f_268739_) && !source.m_276093_(DamageTypes.f_268425_)) {
            return super.m_6469_(source, amount);
        } else {
            // Этот урон поглощается: только частицы и звук
            Level level = this.m_20193_();
            // Particles on the client, sound on the server.
            if (level.m_5776_()) {
                level.m_7106_(ParticleTypes.f_123789_, this.m_20185_(), this.m_20188_(), this.m_20189_(), 0, 0, 0);
            } else {
                // === ДОБАВЛЕНИЕ ЗВУКА ===
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12346_, SoundSource.HOSTILE, 1.0F, 1.2F);
            }
            // Returning false reports no damage, and super is never called for these two types.
            return false;
        }
    }
    // === ИСКУССТВЕННЫЙ ИНТЕЛЛЕКТ И СПОСОБНОСТИ ===
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (attackCooldown > 0) attackCooldown--;
        // Stops at 0. The strike then fires as soon as the target comes within range.
        if (flameStrikeTimer > 0) flameStrikeTimer--;

        Level level = this.m_20193_();

        // Пассивка: частицы вокруг моба
        if (level.m_5776_()) {
            for(int i = 0; i < 2; i++) {
                level.m_7106_(ParticleTypes.f_123745_,
                        this.m_20208_(0.5D),
                        this.m_20187_(),
                        this.m_20262_(0.5D),
                        0.0D, 0.0D, 0.0D);
            }
        }

        // Both abilities need a current target and run only on the server.
        LivingEntity target = this.m_5448_();

        // Способности работают только на сервере
        if (target != null && !level.m_5776_()) {

            // СПОСОБНОСТЬ 1: Огненный удар (Flame Strike)
            // Проверка: таймер обнулился И цель не дальше 10 блоков
            if (flameStrikeTimer == 0 && this.m_20280_(target) < 100.0D) {
                // 100 is 10 squared.
                BlockPos targetPos = target.m_20183_();

                // Воспроизводим звук у цели
                level.m_5594_(null, targetPos, SoundEvents.f_11923_, SoundSource.HOSTILE, 1.5F, 1.0F);

                // The block is placed only into air, but the sound plays and the timer resets
                // either way.
                if (level.m_8055_(targetPos).m_60795_()) {
                    // Ставим блок на место цели, если там воздух
                    level.m_46597_(targetPos, Blocks.f_50084_.m_49966_());
                }
                // Сбрасываем таймер
                flameStrikeTimer = 300; // 15 секунд
            }

            // СПОСОБНОСТЬ 2: Запуск летающего Стекла (Glass Shard)
            // Проверка: перезарядка готова И цель не дальше 12 блоков
            if (attackCooldown == 0 && this.m_20280_(target) < 144.0D) {
                // 144 is 12 squared.
                this.launchGlassShard(target);
                attackCooldown = 60; // 3 секунды перезарядки на частые стеклышки
            }
        }
    }

    // СОЗДАНИЕ СНАРЯДА: Летающее стекло с эффектом
    private void launchGlassShard(LivingEntity target) {
        Level level = this.m_9236_();

        // Используем снежок как снаряд
        Snowball shard = new Snowball(level, this);

        // Меняем внешний вид снаряда
        shard.m_37446_(new ItemStack(Items.f_42187_));

        // Рассчитываем полет
        double dx = target.m_20185_() - this.m_20185_();
        // Нацеливаемся чуть ниже глаз цели
        double dy = target.m_20188_() - 1.1D - shard.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        // Lifts the aim in proportion to horizontal distance: a target 10 blocks away raises it by
        // 2.0.
        double arc = Math.sqrt(dx * dx + dz * dz) * 0.2D;

        // Устанавливаем полет: скорость (2.0F) и разброс (4.0F)
        shard.m_6686_(dx, dy + arc, dz, 2.0F, 4.0F);

        // Звук выстрела
        level.m_5594_(null, target.m_20183_(),
                SoundEvents.f_11983_, SoundSource.HOSTILE, 1.0F, 1.0F);

        level.m_7967_(shard);

        // The effect and the 6 damage apply at launch, whether or not the snowball reaches the
        // target.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
        target.m_6469_(this.m_269291_().m_269333_(this), 6.0F); // Урон по цели
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Three extra items on top of super's drops.
        this.m_19983_(new ItemStack(Items.f_151049_, 3));
    }
}
