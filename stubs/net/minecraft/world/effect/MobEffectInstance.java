// Stand-in for Minecraft's MobEffectInstance, kept plain.
package net.minecraft.world.effect;

/** An effect with the ticks it has left and its amplifier. */
public class MobEffectInstance {
    public final MobEffect effect;
    public int duration;
    public final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
