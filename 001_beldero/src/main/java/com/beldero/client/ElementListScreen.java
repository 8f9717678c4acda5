/*
 * Offers a fixed set of five HUD elements as a three-column button grid. Each button opens a
 * HudEditorScreen for its element with this list as the parent, and the back button returns to the
 * screen given at construction.
 */
package com.beldero.client;

import com.beldero.common.model.HudElementId;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ElementListScreen extends class_437 {
    private final class_437 parent;

    public ElementListScreen(class_437 parent) {
        super(class_2561.method_43471("screen.beldero.elements"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Only these five ids get a button here, even though HudRuntime keeps a config for every
        // HudElementId.
        HudElementId[] values = {HudElementId.HEALTH, HudElementId.ARMOR, HudElementId.HUNGER, HudElementId.EXPERIENCE, HudElementId.HOTBAR};
        int margin = Math.max(12, field_22789 / 12) + 18;
        int available = field_22789 - margin * 2;
        int cols = 3;
        int gap = 10;
        // For example, a field_22789 of 480 gives margin 58, available 364 and w = (364 - 20) / 3
        // = 114. The five ids then fill row 0 at y 90 with three buttons and row 1 at y 130 with
        // two.
        int w = (available - gap * (cols - 1)) / cols;
        for (int i = 0; i < values.length; i++) {
            HudElementId id = values[i];
            int row = i / cols;
            int col = i % cols;
            int y = 90 + row * 40;
            // Stops adding buttons once 90 + row*40 + 32 passes height - 44. Later elements then
            // get no button.
            if (y + 32 > field_22790 - 44) break;
            // The label key comes from the lower-cased enum name, e.g. HEALTH gives
            // element.beldero.health.
            method_37063(class_4185.method_46430(class_2561.method_43471("element.beldero." + id.name().toLowerCase()),
                            b -> field_22787.method_1507(new HudEditorScreen(this, id)))
                    .method_46434(margin + col * (w + gap), y, w, 32).method_46431());
        }
        // The back button is placed from the bottom edge, so the grid's cut-off above keeps the
        // tile buttons clear of it on short screens.
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419())
                .method_46434(field_22789 - margin - 90, field_22790 - 38, 90, 22).method_46431());
    }

    private static String label(HudElementId id) {
        return id.name().toLowerCase().replace('_', ' ');
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.elements_hint"));
        super.method_25394(g, mx, my, delta);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
