/*
 * Builds the main menu as a grid of buttons taken from KEYS, each opening its sub-screen through
 * open() with this menu as the parent, so backing out of a sub-screen returns here. A separate
 * close button goes back to the screen this menu was opened from. UiStyle.frame paints the panel
 * before super draws the buttons over it.
 */
package com.beldero.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class BeldeRoMenuScreen extends class_437 {
    private final class_437 parent;
    /**
     * Order sets the grid position. Each entry needs a "screen.beldero." translation and a
     * case in open().
     */
    private static final String[] KEYS = {"edit", "screens", "themes", "settings", "about"};

    public BeldeRoMenuScreen(class_437 parent) {
        super(class_2561.method_43471("screen.beldero.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int panelMargin = Math.max(12, field_22789 / 12);
        int contentX = panelMargin + 18;
        int contentW = field_22789 - panelMargin * 2 - 36;
        // A second column appears only when the content width reaches 460. For example, a
        // field_22789 of 600 gives panelMargin 50 and contentW 600 - 100 - 36 = 464, so two
        // buttons of (464 - 10) / 2 = 227 px each. The five keys then fill three rows spaced 34 px
        // apart, starting at y 82.
        int columns = contentW >= 460 ? 2 : 1;
        int gap = 10;
        int buttonW = (contentW - gap * (columns - 1)) / columns;
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            int col = i % columns;
            int row = i / columns;
            // key is a fresh local in each pass, so each lambda keeps its own entry rather than
            // the last one.
            method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero." + key), b -> open(key))
                    .method_46434(contentX + col * (buttonW + gap), 82 + row * 34, buttonW, 26).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.beldero.close"), b -> method_25419())
                .method_46434(field_22789 - panelMargin - 118, field_22790 - 54, 100, 24).method_46431());
    }

    private void open(String key) {
        class_437 screen = switch (key) {
            case "edit" -> new ElementListScreen(this);
            case "screens" -> new ScreenSettingsScreen(this);
            case "themes" -> new ThemeScreen(this);
            case "settings" -> new SettingsScreen(this);
            case "about" -> new AboutScreen(this);
            // An unknown key re-shows this menu instead of throwing.
            default -> this;
        };
        field_22787.method_1507(screen);
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        UiStyle.frame(this, g, field_22785, class_2561.method_43471("screen.beldero.subtitle"));
        super.method_25394(g, mx, my, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
