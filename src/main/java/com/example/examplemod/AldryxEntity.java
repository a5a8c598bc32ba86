/*
 * Runs a fire-proof ranged mob that throws a projectile on the ranged goal's schedule and leaves a
 * block behind when it dies. The goal calls m_6504_, which on the server spawns the projectile and
 * at once applies an effect and 6 damage to the target. The tick only draws particles on the
 * client, and the death hook acts only on the server.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class AldryxEntity extends BaseEntityMob implements RangedAttackMob {

    public AldryxEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6593_(Component.m_237113_("§4§lAldryx"));
        this.m_20340_(true);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42585_));
        // A drop chance of zero keeps the held item out of the drops.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Ranged goal at priority 2 that moves at 1.25 times speed and attacks once every 40 ticks
        // within 10 blocks.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.25D, 40, 10.0F));
    }

    /**
     * Sets 40 max health, 0.35 speed and 2 attack damage. The ranged hit uses its own fixed 6
     * instead.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.35F)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    // Muestra siempre el nombre
    @Override
    public boolean m_6052_() {
        return true;
    }

    // Nunca aparece en llamas
    @Override
    public boolean m_6060_() {
        return false;
    }

    // Ignora fuego y lava
    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        // On the server this plays a sound and places the default state of Blocks.f_49991_ at the
        // mob's position, but only if that position is air, so no existing block is overwritten.
        Level currentLevel = this.m_20193_();
        if (!currentLevel.m_5776_()) {
            BlockPos pos = this.m_20183_();
            currentLevel.m_5594_(null, pos, SoundEvents.f_11913_, SoundSource.HOSTILE, 1.5F, 1.0F);

            if (currentLevel.m_8055_(pos).m_60795_()) {
                currentLevel.m_46597_(pos, Blocks.f_49991_.m_49966_());
            }
        }
        super.m_6667_(damageSource);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // CLIENT: ambient particles
        if (this.m_20193_().m_5776_()) {
            for (int i = 0; i < 2; ++i) {
                this.m_20193_().m_7106_(ParticleTypes.f_123802_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        Level currentLevel = this.m_20193_();
        if (!currentLevel.m_5776_()) {
            Snowball projectile = new Snowball(currentLevel, this);
            projectile.m_37446_(new ItemStack(Items.f_42497_));

            // Aims 1.1 below the target's eye height.
            double targetEyeY = target.m_20188_() - 1.1F;
            double dx = target.m_20185_() - this.m_20185_();
            double dy = targetEyeY - projectile.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            // The upward lift grows with horizontal distance. For example, targets 10 blocks apart
            // give 10 × 0.2 = 2 added to dy, to offset the projectile's drop.
            double arc = Math.sqrt(dx * dx + dz * dz) * 0.2F;

            // Launch speed is 1.6 with an inaccuracy of 12.
            projectile.m_6686_(dx, dy + arc, dz, 1.6F, 12.0F);
            currentLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11937_, SoundSource.HOSTILE, 1.0F, 1.0F);
            currentLevel.m_7967_(projectile);

            // Efecto de estado al golpear (4s aprox)
            target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
            // The 80 tick effect (about 4 s, amplifier 0) and the 6 damage are applied when the
            // projectile is fired, whether or not it lands.
            target.m_6469_(this.m_269291_().m_269333_(this), 6.0F);
        }
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        // Two of the item drop on every death, whatever recentlyHit is.
        this.m_19983_(new ItemStack(Items.f_42497_, 2));
    }
}
