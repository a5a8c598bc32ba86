// Stand-in for Minecraft's NearestAttackableTargetGoal, kept plain: target the nearest accepted entity within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetClass;
    private final Predicate<LivingEntity> predicate;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, int interval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.predicate = predicate;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        found = mob.m_20193_().entities.stream()
                .filter(e -> e != mob && targetClass.isInstance(e) && e.m_6084_() && mob.m_20280_(e) <= 256.0D)
                .map(e -> (LivingEntity) e).filter(predicate)
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    /** Drops the target, as a target goal that ends does. */
    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(found);
    }
}
