// Stand-in for Minecraft's Attribute, kept plain.
package net.minecraft.world.entity.ai.attributes;

/** A kind of value a living entity has, such as its health. */
public class Attribute {
}
