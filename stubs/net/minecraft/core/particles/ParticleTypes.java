// Stand-in for Minecraft's ParticleTypes, kept plain: the particles the mod adds.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123762_ = new ParticleOptions(), f_123755_ = new ParticleOptions(),
            f_123802_ = new ParticleOptions(), f_123789_ = new ParticleOptions(), f_123745_ = new ParticleOptions(),
            f_123750_ = new ParticleOptions(), f_276452_ = new ParticleOptions(), f_123792_ = new ParticleOptions();
}
