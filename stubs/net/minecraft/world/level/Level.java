// Stand-in for Minecraft's Level, kept plain: blocks, entities, and a record of what it is given.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    /** A sound played at a position. */
    public record Sound(SoundEvent sound, BlockPos pos) {
    }

    /** An entity event broadcast for an entity. */
    public record Event(Entity entity, byte id) {
    }

    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** Whether this is the client's side. */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** Records a particle. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    /** Records a sound at the position. */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }

    /** The players in this level. */
    public List<Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    /** The block at the position; air where none was set. */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Puts the block at the position. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /** Adds the entity to this level. */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** Records the event and hands it to the entity, as the client's view of it. */
    public void m_7605_(Entity entity, byte id) {
        events.add(new Event(entity, id));
        entity.m_7822_(id);
    }

    /** The player with the UUID, or null. */
    public Player m_46003_(UUID uuid) {
        return m_6907_().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** The live player nearest to the entity within the distance, or null. */
    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(p -> p.m_6084_() && entity.m_20280_(p) <= distance * distance)
                .min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }

    /** Ticks every live entity and player, then drops the dead. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_6084_()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(e -> !e.m_6084_());
    }
}
