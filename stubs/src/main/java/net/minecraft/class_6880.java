/* Stand-in for Minecraft's RegistryEntry: the key of the entry, when it has one. */
package net.minecraft;

import java.util.Optional;

public record class_6880(Optional<class_5321> method_40230) {
}
