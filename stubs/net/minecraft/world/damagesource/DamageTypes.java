// Stand-in for Minecraft's DamageTypes, kept plain: the two the mod names, and the attacks that the stand-in makes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_268739_ = new ResourceKey<>("f_268739_"),
            f_268425_ = new ResourceKey<>("f_268425_"), MOB_ATTACK = new ResourceKey<>("mob_attack"),
            PLAYER_ATTACK = new ResourceKey<>("player_attack");
}
