// Stand-in for Minecraft's Player, kept plain: a name, abilities, a spectator flag and the chat lines received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final String name;
    public final List<Component> chat = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    public boolean spectator;

    public Player(Level level, String name) {
        super(null, level);
        this.name = name;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /** Receives a chat line. */
    public void m_213846_(Component message) {
        chat.add(message);
    }
}
