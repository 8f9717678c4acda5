/* Stand-in for Minecraft's PlayerEntity. */
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    class_1657(double x, double y, double z, UUID uuid) { super(x, y, z, uuid); }
}
