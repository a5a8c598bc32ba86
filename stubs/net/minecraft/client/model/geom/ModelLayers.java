// Stand-in for Minecraft's ModelLayers, kept plain: the one layer the mod uses.
package net.minecraft.client.model.geom;

public final class ModelLayers {
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation("player");
}
