// Stand-in for Forge's EntityAttributeCreationEvent, kept plain: it keeps each type's attribute map.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public final Map<EntityType<?>, AttributeSupplier> maps = new LinkedHashMap<>();

    /** Stores the map for the type; its entities take their attributes from it. */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) {
        maps.put(type, map);
        type.attributes = map;
    }
}
