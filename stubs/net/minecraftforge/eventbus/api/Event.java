// Stand-in for Forge's Event, kept plain.
package net.minecraftforge.eventbus.api;

/** Something posted on an event bus. */
public class Event {
}
