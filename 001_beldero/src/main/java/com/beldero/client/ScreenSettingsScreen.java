/*
 * Offers fixed container-scale presets as a four-column grid of buttons. Each press sends percent
 * / 100.0 to HudRuntime.setContainerScale. The render pass prints the current
 * HudRuntime.containerScale back as a rounded percent.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ScreenSettingsScreen extends class_437 {
    private final class_437 parent;
    public ScreenSettingsScreen(class_437 parent) { super(class_2561.method_43471("screen.beldero.screens")); this.parent = parent; }
    @Override protected void method_25426() {
        int[] presets = {50,75,100,125,150,200,300,500};
        int m = Math.max(12, field_22789 / 12) + 18;
        // Four columns with three 8-pixel gaps; the eight presets fill two rows at y 100 and 134.
        int w = (field_22789 - m * 2 - 24) / 4;
        for (int i = 0; i < presets.length; i++) {
            int value = presets[i];
            // value is a fresh local on each iteration, so each lambda keeps its own preset; 150
            // becomes 1.5.
            method_37063(class_4185.method_46430(class_2561.method_43470(value + "%"), b -> HudRuntime.setContainerScale(value / 100.0)).method_46434(m + i % 4 * (w + 8), 100 + i / 4 * 34, w, 26).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419()).method_46434(field_22789 - m - 90, field_22790 - 40, 90, 22).method_46431());
    }
    /**
     * m repeats the formula from method_25426 so the scale label lines up with the buttons; a
     * scale of 1.25 shows as 125.
     */
    @Override public void method_25394(class_332 g, int mx, int my, float delta) { UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.inventory_hint")); int m = Math.max(12, field_22789 / 12) + 18; g.method_51439(field_22793, class_2561.method_43469("screen.beldero.inventory_scale", Math.round(HudRuntime.containerScale() * 100.0)), m, 76, UiStyle.CYAN, true); super.method_25394(g, mx, my, delta); }
    @Override public void method_25419() { field_22787.method_1507(parent); }
}
