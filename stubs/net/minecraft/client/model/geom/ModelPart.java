// Stand-in for Minecraft's ModelPart, kept plain: the baked layer of a model.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
