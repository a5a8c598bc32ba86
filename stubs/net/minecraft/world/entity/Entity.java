// Stand-in for Minecraft's Entity, kept plain: position, motion, UUID and name in a level.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final Random random = new Random();
    private final UUID uuid = UUID.randomUUID();
    private final float width;
    private final float height;
    private double x;
    private double y;
    private double z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private Component customName;
    private boolean customNameVisible;

    /** A type of null stands for an entity that has none here, such as a player: 0.6 by 1.8. */
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.width = type == null ? 0.6F : type.width;
        this.height = type == null ? 1.8F : type.height;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_20193_() {
        return level;
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** The height of the eyes: 0.85 of the entity's height above its feet. */
    public double m_20188_() {
        return y + height * 0.85;
    }

    /** The block that the feet stand in. */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** A random x within the entity's width times the scale. */
    public double m_20208_(double scale) {
        return x + (2 * random.nextDouble() - 1) * width * scale;
    }

    /** A random y within the entity's height. */
    public double m_20187_() {
        return y + random.nextDouble() * height;
    }

    /** A random z within the entity's width times the scale. */
    public double m_20262_(double scale) {
        return z + (2 * random.nextDouble() - 1) * width * scale;
    }

    /** The squared distance to the other entity. */
    public double m_20280_(Entity other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public Component getCustomName() {
        return customName;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    /** Whether the name tag is shown. */
    public boolean m_6052_() {
        return customNameVisible && customName != null;
    }

    /** Whether it is shown burning; nothing burns here. */
    public boolean m_6060_() {
        return false;
    }

    /** Whether fire and lava leave it unharmed. */
    public boolean m_5825_() {
        return false;
    }

    public boolean m_6084_() {
        return true;
    }

    /** One game tick; a plain entity does nothing. */
    public void m_8119_() {
    }

    /** Handles an entity event broadcast for it; a plain entity ignores it. */
    public void m_7822_(byte id) {
    }

    /** Saves the entity's own data into the tag; a plain entity has none. */
    public void m_7380_(CompoundTag tag) {
    }

    /** Reads back what m_7380_ saved. */
    public void m_7378_(CompoundTag tag) {
    }

    /** Hurts the entity; a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** Drops the stack into the level. */
    public void m_19983_(ItemStack stack) {
        level.drops.add(stack);
    }

    /** Drops one of the item into the level. */
    public void m_19998_(Item item) {
        m_19983_(new ItemStack(item));
    }
}
