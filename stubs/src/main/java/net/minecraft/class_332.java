/*
 * Stand-in for Minecraft's DrawContext: draws nothing, prints each draw call with its text or
 * color and its screen coordinates after the current matrix.
 */
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Vector2f from = matrices.transformPosition(x1, y1, new Vector2f());
        Vector2f to = matrices.transformPosition(x2, y2, new Vector2f());
        System.out.printf(Locale.ROOT, "fill %.1f,%.1f %.1f,%.1f #%08X%n", from.x, from.y, to.x, to.y, color);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        return method_51433(renderer, text.getString(), x, y, color, true);
    }

    /**
     * The value returned is the start x plus the stub renderer's fixed 6 px per character, whereas
     * the game's font measures each glyph.
     */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        System.out.printf(Locale.ROOT, "text \"%s\" at %.1f,%.1f scale %.2f #%08X%n", text, at.x, at.y, matrices.m00(), color);
        return x + renderer.width(text);
    }
}
