// Stand-in for Minecraft's LivingEntity, kept plain: attributes, health, effects, hands, hurt and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    /** The plain attributes of an entity without a type, such as a player. */
    private static final AttributeSupplier DEFAULT = new AttributeSupplier.Builder()
            .m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22265_();
    private final Map<Attribute, AttributeInstance> attributes;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    protected final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int lastHurtByPlayerTime;

    /** Takes the attributes that the attribute event stored for the type. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = (type == null ? DEFAULT : type.attributes).createInstances();
        this.health = m_21233_();
    }

    /** The attribute's instance, or null when the entity lacks it. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    /** The attribute's value, or 0 when the entity lacks it. */
    public double value(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance == null ? 0.0D : instance.getValue();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) value(Attributes.f_22276_);
    }

    /** Sets the health, kept between 0 and the max. */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    @Override
    public boolean m_6084_() {
        return !dead && health > 0.0F;
    }

    /** Adds the effect, replacing one of the same kind. */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return items.getOrDefault(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND,
                ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    /** Counts the hurts by a living attacker, so that a goal can tell a new one. */
    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    /** Pushes the entity away from the direction (x, z) by the strength. */
    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (length > 0) {
            m_20256_(m_20184_().m_82520_(-x / length * strength, 0.0D, -z / length * strength));
        }
    }

    /**
     * Takes the damage, except on a client or when dead, and remembers the attacker; a player's hit
     * counts as recent for 100 ticks. At 0 health the entity dies.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20193_().m_5776_() || !m_6084_()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp++;
        }
        if (source.m_7639_() instanceof Player) {
            lastHurtByPlayerTime = 100;
        }
        m_21153_(health - amount);
        if (health <= 0.0F) {
            m_6667_(source);
        }
        return true;
    }

    /** Dies once, dropping the loot; recently hit while a player's hit counts. */
    public void m_6667_(DamageSource source) {
        if (!dead) {
            dead = true;
            m_7472_(source, 0, lastHurtByPlayerTime > 0);
        }
    }

    /** Drops the loot of a death; a plain living entity has none. */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /** Counts down the effects and the player's recent hit. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (lastHurtByPlayerTime > 0) {
            lastHurtByPlayerTime--;
        }
    }
}
