/*
 * Exercises Aldryx, Solazar and Nikusa through the Play harness in the same pattern as AgotiTest:
 * spawn, provoke or offer an item, advance ticks, then read the level's entities, sounds, blocks,
 * drops and the players' effects. The two helpers count thrown Snowball entities by their item and
 * put an item in a player's main hand before calling Nikusa's interact. Timing checks sit on the
 * tick just before and just after each expected action.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Aldryx, Solazar and Nikusa. */
class MobsTest extends Play {
    /**
     * Counts every Snowball entity in the level whose item stack holds the given item, so each
     * mob's projectiles can be told apart.
     */
    long shots(Item item) {
        return level.entities.stream().filter(e -> e instanceof Snowball s && s.getItem().item == item).count();
    }

    InteractionResult use(Player player, Item item, NikusaEntity nikusa) {
        // The stack is equipped first because interact is called with the main hand; the returned
        // result tells whether Nikusa took the item.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        return nikusa.interact(player, InteractionHand.MAIN_HAND);
    }

    @Test
    void aldryxShootsEvery40TicksAndLeavesItsBlockOnAir() {
        AldryxEntity aldryx = spawn("aldryx", 0);
        ServerPlayer steve = tough(player("Steve", 8));
        aldryx.m_6469_(by(steve), 1);
        tick(1);
        // The hit is answered in the first tick with one f_42497_ shot, one sound, an effect
        // lasting 80 ticks give or take 1, and 6 off Steve's 1000.
        assertEquals(1, shots(Items.f_42497_));
        assertEquals(1, count(SoundEvents.f_11937_));
        assertEquals(80, steve.effects.get(MobEffects.f_19610_).duration, 1);
        assertEquals(1000 - 6, steve.m_21223_());
        // Tick 40 still shows one shot and tick 41 shows two, so shots come 40 ticks apart.
        tick(39);
        assertEquals(1, shots(Items.f_42497_));
        tick(1);
        assertEquals(2, shots(Items.f_42497_));
        assertTrue(aldryx.m_5825_() && !aldryx.m_6060_());
        aldryx.m_6469_(by(steve), 100);
        // On death Aldryx leaves f_49991_ at its own position, plays one f_11913_ and drops a
        // stack of 2.
        assertSame(Blocks.f_49991_, level.m_8055_(aldryx.m_20183_()).block);
        assertEquals(1, count(SoundEvents.f_11913_));
        assertEquals(2, level.drops.get(0).getCount());
        AldryxEntity onStone = spawn("aldryx", 20);
        // Killed while f_50069_ fills its position, Aldryx leaves that block in place yet still
        // drops 2.
        level.m_46597_(onStone.m_20183_(), Blocks.f_50069_.m_49966_());
        onStone.m_6469_(of(DamageTypes.MOB_ATTACK), 100);
        assertSame(Blocks.f_50069_, level.m_8055_(onStone.m_20183_()).block);
        assertEquals(2, level.drops.get(1).getCount());
    }

    @Test
    void solazarIgnoresTwoDamageTypesAndStrikes() {
        SolazarEntity solazar = spawn("solazar", 0);
        // Both damage types are refused: m_6469_ returns false, each refusal plays f_12346_, and
        // health stays at its base 100.
        assertFalse(solazar.m_6469_(of(DamageTypes.f_268739_), 50));
        assertFalse(solazar.m_6469_(of(DamageTypes.f_268425_), 50));
        assertEquals(2, count(SoundEvents.f_12346_));
        assertEquals(100.0F, solazar.m_21223_());
        SolazarEntity far = spawn("solazar", 100);
        tick(250);
        ServerPlayer steve = tough(player("Steve", 9));
        assertTrue(solazar.m_6469_(by(steve), 1));
        // Two Solazars hit in the same tick give two f_42187_ shots in all.
        far.m_6469_(by(tough(player("Alex", 111))), 1);
        tick(1);
        assertEquals(2, shots(Items.f_42187_));
        // Steve ends with amplifier 1 and loses 6 of 1000.
        assertEquals(1, steve.effects.get(MobEffects.f_19597_).amplifier);
        assertEquals(1000 - 6, steve.m_21223_());
        // Forty-nine ticks after the hit no block has been set; on the fiftieth, f_50084_ appears
        // at Steve's position with one f_11923_ sound.
        tick(48);
        assertTrue(level.blocks.isEmpty());
        tick(1);
        assertSame(Blocks.f_50084_, level.m_8055_(steve.m_20183_()).block);
        assertEquals(1, count(SoundEvents.f_11923_));
        solazar.m_6469_(by(steve), 100);
        assertEquals(3, level.drops.get(0).getCount());
        Level client = new Level(true);
        // On a client level, even a refused f_268739_ hit spawns f_123789_.
        spawn(client, "solazar", 0, 64, 0).m_6469_(of(DamageTypes.f_268739_), 1);
        assertTrue(client.particles.contains(ParticleTypes.f_123789_));
    }

    @Test
    void nikusaIsTamedHealsAndShields() {
        NikusaEntity nikusa = spawn("nikusa", 0);
        ServerPlayer steve = player("Steve", 2);
        // f_42586_ is refused with PASS and leaves Nikusa untamed.
        assertEquals(InteractionResult.PASS, use(steve, Items.f_42586_, nikusa));
        assertFalse(nikusa.isTamed());
        // While untamed, Nikusa gives no effects, and Steve's health set to 5 reads 20 one tick
        // later.
        steve.m_21153_(5);
        tick(1);
        assertEquals(20.0F, steve.m_21223_());
        assertTrue(steve.effects.isEmpty());
        // f_42410_ tames with CONSUME: the stack is used up, Steve becomes owner, and event 7 and
        // f_12275_ each occur once.
        assertEquals(InteractionResult.CONSUME, use(steve, Items.f_42410_, nikusa));
        assertEquals(0, steve.m_21120_(InteractionHand.MAIN_HAND).getCount());
        assertEquals(steve.m_20148_(), nikusa.getOwnerUUID());
        assertEquals(1, events(7));
        assertEquals(1, count(SoundEvents.f_12275_));
        // Healing waits 400 ticks after taming: health is still 5 at tick 399 and 20 at tick 400,
        // along with amplifiers 9 and 2 and a second event 8.
        steve.m_21153_(5);
        tick(399);
        assertEquals(5.0F, steve.m_21223_());
        tick(1);
        assertEquals(20.0F, steve.m_21223_());
        assertEquals(9, steve.effects.get(MobEffects.f_19617_).amplifier);
        assertEquals(2, steve.effects.get(MobEffects.f_19605_).amplifier);
        assertEquals(2, events(8));
        // 801 further ticks bring event 9 to a count of 2.
        tick(801);
        assertEquals(2, events(9));
        ServerPlayer alex = player("Alex", -1);
        // With that flag set on Alex, taming leaves his one-item stack untouched.
        alex.m_150110_().f_35937_ = true;
        NikusaEntity other = spawn("nikusa", 0);
        use(alex, Items.f_42410_, other);
        assertEquals(1, alex.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void hurtNikusaIsScaredUntilCalmed() {
        NikusaEntity nikusa = spawn("nikusa", 0);
        ServerPlayer steve = player("Steve", 2);
        use(steve, Items.f_42410_, nikusa);
        steve.m_21153_(5);
        tick(1);
        // Tamed Nikusa's heal gives Steve three effects; its owner hitting it removes all three,
        // sends event 10, plays f_11785_ and untames it.
        assertEquals(3, steve.effects.size());
        nikusa.m_6469_(by(steve), 1);
        assertTrue(steve.effects.isEmpty());
        assertEquals(1, events(10));
        assertEquals(1, count(SoundEvents.f_11785_));
        assertFalse(nikusa.isTamed());
        // A reloaded copy still refuses f_42410_, so the scared state is saved.
        assertEquals(InteractionResult.PASS, use(steve, Items.f_42410_, reload(nikusa)));
        steve.m_21153_(5);
        // With Steve at x = 6 for 400 ticks he is not healed and the squared distance stays 36, so
        // scared Nikusa neither heals nor approaches, and it still refuses f_42410_.
        steve.setPos(6, 64, 0);
        tick(400);
        assertEquals(5.0F, steve.m_21223_());
        assertEquals(36.0, nikusa.m_20280_(steve), 0.01);
        assertEquals(InteractionResult.PASS, use(steve, Items.f_42410_, nikusa));
        ServerPlayer alex = player("Alex", -2);
        // f_42436_ from another player calms and tames it with CONSUME, and the new owner and
        // tamed flag survive a reload.
        assertEquals(InteractionResult.CONSUME, use(alex, Items.f_42436_, nikusa));
        NikusaEntity loaded = reload(nikusa);
        assertEquals(alex.m_20148_(), loaded.getOwnerUUID());
        assertTrue(loaded.isTamed());
        // Death drops an f_42586_ item.
        nikusa.m_6469_(of(DamageTypes.MOB_ATTACK), 100);
        assertEquals(Items.f_42586_, level.drops.get(0).item);
    }

    @Test
    void nikusaFollowsButNotSpectators() {
        NikusaEntity nikusa = spawn("nikusa", 0);
        ServerPlayer steve = player("Steve", 6);
        // A spectator 6 away draws nothing: after 20 ticks Nikusa is still at x = 0.
        steve.spectator = true;
        tick(20);
        assertEquals(0.0, nikusa.m_20185_());
        steve.spectator = false;
        // Built directly, the goal passes m_8036_ and, after one m_8037_, m_8045_.
        NikusaEntity.FollowPlayerGoal goal = new NikusaEntity.FollowPlayerGoal(nikusa, 1.25D, 3.0F, 10.0F);
        assertTrue(goal.m_8036_());
        goal.m_8037_();
        assertTrue(goal.m_8045_());
        tick(20);
        // A squared distance in (4, 9] leaves Nikusa between 2 and 3 blocks from Steve after
        // following, and it looks at him.
        assertTrue(nikusa.m_20280_(steve) <= 9 && nikusa.m_20280_(steve) > 4);
        assertSame(steve, nikusa.m_21563_().lookAt);
        use(steve, Items.f_42410_, nikusa);
        // Once tamed it closes a gap to x = 40 within 200 ticks, ending within 3 blocks.
        steve.setPos(40, 64, 0);
        tick(200);
        assertTrue(nikusa.m_20280_(steve) <= 9);
        Level client = new Level(true);
        NikusaEntity seen = spawn(client, "nikusa", 0, 64, 0);
        // Replaying ids 6 through 10 on a client copy must give 10 + 10 + 20 + 8 = 48 particles in
        // all.
        for (byte id = 6; id <= 10; id++) {
            client.m_7605_(seen, id);
        }
        assertEquals(10 + 10 + 20 + 8, client.particles.size());
    }
}
