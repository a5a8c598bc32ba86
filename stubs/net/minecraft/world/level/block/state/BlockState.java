// Stand-in for Minecraft's BlockState, kept plain: a block as it stands in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    public final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** Whether this is a state of the block. */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** Whether this is air. */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    /** How hard the block is to break. */
    public float m_60800_(Level level, BlockPos pos) {
        return block.destroySpeed;
    }
}
