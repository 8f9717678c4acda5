/* Stand-in for Minecraft's Mouse: the pointer's place, and the buttons and wheel sent to the open screen. */
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_312 {
    private final class_310 client;
    private double x;
    private double y;
    private class_11910 held;

    class_312(class_310 client) { this.client = client; }

    public void method_1601(long window, class_11910 input, int action) {
        held = action == GLFW.GLFW_PRESS ? input : null;
        class_437 screen = client.field_1755;
        if (screen == null) return;
        class_11909 click = new class_11909(x, y, input);
        if (action == GLFW.GLFW_PRESS) screen.method_25402(click, false);
        else screen.method_25406(click);
    }

    /** Moves the pointer; with a button held, the open screen sees a drag. */
    void moveTo(double newX, double newY) {
        double offsetX = newX - x;
        double offsetY = newY - y;
        x = newX;
        y = newY;
        if (held != null && client.field_1755 != null) client.field_1755.method_25403(new class_11909(x, y, held), offsetX, offsetY);
    }

    void scroll(double amount) {
        if (client.field_1755 != null) client.field_1755.method_25401(x, y, 0, amount);
    }

    double x() { return x; }

    double y() { return y; }
}
