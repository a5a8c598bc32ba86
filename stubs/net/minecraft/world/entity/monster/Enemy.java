// Stand-in for Minecraft's Enemy, kept plain.
package net.minecraft.world.entity.monster;

/** Marks a hostile entity. */
public interface Enemy {
}
