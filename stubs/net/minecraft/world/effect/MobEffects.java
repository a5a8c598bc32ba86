// Stand-in for Minecraft's MobEffects, kept plain: the effects the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19610_ = new MobEffect(), f_19597_ = new MobEffect(), f_19617_ = new MobEffect(),
            f_19605_ = new MobEffect(), f_19606_ = new MobEffect();
}
