// Stand-in for Minecraft's ResourceKey, kept plain: a named key of one kind of thing.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
