// Stand-in for Minecraft's RangedAttackGoal, kept plain: attack the target every interval ticks within the radius.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final RangedAttackMob attacker;
    private final Mob mob;
    private final double speed;
    private final int interval;
    private final float radius;
    private int cooldown;

    public RangedAttackGoal(RangedAttackMob attacker, double speed, int interval, float radius) {
        this.attacker = attacker;
        this.mob = (Mob) attacker;
        this.speed = speed;
        this.interval = interval;
        this.radius = radius;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    /** Walks closer while out of the radius; within it, stands and attacks when the cooldown is over. */
    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (cooldown > 0) {
            cooldown--;
        }
        if (mob.m_20280_(target) > radius * radius) {
            mob.m_21573_().m_5624_(target, speed);
        } else {
            mob.m_21573_().m_26573_();
            if (cooldown == 0) {
                attacker.m_6504_(target, 1.0F);
                cooldown = interval;
            }
        }
    }
}
