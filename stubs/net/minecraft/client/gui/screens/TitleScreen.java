// Stand-in for Minecraft's TitleScreen, kept plain.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
    public TitleScreen(int width) {
        super(width);
    }
}
