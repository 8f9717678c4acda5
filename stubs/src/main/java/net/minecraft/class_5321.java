/* Stand-in for Minecraft's RegistryKey: the id of a registry value. */
package net.minecraft;

public record class_5321(class_2960 method_29177) {
}
