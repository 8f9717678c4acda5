/* Stand-in for Minecraft's CommandRegistryAccess: nothing the mod reads. */
package net.minecraft;

public interface class_7157 {
}
