/*
 * Stores the placement and style of one HUD element, with per-screen overrides keyed by string in
 * screens. sanitize fixes the fields in place, giving finite positions, bounded scales and
 * opacity, and a non-null anchor and map.
 */
package com.beldero.common.model;

import com.beldero.common.math.Anchor;

import java.util.HashMap;
import java.util.Map;

public final class HudElementConfig {
    public HudElementId id;
    public boolean visible = true;
    public Anchor anchor = Anchor.TOP_LEFT;
    public double x;
    public double y;
    public double scaleX = 1;
    public double scaleY = 1;
    public double opacity = 1;
    public int color = 0xFFFFFFFF;
    public int renderOrder;
    public boolean locked;
    public Map<String, ScreenScaleConfig> screens = new HashMap<>();

    public HudElementConfig() {
    }

    /**
     * The id is not checked here, and sanitize leaves id, color, renderOrder and locked as they
     * are.
     */
    public HudElementConfig(HudElementId id) {
        this.id = id;
    }

    public void sanitize() {
        if (!Double.isFinite(x)) x = 0;
        if (!Double.isFinite(y)) y = 0;
        // Scales are clamped to 0.1..5 and reset to 1 when they are NaN or infinite.
        scaleX = clampFinite(scaleX, .1, 5, 1);
        scaleY = clampFinite(scaleY, .1, 5, 1);
        opacity = clampFinite(opacity, 0, 1, 1);
        if (anchor == null) anchor = Anchor.TOP_LEFT;
        if (screens == null) screens = new HashMap<>();
    }

    private static double clampFinite(double value, double min, double max, double fallback) {
        return Double.isFinite(value) ? Math.max(min, Math.min(max, value)) : fallback;
    }
}
