/* Stand-in for Minecraft's TextRenderer: a fixed 6 px advance per character. */
package net.minecraft;

public class class_327 {
    int width(String text) { return text.length() * 6; }
}
