// Stand-in for Minecraft's NeutralMob, kept plain; Mob counts the anger down each server tick.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    /** Whether the mob is angry at the entity: it is the anger target. */
    default boolean m_21674_(LivingEntity entity) {
        return entity.m_20148_().equals(m_6120_());
    }
}
