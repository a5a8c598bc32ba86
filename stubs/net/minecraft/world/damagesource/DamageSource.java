// Stand-in for Minecraft's DamageSource, kept plain: a damage type and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity attacker;

    public DamageSource(ResourceKey<DamageType> type, Entity attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    /** Whether this damage is of the type. */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type == key;
    }

    /** The entity that caused the damage, or null. */
    public Entity m_7639_() {
        return attacker;
    }
}
