/*
 * Lists theme names as a two-column grid of buttons. Each press hands the displayed name to
 * HudRuntime.applyTheme, and closing reopens the parent.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ThemeScreen extends class_437 {
    /**
     * The names are passed exactly as shown, with accents and capitals included.
     */
    private static final String[] NAMES = {"Vanilla","Sombre","Clair","Transparent","Contraste élevé","Minimal"};
    private final class_437 parent;
    public ThemeScreen(class_437 parent) { super(class_2561.method_43471("screen.beldero.themes")); this.parent = parent; }
    @Override protected void method_25426() {
        int m = Math.max(12, field_22789 / 12) + 18;
        // Two columns with one 8-pixel gap; the six names fill three rows at y 80, 114 and 148.
        int w = (field_22789 - m * 2 - 8) / 2;
        for (int i = 0; i < NAMES.length; i++) {
            String n = NAMES[i];
            method_37063(class_4185.method_46430(class_2561.method_43470(n), b -> HudRuntime.applyTheme(n)).method_46434(m + i % 2 * (w + 8), 80 + i / 2 * 34, w, 26).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419()).method_46434(field_22789 - m - 90, field_22790 - 40, 90, 22).method_46431());
    }
    @Override public void method_25394(class_332 g, int mx, int my, float delta) { UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.themes_hint")); super.method_25394(g, mx, my, delta); }
    @Override public void method_25419() { field_22787.method_1507(parent); }
}
