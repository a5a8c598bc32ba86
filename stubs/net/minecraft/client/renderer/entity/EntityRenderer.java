// Stand-in for Minecraft's EntityRenderer, kept plain: nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** The texture that the entity is drawn with. */
    public abstract ResourceLocation m_5478_(T entity);
}
