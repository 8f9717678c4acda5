/* Stand-in for Minecraft's RenderTickCounter: nothing the mod reads. */
package net.minecraft;

public interface class_9779 {
}
