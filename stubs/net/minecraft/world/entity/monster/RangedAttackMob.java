// Stand-in for Minecraft's RangedAttackMob, kept plain.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    /** Attacks the target from afar. */
    void m_6504_(LivingEntity target, float pullProgress);
}
