/*
 * Client-only handlers on the mod bus. registerRenderers pairs each of the four entity types with
 * its renderer, then registers this class on the Forge bus so that onScreenRender starts receiving
 * events. onScreenRender draws the logo centred near the top of the title screen after each title
 * screen render.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "entitymod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * Drawn at a fixed 256 by 88, whatever the file's actual size.
     */
    private static final ResourceLocation CUSTOM_LOGO = ResourceLocation.m_135820_("entitymod:textures/gui/fnf_logo.png");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every entity type in ModRegystry needs a renderer line here.
        event.registerEntityRenderer(ModRegystry.AGOTI.get(), AgotiRenderer::new);
        event.registerEntityRenderer(ModRegystry.ALDRYX.get(), AldryxRenderer::new);
        event.registerEntityRenderer(ModRegystry.SOLAZAR.get(), SolazarRenderer::new);
        event.registerEntityRenderer(ModRegystry.NIKUSA.get(), NikusaRenderer::new);

        // Hook for the Title Screen
        MinecraftForge.EVENT_BUS.register(ClientModEvents.class);
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof TitleScreen) {
            PoseStack poseStack = event.getGuiGraphics().m_280168_();
            // The push here pairs with the pop at the end of the same branch, so the two always
            // balance.
            poseStack.m_85836_();

            int width = event.getScreen().f_96543_;

            // NOTE: Adjust 256x88 to match your FNF logo's actual aspect ratio
            int logoWidth = 256;
            int logoHeight = 88;

            // Centres the logo horizontally with integer division. On a 427-wide screen, x = (427
            // - 256) / 2 = 85.
            int x = (width - logoWidth) / 2;
            int y = 30; // Top padding

            if (CUSTOM_LOGO != null) {
                // The region and the texture size are both 256 by 88 starting at 0,0, so the whole
                // image is drawn once at that size.
                event.getGuiGraphics().m_280163_(CUSTOM_LOGO, x, y, 0.0F, 0.0F, logoWidth, logoHeight, logoWidth, logoHeight);
            }

            poseStack.m_85849_();
        }
    }
}
