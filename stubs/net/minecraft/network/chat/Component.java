// Stand-in for Minecraft's Component, kept plain: a line of text.
package net.minecraft.network.chat;

public record Component(String text) {
    /** A component holding the text as it is. */
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
