// Stand-in for Minecraft's InteractionHand, kept plain.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
