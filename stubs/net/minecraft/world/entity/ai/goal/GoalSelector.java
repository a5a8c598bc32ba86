// Stand-in for Minecraft's GoalSelector, kept plain: goals run by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /** Adds the goal; a lower number goes first. */
    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * Stops the goals that can't go on, starts those that can start unless a running goal with a
     * lower number holds one of their flags, then ticks every running goal.
     */
    public void tick() {
        for (Entry e : entries) {
            if (e.running && !e.goal.m_8045_()) {
                e.running = false;
                e.goal.m_8041_();
            }
        }
        for (Entry e : entries) {
            if (!e.running && !blocked(e) && e.goal.m_8036_()) {
                e.running = true;
                e.goal.m_8056_();
            }
        }
        for (Entry e : entries) {
            if (e.running) {
                e.goal.m_8037_();
            }
        }
    }

    private boolean blocked(Entry entry) {
        return entries.stream().anyMatch(e -> e.running && e.priority < entry.priority
                && !Collections.disjoint(e.goal.getFlags(), entry.goal.getFlags()));
    }
}
