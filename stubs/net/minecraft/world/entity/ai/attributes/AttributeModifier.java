// Stand-in for Minecraft's AttributeModifier, kept plain.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    /** How the amount is applied; the stand-in knows addition only. */
    public enum Operation { ADDITION }
}
