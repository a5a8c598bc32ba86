// Stand-in for Minecraft's NearestAttackableTargetGoal, kept plain: target the nearest accepted entity within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetClass;
    private final Predicate<LivingEntity> predicate;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, int interval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> predicate) {
        super(mob);
        this.targetClass = targetClass;
        this.predicate = predicate;
    }

    @Override
    public boolean m_8036_() {
        // Searches on each check within a fixed 16 blocks, ignoring interval and mustSee;
        // Minecraft rolls the interval, uses follow range.
        found = mob.m_20193_().entities.stream()
                .filter(e -> e != mob && targetClass.isInstance(e) && e.m_6084_() && mob.m_20280_(e) <= 256.0D)
                .map(e -> (LivingEntity) e).filter(predicate)
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(found);
    }
}
