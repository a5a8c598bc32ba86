// Stand-in for Minecraft's SoundSource, kept plain.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE, NEUTRAL
}
