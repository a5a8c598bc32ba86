package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Mod entry point. MODID must match the namespace used in ModRegystry, in the texture paths and in
 * the subscriber annotations.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "entitymod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public ExampleMod(FMLJavaModLoadingContext context) {
        // Llamamos a esto una sola vez
        ModRegystry.register(context.getModEventBus());
    }
    // Aquí va la suscripción para los atributos
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventSubscriber {
        @SubscribeEvent
        public static void entityAttributes(EntityAttributeCreationEvent event) {
            // Every entity type in ModRegystry needs an attribute map here. Adding a new type
            // means adding its own line.
            event.put(ModRegystry.AGOTI.get(), AgotiEntity.createAttributes().m_22265_());
            event.put(ModRegystry.ALDRYX.get(), AldryxEntity.createAttributes().m_22265_());
            event.put(ModRegystry.SOLAZAR.get(), SolazarEntity.createAttributes().m_22265_());
            event.put(ModRegystry.NIKUSA.get(), NikusaEntity.createAttributes().m_22265_());
        }
    }
}
