// Stand-in for Minecraft's GuiGraphics, kept plain: it records each blit instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** A blit: the texture, where and how large, whether the texture ships, and the pose depth then. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height, boolean ships, int depth) {
    }

    public final List<Blit> blits = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    /** Records the blit, and whether assets/namespace/path is on the class path. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
            int textureHeight) {
        boolean ships = GuiGraphics.class.getClassLoader()
                .getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        blits.add(new Blit(texture, x, y, width, height, ships, pose.depth));
    }
}
