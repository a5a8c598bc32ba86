/*
 * Draws every Nikusa with the humanoid model baked from layer f_171162_ and a 0.5 shadow radius.
 * The same fixed texture is returned for each instance, whatever its state.
 */
package com.example.examplemod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NikusaRenderer extends HumanoidMobRenderer<NikusaEntity, HumanoidModel<NikusaEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.m_135820_("entitymod:textures/entity/nikusa.png");

    public NikusaRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(NikusaEntity entity) {
        return TEXTURE;
    }
}
