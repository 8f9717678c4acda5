/*
 * Holds the palette that the themed screens draw with, along with the helpers that draw it.
 * applyTheme overwrites all six colour fields at once, and frame and card read them on each call.
 * A theme change therefore shows on the next draw without rebuilding the screens. All of this
 * state is static and shared by every caller.
 */
package com.beldero.client;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

final class UiStyle {
    /**
     * These fields are not final so that applyTheme can reassign them; their starting values equal
     * its fallback branch.
     */
    static int PANEL = 0xE6121726;
    static int PANEL_2 = 0xE61C2438;
    static int ACCENT = 0xFF7C6CFF;
    static int CYAN = 0xFF55D6E8;
    static int TEXT = 0xFFF3F5FF;
    static int MUTED = 0xFF9AA6C1;

    private UiStyle() {}

    static void applyTheme(String name) {
        // Matching is by prefix of the lowercased name, so Contraste élevé selects the contraste
        // branch. A null name and any unmatched name, including sombre, get the fallback.
        String key = name == null ? "sombre" : name.toLowerCase(Locale.ROOT);
        if (key.startsWith("clair")) { PANEL = 0xF2E9EDF7; PANEL_2 = 0xF2D8DEEC; ACCENT = 0xFF6750E8; CYAN = 0xFF006C84; TEXT = 0xFF171A24; MUTED = 0xFF4D5870; }
        else if (key.startsWith("transparent")) { PANEL = 0x70101722; PANEL_2 = 0x8A182033; ACCENT = 0xFF9A7CFF; CYAN = 0xFF65E6F5; TEXT = 0xFFFFFFFF; MUTED = 0xFFD0D8EC; }
        else if (key.startsWith("contraste")) { PANEL = 0xFA000000; PANEL_2 = 0xFA111111; ACCENT = 0xFFFFFF00; CYAN = 0xFF00FFFF; TEXT = 0xFFFFFFFF; MUTED = 0xFFFFFF00; }
        else if (key.startsWith("minimal")) { PANEL = 0xEE17191E; PANEL_2 = 0xEE22252B; ACCENT = 0xFFFFFFFF; CYAN = 0xFFC9D1DC; TEXT = 0xFFF5F5F5; MUTED = 0xFFABB2BE; }
        else if (key.startsWith("vanilla")) { PANEL = 0xE3181818; PANEL_2 = 0xE3292929; ACCENT = 0xFFFFFFFF; CYAN = 0xFF55FFFF; TEXT = 0xFFFFFFFF; MUTED = 0xFFA0A0A0; }
        else { PANEL = 0xE6121726; PANEL_2 = 0xE61C2438; ACCENT = 0xFF7C6CFF; CYAN = 0xFF55D6E8; TEXT = 0xFFF3F5FF; MUTED = 0xFF9AA6C1; }
    }

    static void frame(class_437 screen, class_332 graphics, class_2561 title, class_2561 subtitle) {
        // A width of 480 gives a margin of 40; the screens add 18 to it to align their buttons
        // with the title.
        int margin = Math.max(12, screen.field_22789 / 12);
        int top = 18;
        int bottom = screen.field_22790 - 18;
        graphics.method_25294(margin, top, screen.field_22789 - margin, bottom, PANEL);
        graphics.method_25294(margin, top, margin + 4, bottom, ACCENT);
        graphics.method_51439(screen.method_64506(), title, margin + 18, top + 14, TEXT, true);
        graphics.method_51439(screen.method_64506(), subtitle, margin + 18, top + 30, MUTED, false);
        // A one-pixel divider whose colour is fixed rather than taken from the palette.
        graphics.method_25294(margin + 18, top + 47, screen.field_22789 - margin - 18, top + 48, 0x557C6CFF);
    }

    static void card(class_332 graphics, int x, int y, int w, int h, boolean active) {
        // Active cards use a fixed fill and a 4-pixel CYAN strip; inactive ones use PANEL_2 with a
        // 2-pixel strip in a fixed colour.
        graphics.method_25294(x, y, x + w, y + h, active ? 0xEE2B3150 : PANEL_2);
        graphics.method_25294(x, y, x + (active ? 4 : 2), y + h, active ? CYAN : 0xFF3A4562);
    }
}
