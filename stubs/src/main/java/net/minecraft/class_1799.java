/* Stand-in for Minecraft's ItemStack: its damage and maximum damage; a maximum of 0 cannot be damaged. */
package net.minecraft;

public class class_1799 {
    private final int damage;
    private final int maxDamage;

    class_1799(int damage, int maxDamage) {
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    public boolean method_7963() { return maxDamage > 0; }

    public int method_7936() { return maxDamage; }

    public int method_7919() { return damage; }
}
