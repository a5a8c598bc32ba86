// Stand-in for Minecraft's SoundEvent, kept plain.
package net.minecraft.sounds;

/** A sound that can be played. */
public class SoundEvent {
}
