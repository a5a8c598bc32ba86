// Stand-in for Minecraft's ModelLayerLocation, kept plain.
package net.minecraft.client.model.geom;

/** Names a model layer. */
public record ModelLayerLocation(String name) {
}
