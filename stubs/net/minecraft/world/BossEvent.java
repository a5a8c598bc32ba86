// Stand-in for Minecraft's BossEvent, kept plain: a boss bar's name, colour, overlay and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
    public enum BossBarColor { RED }

    public enum BossBarOverlay { NOTCHED_6 }

    public final Component name;
    public final BossBarColor color;
    public final BossBarOverlay overlay;
    public float progress = 1.0F;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    /** Sets how full the bar is, from 0 to 1. */
    public void m_142711_(float progress) {
        this.progress = progress;
    }
}
