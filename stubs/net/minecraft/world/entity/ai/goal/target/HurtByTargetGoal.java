// Stand-in for Minecraft's HurtByTargetGoal, kept plain: target whoever hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class HurtByTargetGoal extends TargetGoal {
    private int seenTimestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) {
        super(mob);
    }

    /** Starts on a hurt by a living attacker that it has not answered yet. */
    @Override
    public boolean m_8036_() {
        return mob.getLastHurtByMob() != null && mob.getLastHurtByMobTimestamp() != seenTimestamp;
    }

    /** Targets the attacker; a neutral mob hurt by a player gets angry at that player. */
    @Override
    public void m_8056_() {
        seenTimestamp = mob.getLastHurtByMobTimestamp();
        LivingEntity attacker = mob.getLastHurtByMob();
        mob.m_6710_(attacker);
        if (mob instanceof NeutralMob neutral && attacker instanceof Player) {
            neutral.m_6925_(attacker.m_20148_());
            neutral.m_6825_();
        }
    }
}
