// Stand-in for Minecraft's Monster, kept plain.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** A mob's attributes plus attack damage 2. */
    public static AttributeSupplier.Builder m_33035_() {
        // Minecraft's also sets follow range 35 and movement speed 0.23.
        return m_21552_().m_22268_(Attributes.f_22281_, 2.0D);
    }
}
