/* Stand-in for Minecraft's ItemStack: its damage and maximum damage; a maximum of 0 cannot be damaged. */
package net.minecraft;

public record class_1799(int method_7919, int method_7936) {
    public boolean method_7963() { return method_7936 > 0; }
}
