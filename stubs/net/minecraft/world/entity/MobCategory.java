// Stand-in for Minecraft's MobCategory, kept plain.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
