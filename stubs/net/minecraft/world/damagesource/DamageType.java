// Stand-in for Minecraft's DamageType, kept plain.
package net.minecraft.world.damagesource;

/** A kind of damage; only its key is used. */
public class DamageType {
}
