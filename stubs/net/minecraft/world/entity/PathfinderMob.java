// Stand-in for Minecraft's PathfinderMob, kept plain.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that walks by its navigation. */
public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }
}
