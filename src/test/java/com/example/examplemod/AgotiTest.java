/*
 * Drives spawned mobs through the Play base class and asserts on what the shared level and players
 * record: entities, sounds, blocks, chat, boss bars, drops and particles. Each test spawns its
 * mobs, provokes them with an m_6469_ call from a player, advances ticks, and checks counts on the
 * exact tick a timed action is due. Some tests also check what a separate client Level shows,
 * either by replaying the server level's recorded event ids on a client copy or by ticking a
 * client copy directly.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Spawned mobs, the monsters' anger, and Agoti. */
class AgotiTest extends Play {
    @Test
    void eachEggSpawnsItsOwnNamedArmedMob() {
        // The three lists run in parallel with LoadTest.NAMES, so index i pairs an egg name with
        // its expected class and colored display name; reordering any one of them breaks the
        // pairing.
        List<Class<?>> classes = List.of(AgotiEntity.class, AldryxEntity.class, SolazarEntity.class, NikusaEntity.class);
        List<String> names = List.of("§c§lAGOTI", "§4§lAldryx", "§1§lSolazar", "§d§lNikusa");
        for (int i = 0; i < 4; i++) {
            Mob mob = spawn(LoadTest.NAMES.get(i), 0);
            assertSame(classes.get(i), mob.getClass());
            assertEquals(names.get(i), mob.getCustomName().text());
            assertTrue(mob.m_6052_());
            // A main-hand drop chance of exactly 0 means the held item is never dropped, while the
            // next check still requires the hand to hold a non-empty stack.
            assertEquals(0.0F, mob.dropChances.get(EquipmentSlot.MAINHAND));
            assertTrue(mob.m_21120_(InteractionHand.MAIN_HAND).getCount() > 0);
        }
        // Four spawns must leave exactly four entities in the level, so no spawn adds any entity
        // of its own.
        assertEquals(4, level.entities.size());
    }

    @Test
    void angerFollowsOnlyTheHitAndFades() {
        AgotiEntity agoti = spawn("agoti", 0);
        ServerPlayer steve = tough(player("Steve", 3));
        ServerPlayer alex = player("Alex", 2);
        // Five quiet ticks show the mob picks no target by itself before it is hit.
        tick(5);
        assertNull(agoti.m_5448_());
        // Steve's hit makes him the target and sets the counter to 200, while Alex, who did
        // nothing, must not pass m_21674_.
        agoti.m_6469_(by(steve), 1);
        tick(1);
        assertSame(steve, agoti.m_5448_());
        assertEquals(steve.m_20148_(), agoti.m_6120_());
        assertEquals(200, agoti.m_6784_());
        assertFalse(agoti.m_21674_(alex));
        // After exactly 200 ticks the stored UUID and the target are both cleared, so the counter
        // ran from 200 down to nothing.
        tick(200);
        assertNull(agoti.m_6120_());
        assertNull(agoti.m_5448_());
        // Setting a UUID and a count of 100 by hand aims the mob at Alex on the next tick, even
        // though Alex never hit it.
        agoti.m_6925_(alex.m_20148_());
        agoti.m_7870_(100);
        tick(1);
        assertSame(alex, agoti.m_5448_());
    }

    @Test
    void agotiHitsAndStomps() {
        AgotiEntity agoti = spawn("agoti", 0);
        ServerPlayer steve = tough(player("Steve", 1.5));
        agoti.m_6469_(by(steve), 1);
        tick(1);
        // Steve starts at 1000 and loses 10 and 4 in the first tick, 14 in all, and is thrown
        // upward at 0.6.
        assertEquals(1000 - 10 - 4, steve.m_21223_());
        assertEquals(0.6, steve.m_20184_().y(), 1e-9);
        // With Steve created at 1.5, the stomp lands on block (1, 64, 0): its sound plays there
        // and f_152550_ fills that block and the two above it.
        BlockPos feet = new BlockPos(1, 64, 0);
        assertEquals(feet, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12442_).findFirst().get().pos());
        for (int i = 0; i < 3; i++) {
            assertSame(Blocks.f_152550_, level.m_8055_(feet.m_6630_(i)).block);
        }
        // Thirty ticks later all three placed blocks pass m_60795_ again.
        tick(30);
        for (int i = 0; i < 3; i++) {
            assertTrue(level.m_8055_(feet.m_6630_(i)).m_60795_());
        }
        // The first stomp came on tick 1, so after 1 + 30 + 19 = 50 ticks only one has sounded,
        // and the second comes on tick 51, 50 ticks after the first.
        tick(19);
        assertEquals(1, count(SoundEvents.f_12442_));
        tick(1);
        assertEquals(2, count(SoundEvents.f_12442_));
    }

    @Test
    void stompKeepsHardBlocksAndClearsOnlyItsOwn() {
        AgotiEntity agoti = spawn("agoti", 0);
        ServerPlayer steve = tough(player("Steve", 4));
        BlockPos feet = new BlockPos(4, 64, 0);
        // An f_50069_ block at the feet and an f_50084_ block above let the test tell blocks the
        // stomp leaves alone from ones it overwrites.
        level.m_46597_(feet, Blocks.f_50069_.m_49966_());
        level.m_46597_(feet.m_6630_(1), Blocks.f_50084_.m_49966_());
        agoti.m_6469_(by(steve), 1);
        tick(1);
        assertSame(Blocks.f_50069_, level.m_8055_(feet).block);
        assertSame(Blocks.f_152550_, level.m_8055_(feet.m_6630_(1)).block);
        // The block two above the feet held a stomp block; overwriting it now checks that clearing
        // touches only positions still holding what the stomp placed.
        level.m_46597_(feet.m_6630_(2), Blocks.f_50069_.m_49966_());
        tick(30);
        assertSame(Blocks.f_50069_, level.m_8055_(feet).block);
        assertTrue(level.m_8055_(feet.m_6630_(1)).m_60795_());
        assertSame(Blocks.f_50069_, level.m_8055_(feet.m_6630_(2)).block);
    }

    @Test
    void enragedStompsDeal18Every30Ticks() {
        AgotiEntity agoti = spawn("agoti", 0);
        ServerPlayer steve = tough(player("Steve", 4));
        // A 20-point hit on Agoti, whose base health is 40 in LoadTest, enrages it: stomps then
        // deal 18 and sound on ticks 1 and 31, 30 ticks apart.
        agoti.m_6469_(by(steve), 20);
        tick(1);
        assertEquals(1000 - 18, steve.m_21223_());
        tick(29);
        assertEquals(1, count(SoundEvents.f_12442_));
        tick(1);
        assertEquals(2, count(SoundEvents.f_12442_));
    }

    @Test
    void phaseTwoFiresOnceWithItsBossBar() {
        AgotiEntity agoti = spawn("agoti", 0);
        // Near at 31 and Far at 33 fall on opposite sides of the boss bar's reach, while the chat
        // line reaches both.
        ServerPlayer near = tough(player("Near", 31));
        ServerPlayer far = player("Far", 33);
        agoti.m_6469_(by(near), 20);
        tick(1);
        assertEquals(1, count(SoundEvents.f_12513_));
        assertEquals(1, count(SoundEvents.f_12563_));
        assertEquals(List.of("<AGOTI> §c§lYOU CAME JUST FOR INSULT ME?!"), far.chat.stream().map(c -> c.text()).toList());
        // Entering phase two sets current and maximum health to 300 and raises the two attributes
        // to 0.5 and 10 from the base 0.35 and 4.
        assertEquals(300.0F, agoti.m_21223_());
        assertEquals(300.0F, agoti.m_21233_());
        assertEquals(0.5, agoti.value(Attributes.f_22279_), 1e-6);
        assertEquals(10.0, agoti.value(Attributes.f_22281_));
        assertEquals(1, near.bossBars.size());
        assertTrue(far.bossBars.isEmpty());
        // Another 290 leaves 10 of 300, and chat still holds one line, so phase two fires once.
        agoti.m_6469_(by(near), 290);
        tick(1);
        assertEquals(1, near.chat.size());
        // The reloaded copy must not repeat the line either, so the fired flag survives saving;
        // its own hit of 30 leaves the original's bar at 10 / 300, about 0.0333.
        AgotiEntity loaded = reload(agoti);
        loaded.m_6469_(by(near), 30);
        loaded.m_8119_();
        assertEquals(1, near.chat.size());
        assertEquals(10.0F / 300.0F, near.bossBars.iterator().next().progress, 1e-6);
        // Moving Near to x = 40 removes him from the bar and moving back to 3 adds him again, each
        // on the next tick; the final 100 on 10 health removes the bar at once, with no tick
        // between.
        near.setPos(40, 64, 0);
        tick(1);
        assertTrue(near.bossBars.isEmpty());
        near.setPos(3, 64, 0);
        tick(1);
        assertEquals(1, near.bossBars.size());
        agoti.m_6469_(by(near), 100);
        assertTrue(near.bossBars.isEmpty());
    }

    @Test
    void enragedFlagReachesTheClientsAgoti() {
        AgotiEntity server = spawn("agoti", 0);
        server.m_6469_(by(player("Steve", 3)), 20);
        tick(1);
        // The client copy shows f_123755_ only after the server level's recorded event ids are
        // replayed on it, so the enraged state reaches the client through those events.
        Level client = new Level(true);
        AgotiEntity seen = spawn(client, "agoti", 0, 64, 0);
        seen.m_8119_();
        assertFalse(client.particles.contains(ParticleTypes.f_123755_));
        level.events.forEach(e -> client.m_7605_(seen, e.id()));
        seen.m_8119_();
        assertTrue(client.particles.contains(ParticleTypes.f_123755_));
    }

    @Test
    void agotiLootAndLooks() {
        AgotiEntity agoti = spawn("agoti", 0);
        // A kill by f_268739_ damage with no player drops nothing, while a player's kill drops
        // exactly one f_42712_ stack.
        agoti.m_6469_(of(DamageTypes.f_268739_), 100);
        assertTrue(level.drops.isEmpty());
        AgotiEntity hit = spawn("agoti", 0);
        hit.m_6469_(by(player("Steve", 30)), 100);
        assertEquals(1, level.drops.stream().filter(s -> s.item == Items.f_42712_).count());
        Level client = new Level(true);
        AgotiEntity seen = spawn(client, "agoti", 0, 64, 0);
        // One tick of an untouched client Agoti spawns exactly two f_123762_ particles and nothing
        // else.
        seen.m_8119_();
        assertEquals(List.of(ParticleTypes.f_123762_, ParticleTypes.f_123762_), client.particles);
        assertTrue(seen.m_6052_());
    }
}
