// Stand-in for Minecraft's PathNavigation, kept plain: it walks straight at an entity, with no terrain.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** Starts walking to the entity at the speed. */
    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    /** Whether there is nowhere left to walk. */
    public boolean m_26571_() {
        return target == null;
    }

    public void m_26573_() {
        target = null;
    }

    /** Walks speed times the movement speed toward the entity; done once within one block. */
    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.m_20185_() - mob.m_20185_();
        double dy = target.m_20186_() - mob.m_20186_();
        double dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance <= 1.0D) {
            target = null;
            return;
        }
        double step = Math.min(distance - 1.0D, speed * mob.value(Attributes.f_22279_)) / distance;
        mob.setPos(mob.m_20185_() + dx * step, mob.m_20186_() + dy * step, mob.m_20189_() + dz * step);
    }
}
