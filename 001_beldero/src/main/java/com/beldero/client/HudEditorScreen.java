/*
 * Edits the HudElementConfig of one element, either with buttons or by the mouse on an outline box
 * drawn at the element's vanilla spot plus its offset. Buttons toggle visibility and lock, reset
 * the element, nudge it by one unit or step both scales by 0.1. A press in method_25402 sets
 * dragging or resizing, method_25403 applies the mouse movement while either flag is set, and
 * method_25406 clears both. Changes land directly in the shared config held by HudRuntime, and
 * this screen saves them when it closes.
 */
package com.beldero.client;

import com.beldero.common.model.HudElementConfig;
import com.beldero.common.model.HudElementId;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public final class HudEditorScreen extends class_437 {
    private final class_437 parent;
    private final HudElementId selected;
    /**
     * Set by a press inside the box and cleared on release; while it is set, mouse movement is
     * added to x and y.
     */
    private boolean dragging;
    /**
     * Set by a press near the bottom-right corner and cleared on release; while it is set, mouse
     * movement changes the scales.
     */
    private boolean resizing;
    /**
     * Position of the previous press or drag event, so each drag step adds only the movement since
     * that event, not the total since the press.
     */
    private double lastMouseX;
    private double lastMouseY;

    public HudEditorScreen(class_437 parent, HudElementId selected) {
        super(class_2561.method_43471("screen.beldero.edit"));
        this.parent = parent;
        this.selected = selected;
    }

    @Override
    protected void method_25426() {
        int margin = Math.max(12, field_22789 / 12) + 18;
        // The visibility and lock toggles skip the locked check that move and resize make, so a
        // locked element can still be hidden or unlocked.
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.visibility"), b -> config().visible = !config().visible)
                .method_46434(margin, 76, 120, 24).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.lock"), b -> config().locked = !config().locked)
                .method_46434(margin + 128, 76, 100, 24).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.reset"), b -> reset())
                .method_46434(margin + 236, 76, 100, 24).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.left"), b -> move(-1, 0)).method_46434(margin, 108, 62, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.right"), b -> move(1, 0)).method_46434(margin + 66, 108, 62, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.up"), b -> move(0, -1)).method_46434(margin + 132, 108, 62, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.down"), b -> move(0, 1)).method_46434(margin + 198, 108, 62, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Size -"), b -> resize(-0.1)).method_46434(margin + 268, 108, 72, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Size +"), b -> resize(0.1)).method_46434(margin + 344, 108, 72, 22).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.done"), b -> method_25419())
                .method_46434(field_22789 - margin - 100, field_22790 - 40, 100, 22).method_46431());
    }

    /**
     * Looks the config up on every call with no cache, so it sees the new object after
     * HudRuntime.initialize refills its map.
     */
    private HudElementConfig config() { return HudRuntime.element(selected); }

    private void reset() {
        HudElementConfig c = config();
        // Unlike HudRuntime.resetElements, this forces visible to true, keeps the colour and does
        // not save on its own.
        c.x = 0; c.y = 0; c.scaleX = 1; c.scaleY = 1; c.opacity = 1; c.visible = true; c.locked = false;
    }

    private void move(double x, double y) {
        // Locked elements ignore the arrow buttons; each press shifts x or y by exactly one unit.
        if (!config().locked) {
            config().x += x; config().y += y;
        }
    }

    private void resize(double amount) {
        if (!config().locked) {
            // Both axes step together and are clamped to 0.1..5, so a scale of 4.95 plus 0.1 stays
            // at 5.
            config().scaleX = Math.max(0.1, Math.min(5, config().scaleX + amount));
            config().scaleY = Math.max(0.1, Math.min(5, config().scaleY + amount));
        }
    }

    // Default vanilla HUD placement of the selected element, before the configured offset
    private double baseX() { return selected == HudElementId.HUNGER ? field_22789 / 2.0 + 10 : field_22789 / 2.0 - 91; }
    /**
     * Distance from the bottom edge is 49 for armor, 22 for the hotbar, 29 for experience and 39
     * for the rest, so a field_22790 of 240 puts armor at 191.
     */
    private double baseY() { return field_22790 - (selected == HudElementId.ARMOR ? 49 : selected == HudElementId.HOTBAR ? 22 : selected == HudElementId.EXPERIENCE ? 29 : 39); }
    /**
     * The hotbar and experience are 182 wide and the others 81; heights are 22, 6 and 10
     * respectively.
     */
    private double baseWidth() { return selected == HudElementId.HOTBAR ? 182 : selected == HudElementId.EXPERIENCE ? 182 : 81; }
    private double baseHeight() { return selected == HudElementId.HOTBAR ? 22 : selected == HudElementId.EXPERIENCE ? 6 : 10; }
    private double boxX() { return baseX() + config().x; }
    private double boxY() { return baseY() + config().y; }
    /**
     * Box size is base size times scale, so a hotbar scaleX of 1.5 gives a 273 px wide box.
     */
    private double boxW() { return baseWidth() * config().scaleX; }
    private double boxH() { return baseHeight() * config().scaleY; }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        // Draws a 158 px header strip with a 4 px accent bar on its left; method_25420 is
        // overridden empty, so nothing else is painted behind the box.
        g.method_25294(0, 0, field_22789, 158, 0x990B1020);
        g.method_25294(0, 0, 4, 158, UiStyle.ACCENT);

        g.method_51439(field_22793, class_2561.method_43470(selected.name().toLowerCase().replace('_', ' ')), 18, 16, UiStyle.TEXT, true);
        g.method_51439(field_22793, class_2561.method_43471("screen.beldero.drag_hint"), 18, 32, UiStyle.MUTED, false);
        g.method_25294(18, 49, field_22789 - 18, 50, 0x557C6CFF);

        HudElementConfig c = config();
        // Outline colour: grey when hidden, orange when visible and locked, green when visible and
        // unlocked.
        int color = c.visible ? (c.locked ? 0xFFFFAA00 : 0xFF55FF55) : 0xFF777777;
        // The int casts truncate, so a boxX of 150.7 is drawn at 150.
        int x = (int) boxX();
        int y = (int) boxY();
        int w = (int) boxW();
        int h = (int) boxH();
        // The outline is four 1 px edges: top, bottom, left and right.
        g.method_25294(x, y, x + w, y + 1, color);
        g.method_25294(x, y + h - 1, x + w, y + h, color);
        g.method_25294(x, y, x + 1, y + h, color);
        g.method_25294(x + w - 1, y, x + w, y + h, color);
        // Resize handle in the bottom-right corner
        g.method_25294(x + w - 5, y + h - 5, x + w + 2, y + h + 2, color);

        // Offsets are rounded and scales are shown as percentages, so a scaleX of 1.25 shows as
        // 125.
        g.method_27535(field_22793, class_2561.method_43469("screen.beldero.editor_values",
                Math.round(c.x), Math.round(c.y), Math.round(c.scaleX * 100), Math.round(c.scaleY * 100)),
                Math.max(12, field_22789 / 12) + 18, 138, UiStyle.TEXT);
        super.method_25394(g, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 g, int mouseX, int mouseY, float delta) {}

    @Override
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        // Only the left button on an unlocked element starts an action. The corner test comes
        // first, so a press within 9 px of the bottom-right corner resizes even though it is
        // inside the box.
        if (!config().locked && event.method_74245() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            double x = event.comp_4798(); double y = event.comp_4799();
            // The corner test is a 19 by 19 px square centred on the corner, so it also catches
            // presses up to 9 px outside the box.
            if (Math.abs(x - (boxX() + boxW())) <= 9 && Math.abs(y - (boxY() + boxH())) <= 9) {
                resizing = true;
            } else if (x >= boxX() && x <= boxX() + boxW() && y >= boxY() && y <= boxY() + boxH()) {
                dragging = true;
            }
            if (dragging || resizing) {
                // Storing the press position here makes the first drag step start from zero
                // movement.
                lastMouseX = x; lastMouseY = y; return true;
            }
        }
        return super.method_25402(event, doubleClick);
    }

    @Override
    public boolean method_25403(class_11909 event, double dragX, double dragY) {
        // The delta comes from the stored last position rather than from dragX and dragY.
        double dx = event.comp_4798() - lastMouseX;
        double dy = event.comp_4799() - lastMouseY;
        if (dragging) {
            config().x += dx;
            config().y += dy;
        }
        if (resizing) {
            // Pixel movement becomes scale through the base size. Dragging 18 px right adds about
            // 0.099 to scaleX on the 182 px hotbar, but about 0.222 on an 81 px element. The
            // result is clamped to 0.1..5.
            config().scaleX = Math.max(0.1, Math.min(5, config().scaleX + dx / baseWidth()));
            config().scaleY = Math.max(0.1, Math.min(5, config().scaleY + dy / baseHeight()));
        }
        // The last position is updated even when no action is running.
        lastMouseX = event.comp_4798();
        lastMouseY = event.comp_4799();
        // Returns true while an action runs, so super never sees those drag events.
        return dragging || resizing || super.method_25403(event, dragX, dragY);
    }

    @Override
    public boolean method_25406(class_11909 event) {
        // A release counts as handled only when it ends a drag or resize.
        boolean handled = dragging || resizing;
        dragging = false;
        resizing = false;
        return handled || super.method_25406(event);
    }

    @Override
    public void method_25419() {
        // Saving here, before switching screens, is what writes this screen's edits to disk on
        // Done or any other close.
        HudRuntime.save();
        field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
