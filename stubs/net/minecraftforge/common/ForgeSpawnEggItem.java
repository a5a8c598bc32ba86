// Stand-in for Forge's ForgeSpawnEggItem, kept plain: an egg that spawns its type's mob.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
            Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /** Spawns the egg's mob at the spot, as a player using the egg does. */
    public Mob spawn(Level level, double x, double y, double z) {
        Mob mob = type.get().m_20615_(level);
        mob.setPos(x, y, z);
        level.m_7967_(mob);
        return mob;
    }
}
