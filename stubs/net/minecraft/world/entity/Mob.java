// Stand-in for Minecraft's Mob, kept plain: goals, target, navigation, look control and equipment drops.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    /** Chance that each hand's item drops on death; 0.085 unless set. */
    public final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;

    /** Fills the goal selectors on a server level. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) {
            m_8099_();
        }
    }

    /** Adds the mob's goals; a plain mob has none. */
    protected void m_8099_() {
    }

    /** Max health 20 and movement speed 0.25. */
    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    /** A player uses the item in the hand on the mob. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    /** What the mob does when a player uses an item on it; a plain mob does nothing. */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Hits the target with the mob's attack damage. */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().m_269333_(this), (float) value(Attributes.f_22281_));
    }

    /** On a server: the anger countdown, then targets, goals and navigation. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_20193_().m_5776_()) {
            return;
        }
        if (this instanceof NeutralMob angry && angry.m_6784_() > 0) {
            angry.m_7870_(angry.m_6784_() - 1);
            if (angry.m_6784_() == 0) {
                angry.m_6925_(null);
                m_6710_(null);
            }
        }
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
    }

    /** Drops each hand's item with its drop chance. */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        items.forEach((slot, stack) -> {
            if (stack.getCount() > 0 && random.nextFloat() < dropChances.getOrDefault(slot, 0.085F)) {
                m_19983_(stack);
            }
        });
    }
}
