// Stand-in for Minecraft's Block, kept plain: a block with its destroy speed.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final float destroySpeed;
    private final BlockState defaultState = new BlockState(this);

    public Block(float destroySpeed) {
        this.destroySpeed = destroySpeed;
    }

    /** The block's one state. */
    public BlockState m_49966_() {
        return defaultState;
    }
}
