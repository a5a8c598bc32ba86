// Stand-in for Minecraft's Item, kept plain.
package net.minecraft.world.item;

public class Item {
    /** Settings of a new item; none are used here. */
    public static class Properties {
    }

    public Item(Properties properties) {
    }
}
