/*
 * Declares deferred registers for items and entity types in the ExampleMod.MODID namespace. It
 * defines four entity types, each with its size and category, and a spawn egg item that points at
 * each type. register must be given the mod event bus for these entries to be registered and for
 * the RegistryObjects to be filled.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRegistry {
    // 1. Definimos las carpetas por separado: Una para items y otra para entidades
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ExampleMod.MODID);
    /**
     * Entity types and items use separate registers because each targets a different Forge
     * registry.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ExampleMod.MODID);

    // 2. Registros de las Entidades
    public static final RegistryObject<EntityType<AgotiEntity>> AGOTI =
            ENTITY_TYPES.register("agoti", () ->
                    EntityType.Builder.m_20704_(AgotiEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("agoti"));

    public static final RegistryObject<EntityType<AldryxEntity>> ALDRYX =
            ENTITY_TYPES.register("aldryx", () ->
                    EntityType.Builder.m_20704_(AldryxEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("aldryx"));

    public static final RegistryObject<EntityType<SolazarEntity>> SOLAZAR =
            ENTITY_TYPES.register("solazar", () ->
                    EntityType.Builder.m_20704_(SolazarEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 2.2F)
                            .m_20712_("solazar"));

    /**
     * NIKUSA is the only type registered under MobCategory.CREATURE; the other three use MONSTER.
     */
    public static final RegistryObject<EntityType<NikusaEntity>> NIKUSA =
            ENTITY_TYPES.register("nikusa", () ->
                    EntityType.Builder.m_20704_(NikusaEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6F, 2.4F)
                            .m_20712_("nikusa"));

    // 3. Registros de los Huevos (Spawn Eggs)
    public static final RegistryObject<Item> AGOTI_SPAWN_EGG =
            ITEMS.register("agoti_spawn_egg", () ->
                    new ForgeSpawnEggItem(AGOTI, 0x000000, 0x555555, new Item.Properties()));

    /**
     * Each egg is given the RegistryObject itself rather than its get() result, so the type can be
     * looked up after registration. The two hex values are the egg's colours.
     */
    public static final RegistryObject<Item> ALDRYX_SPAWN_EGG =
            ITEMS.register("aldryx_spawn_egg", () ->
                    new ForgeSpawnEggItem(ALDRYX, 0xAA0000, 0xFF5555, new Item.Properties()));

    public static final RegistryObject<Item> SOLAZAR_SPAWN_EGG =
            ITEMS.register("solazar_spawn_egg", () ->
                    new ForgeSpawnEggItem(SOLAZAR, 0x0000AA, 0x5555FF, new Item.Properties()));

    public static final RegistryObject<Item> NIKUSA_SPAWN_EGG =
            ITEMS.register("nikusa_spawn_egg", () ->
                    new ForgeSpawnEggItem(NIKUSA, 0xFFC0CB, 0xFFFFFF, new Item.Properties()));

    // 4. El método que vincula todo al arrancar el mod
    public static void register(IEventBus eventBus) {
        // Each register is attached to the bus on its own line; leaving either out would leave its
        // entries unregistered.
        ITEMS.register(eventBus);
        ENTITY_TYPES.register(eventBus);
    }
}
