/*
 * Draws AldryxEntity with a HumanoidModel baked from ModelLayers.f_171162_ and a 0.5 shadow.
 * m_5478_ returns the same aldryx.png texture in the entitymod namespace for every instance.
 * ClientModEvents registers it for the ALDRYX type.
 */
package com.example.examplemod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AldryxRenderer extends HumanoidMobRenderer<AldryxEntity, HumanoidModel<AldryxEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.m_135820_("entitymod:textures/entity/aldryx.png");

    public AldryxRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AldryxEntity entity) {
        return TEXTURE;
    }
}
