// Stand-in for Minecraft's Items, kept plain: the items the mod uses.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42425_ = item(), f_42712_ = item(), f_42585_ = item(), f_42497_ = item(),
            f_42187_ = item(), f_151049_ = item(), f_42546_ = item(), f_42410_ = item(), f_42436_ = item(),
            f_42586_ = item();

    private static Item item() {
        return new Item(new Item.Properties());
    }
}
