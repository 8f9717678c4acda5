/*
 * Shows a static about page: a framed header from UiStyle, a version line in cyan and a translated
 * body text, with a single back button. The button and any other route into method_25419 hand
 * control back to the screen passed in as parent.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class AboutScreen extends class_437 {
    private final class_437 parent;

    public AboutScreen(class_437 parent) {
        super(class_2561.method_43471("screen.beldero.about"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The back button sits 18 px further out than the text inset used in method_25394; for
        // example a field_22789 of 480 gives max(12, 40) + 18 = 58 here and 76 for the text.
        int m = Math.max(12, field_22789 / 12) + 18;
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.back"), b -> method_25419())
                .method_46434(field_22789 - m - 90, field_22790 - 40, 90, 22).method_46431());
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.about_subtitle"));
        int m = Math.max(12, field_22789 / 12) + 36;
        g.method_51439(field_22793, class_2561.method_43470("HUD Designer 0.2.1"), m, 86, UiStyle.CYAN, true);
        g.method_51439(field_22793, class_2561.method_43471("screen.beldero.about_text"), m, 108, UiStyle.TEXT, false);
        super.method_25394(g, mx, my, delta);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
