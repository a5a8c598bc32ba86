// Stand-in for Minecraft's EquipmentSlot, kept plain: the two hands.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
