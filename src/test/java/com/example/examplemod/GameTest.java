/*
 * Feeds the text launcher a typed script and searches the printed output for each command's
 * report.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;
import standin.Game;

/** The launcher's typed commands. */
class GameTest extends Play {
    @Test
    void aPlayerSpawnsAgotiHitsItAndIsStomped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Mob #1 is the spawned Agoti at 40 health. "fly" is not a command and no mob 2 exists,
        // and both are reported rather than stopping the run.
        new Game(new PrintStream(bytes, true)).run(new BufferedReader(new StringReader(
                "player Steve 3 64 0\nspawn agoti 0 64 0\nhit 1 5 Steve\ntick 3\nfly\nhit 2 1 Steve\nshow\n")));
        String out = bytes.toString();
        assertTrue(out.contains("#1 agoti health 40.0 -> 35.0"));
        assertTrue(out.contains("sound f_12442_ at BlockPos[x=3, y=64, z=0]"));
        // The stomp turns the block above Steve's feet from f_50016_ to f_152550_. Steve is not
        // tough here, so he falls from 20 to 10.
        assertTrue(out.contains("block at BlockPos[x=3, y=65, z=0]: f_50016_ -> f_152550_"));
        assertTrue(out.contains("Steve health 20.0 -> 10.0"));
        assertTrue(out.contains("unknown command fly") && out.contains("no player or mob 2"));
        assertTrue(out.contains("target Steve, anger Steve"));
    }
}
