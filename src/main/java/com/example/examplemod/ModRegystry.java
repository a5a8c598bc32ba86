/*
 * Declares four entity types and their spawn egg items in two deferred registers under the
 * "entitymod" namespace, and adds the eggs to one creative tab. Each RegistryObject field is
 * created when the class initialises, but its supplier only runs once the registers have been
 * attached through register(eventBus) and registration fires on that bus. The egg suppliers take
 * the entity RegistryObjects themselves rather than resolved types. This lets each item be built
 * without its entity type having to exist first.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "entitymod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModRegystry {

    /**
     * Both registers share the "entitymod" namespace, so an entry registered as "agoti" ends up as
     * entitymod:agoti.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "entitymod");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "entitymod");

    /**
     * Must receive the mod event bus; without this call neither register is attached and every
     * RegistryObject below stays empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
        ITEMS.register(eventBus);
    }

    // 1. Мобы
    public static final RegistryObject<EntityType<AgotiEntity>> AGOTI = ENTITY_TYPES.register("agoti",
            () -> EntityType.Builder.m_20704_(AgotiEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f).m_20712_("agoti"));

    public static final RegistryObject<EntityType<AldryxEntity>> ALDRYX = ENTITY_TYPES.register("aldryx",
            () -> EntityType.Builder.m_20704_(AldryxEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f).m_20712_("aldryx"));
    public static final RegistryObject<EntityType<SolazarEntity>> SOLAZAR = ENTITY_TYPES.register("solazar",
            () -> EntityType.Builder.m_20704_(SolazarEntity::new, MobCategory.MONSTER)
                    // Ширина 0.6, рост 1.95
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("solazar"));
    /**
     * Unlike the three MONSTER entries, this one is registered under MobCategory.MISC, with the
     * same 0.6 by 1.95 size values.
     */
    public static final RegistryObject<EntityType<NikusaEntity>> NIKUSA = ENTITY_TYPES.register("nikusa",
            () -> EntityType.Builder.m_20704_(NikusaEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("nikusa"));

    // 2. Яйца спавна
    public static final RegistryObject<Item> AGOTI_SPAWN_EGG = ITEMS.register("agoti_spawn_egg",
            () -> new ForgeSpawnEggItem(ModRegystry.AGOTI, 0x1A1A1A, 0xFF0000, new Item.Properties()));

    /**
     * Each egg takes the entity RegistryObject plus two RGB colours, base then spots, as labelled
     * on the Solazar egg below; here 0x4A0D0D and 0xE63946.
     */
    public static final RegistryObject<Item> ALDRYX_SPAWN_EGG = ITEMS.register("aldryx_spawn_egg",
            () -> new ForgeSpawnEggItem(ModRegystry.ALDRYX, 0x4A0D0D, 0xE63946, new Item.Properties()));

    public static final RegistryObject<Item> SOLAZAR_SPAWN_EGG = ITEMS.register("solazar_spawn_egg",
            () -> new ForgeSpawnEggItem(
                    ModRegystry.SOLAZAR,       // 1. Наш моб
                    0x0F1B29,                  // 2. Основной цвет
                    0x00B4D8,                  // 3. Цвет точек
                    new Item.Properties()      // 4. Настройки предмета
            ));
    public static final RegistryObject<Item> NIKUSA_SPAWN_EGG = ITEMS.register("nikusa_spawn_egg",
    () -> new ForgeSpawnEggItem(ModRegystry.NIKUSA, 0xF5F5F7, 0xFFB3C6, new Item.Properties()));

    /**
     * Runs on the mod bus for each creative tab being built; the method is picked up because it is
     * static in a class carrying the EventBusSubscriber annotation.
     */
    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key is f_256731_ receives the four eggs; other tabs are left as they
        // are.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(AGOTI_SPAWN_EGG);
            event.accept(ALDRYX_SPAWN_EGG);
            event.accept(SOLAZAR_SPAWN_EGG);
            event.accept(NIKUSA_SPAWN_EGG);
        }
    }
}
