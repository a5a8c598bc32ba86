/*
 * Base class for the mod's tests. The launcher loads the mod once per test class before any test
 * runs, and each test instance gets its own server level for the helpers to act on. Mobs come from
 * their spawn eggs and players are added to that level. tick advances the level, and count and
 * events read back the sounds and entity events it records. reload passes a mob through a
 * CompoundTag into a new entity of its type.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import standin.Game;

/** Loads the mod through the launcher once; each test plays in a fresh server level. */
abstract class Play {
    /**
     * JUnit makes one instance per test, so each test gets a new Level(false) and sees no other
     * test's entities, sounds or blocks.
     */
    final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // Static so that it runs once per class, before the per-test levels exist; it hands
        // standard out to the launcher.
        Game.load(System.out);
    }

    /** Uses the mob's spawn egg at the spot. */
    @SuppressWarnings("unchecked")
    <T extends Mob> T spawn(Level in, String name, double x, double y, double z) {
        // The egg registered as entitymod:<name>_spawn_egg places the mob. The cast to T is
        // unchecked, so a wrong type only fails where the caller uses the result.
        return (T) ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("entitymod", name + "_spawn_egg")))
                .spawn(in, x, y, z);
    }

    <T extends Mob> T spawn(String name, double x) {
        // Every default spawn is at y=64 and z=0 on the test's level, so only x varies.
        return spawn(level, name, x, 64, 0);
    }

    /** Saves the mob and loads it into a new one of its type, as the game does. */
    @SuppressWarnings("unchecked")
    static <T extends Mob> T reload(T mob) {
        CompoundTag tag = new CompoundTag();
        mob.m_7380_(tag);
        T loaded = (T) mob.getType().m_20615_(mob.m_20193_());
        loaded.m_7378_(tag);
        return loaded;
    }

    ServerPlayer player(String name, double x) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.setPos(x, 64, 0);
        level.m_7967_(player);
        return player;
    }

    /** Gives the player 1000 health, to outlast many hits. */
    static <P extends Player> P tough(P player) {
        // The base is raised first so that the health of 1000 set next fits under it.
        player.m_21051_(Attributes.f_22276_).m_22100_(1000);
        player.m_21153_(1000);
        return player;
    }

    static DamageSource by(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
    }

    static DamageSource of(ResourceKey<DamageType> type) {
        // The source has no entity behind it, so a kill with it is no player's, as the loot checks
        // rely on.
        return new DamageSource(type, null);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    long count(SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    long events(int id) {
        // Counts only events sent on the server level, by id.
        return level.events.stream().filter(e -> e.id() == id).count();
    }
}
