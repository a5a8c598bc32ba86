// Stand-in for Minecraft's SoundEvents, kept plain: the sounds the mod plays.
package net.minecraft.sounds;

import java.util.function.Supplier;

public final class SoundEvents {
    public static final SoundEvent f_12513_ = new SoundEvent(), f_12563_ = new SoundEvent(), f_12442_ = new SoundEvent(),
            f_11913_ = new SoundEvent(), f_11937_ = new SoundEvent(), f_12346_ = new SoundEvent(),
            f_11923_ = new SoundEvent(), f_11983_ = new SoundEvent(), f_12275_ = new SoundEvent(),
            f_11785_ = new SoundEvent();
    /** The one sound that the mod takes through get(). */
    public static final Supplier<SoundEvent> f_12211_ = holder(new SoundEvent());

    private static Supplier<SoundEvent> holder(SoundEvent sound) {
        return () -> sound;
    }
}
