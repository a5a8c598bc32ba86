// Stand-in for Minecraft's BlockPos, kept plain.
package net.minecraft.core;

/** A block position in whole numbers. */
public record BlockPos(int x, int y, int z) {
    /** The position n blocks higher. */
    public BlockPos m_6630_(int n) {
        return new BlockPos(x, y + n, z);
    }
}
