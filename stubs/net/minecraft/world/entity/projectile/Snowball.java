// Stand-in for Minecraft's Snowball, kept plain: it holds its item and motion and does not fly.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Snowball extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    /** A snowball at the shooter's eyes. */
    public Snowball(Level level, LivingEntity shooter) {
        super(null, level);
        setPos(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
    }

    /** Sets the item it shows. */
    public void m_37446_(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    /** Sets the motion along (x, y, z) at the velocity; the stand-in has no spread. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        m_20256_(new Vec3(x / length * velocity, y / length * velocity, z / length * velocity));
    }
}
