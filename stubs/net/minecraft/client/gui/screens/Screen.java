// Stand-in for Minecraft's Screen, kept plain: a screen of a width.
package net.minecraft.client.gui.screens;

public class Screen {
    public int f_96543_;

    public Screen(int width) {
        this.f_96543_ = width;
    }
}
