// Stand-in for Minecraft's MeleeAttackGoal, kept plain: walk to the target, hit it within reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    /** The reach, in blocks: a plain choice. */
    private static final double REACH = 2.0D;
    private final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    /**
     * followEvenIfNotSeen is ignored in this stub; Minecraft's MeleeAttackGoal uses it to keep
     * chasing a target the mob can no longer see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speed);
        if (cooldown > 0) {
            cooldown--;
        }
        if (cooldown == 0 && mob.m_20280_(target) <= REACH * REACH) {
            mob.m_7327_(target);
            cooldown = 20;
        }
    }
}
