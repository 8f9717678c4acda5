/* Stand-in for Minecraft's Screen: a title, buttons that a click inside presses, and close(). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Called by the client whenever the screen is opened, with the window's scaled size. */
    final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.render(graphics, field_22793);
    }

    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
        graphics.method_25294(0, 0, field_22789, field_22790, 0x80101010);
    }

    /**
     * The click goes to the first added button under the point, and the method returns there. The
     * game instead hands the click to any child element, makes that child focused and starts a
     * drag, none of which this stub does.
     */
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_4185 button : List.copyOf(buttons)) {
            if (button.contains(click.comp_4798(), click.comp_4799())) {
                button.press();
                return true;
            }
        }
        return false;
    }

    public boolean method_25403(class_11909 click, double offsetX, double offsetY) { return false; }

    public boolean method_25406(class_11909 click) { return false; }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    public void method_25419() { field_22787.method_1507(null); }

    public boolean method_25421() { return true; }

    public class_327 method_64506() { return field_22793; }
}
