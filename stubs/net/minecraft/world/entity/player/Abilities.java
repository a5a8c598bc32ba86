// Stand-in for Minecraft's Abilities, kept plain.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Whether items are kept when used (creative building). */
    public boolean f_35937_;
}
