// Stand-in for Minecraft's ParticleOptions, kept plain.
package net.minecraft.core.particles;

/** A kind of particle. */
public class ParticleOptions {
}
