// Stand-in for Forge's IForgeRegistry, kept plain.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Entries of one kind by id. */
public interface IForgeRegistry<V> {
    /** The entry under the id, or null. */
    V getValue(ResourceLocation id);

    Set<ResourceLocation> getKeys();
}
