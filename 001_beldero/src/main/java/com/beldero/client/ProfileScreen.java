/*
 * Shows one button per profile name in a three-column grid. Pressing a button passes that name to
 * HudRuntime.applyProfile. The back button and method_25419 reopen the parent screen.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ProfileScreen extends class_437 {
    private static final String[] NAMES = {"Vanilla","PvP","Survival","Speedrun","Stream","Minimaliste","Accessibilité","Grand écran","Petit écran"};
    private final class_437 parent;
    public ProfileScreen(class_437 parent) { super(class_2561.method_43471("screen.beldero.profiles")); this.parent = parent; }
    @Override protected void method_25426() {
        // This is UiStyle.frame's margin plus its 18-pixel text inset, so the buttons line up with
        // the title; a width of 480 gives m = 58.
        int m = Math.max(12, field_22789 / 12) + 18;
        // Three columns with two 6-pixel gaps: a width of 480 gives w = (480 - 116 - 12) / 3 =
        // 117.
        int w = (field_22789 - m * 2 - 12) / 3;
        for (int i = 0; i < NAMES.length; i++) {
            String n = NAMES[i];
            // i % 3 picks the column and i / 3 picks the row, so the nine names fill rows at y 78,
            // 110 and 142.
            method_37063(class_4185.method_46430(class_2561.method_43470(n), b -> HudRuntime.applyProfile(n)).method_46434(m + i % 3 * (w + 6), 78 + i / 3 * 32, w, 25).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419()).method_46434(field_22789 - m - 90, field_22790 - 40, 90, 22).method_46431());
    }
    @Override public void method_25394(class_332 g, int mx, int my, float delta) { UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.profiles_hint")); super.method_25394(g, mx, my, delta); }
    @Override public void method_25419() { field_22787.method_1507(parent); }
}
