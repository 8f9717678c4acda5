/*
 * A settings hub with one button that calls HudRuntime.resetElements and another that opens
 * ScreenSettingsScreen; closing returns to the parent.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class SettingsScreen extends class_437 {
    private final class_437 parent;
    public SettingsScreen(class_437 parent) { super(class_2561.method_43471("screen.beldero.settings")); this.parent = parent; }
    @Override protected void method_25426() {
        int m = Math.max(12, field_22789 / 12) + 18;
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.reset_all"), b -> HudRuntime.resetElements()).method_46434(m, 82, 220, 26).method_46431());
        // Passing this as the parent makes the inventory screen's back button return here.
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.inventory_settings"), b -> field_22787.method_1507(new ScreenSettingsScreen(this))).method_46434(m, 116, 220, 26).method_46431());
        // The back button's right edge sits at field_22789 - m, 40 pixels above field_22790, as on
        // the other screens.
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419()).method_46434(field_22789 - m - 90, field_22790 - 40, 90, 22).method_46431());
    }
    @Override public void method_25394(class_332 g, int mx, int my, float delta) { UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.settings_hint")); super.method_25394(g, mx, my, delta); }
    @Override public void method_25419() { field_22787.method_1507(parent); }
}
