// Stand-in for Minecraft's Blocks, kept plain: air, the blocks the mod places, and stone; destroy speeds are plain choices.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50016_ = new Block(0.0F), f_152550_ = new Block(1.5F), f_49991_ = new Block(100.0F),
            f_50084_ = new Block(0.0F), f_50069_ = new Block(1.5F);
}
