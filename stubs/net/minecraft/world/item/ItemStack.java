// Stand-in for Minecraft's ItemStack, kept plain: an item and a count.
package net.minecraft.world.item;

public class ItemStack {
    /** An empty hand or slot. */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Whether the stack holds the item and is not used up. */
    public boolean m_150930_(Item other) {
        return count > 0 && item == other;
    }

    /** Takes n from the count. */
    public void m_41774_(int n) {
        count = Math.max(0, count - n);
    }

    public int getCount() {
        return count;
    }
}
