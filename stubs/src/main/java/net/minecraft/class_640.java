/* Stand-in for Minecraft's PlayerListEntry: the latency. */
package net.minecraft;

public record class_640(int method_2959) {
}
