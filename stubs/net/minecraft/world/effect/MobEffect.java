// Stand-in for Minecraft's MobEffect, kept plain.
package net.minecraft.world.effect;

/** A kind of status effect. */
public class MobEffect {
}
