// Stand-in for Mojang's PoseStack, kept plain: it only counts its depth.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /** How many poses are pushed and not yet popped. */
    public int depth;

    /** Pushes a pose. */
    public void m_85836_() {
        depth++;
    }

    /** Pops a pose. */
    public void m_85849_() {
        depth--;
    }
}
