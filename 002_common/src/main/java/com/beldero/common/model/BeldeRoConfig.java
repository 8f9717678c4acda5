/*
 * Holds the user-wide settings as public mutable fields with defaults. sanitize repairs them in
 * place, replacing blank names, non-finite numbers and out-of-range values.
 */
package com.beldero.common.model;

public final class BeldeRoConfig {
    public static final int CURRENT_SCHEMA = 1;
    public int schemaVersion = CURRENT_SCHEMA;
    public String activeProfile = "Vanilla";
    public boolean autoSave = true;
    public boolean snapEnabled = true;
    public double gridSize = 4;
    public boolean debugBounds;
    public boolean highContrast;
    public String activeTheme = "Sombre";
    public int historyLimit = 100;
    public double inventoryScale = 1.0;
    public double inventoryOffsetX;
    public double inventoryOffsetY;

    public void sanitize() {
        if (activeProfile == null || activeProfile.isBlank()) activeProfile = "Vanilla";
        if (activeTheme == null || activeTheme.isBlank()) activeTheme = "Sombre";
        if (!Double.isFinite(gridSize)) gridSize = 4;
        // Grid size is clamped to 1..64 only after the finiteness check, so 100 becomes 64 and 0.5
        // becomes 1.
        gridSize = Math.max(1, Math.min(64, gridSize));
        historyLimit = Math.max(10, Math.min(1000, historyLimit));
        // A non-finite scale falls back to 1, and a finite one is clamped to 0.5..5, so 7 gives 5.
        inventoryScale = clamp(inventoryScale, .5, 5, 1);
        if (!Double.isFinite(inventoryOffsetX)) inventoryOffsetX = 0;
        if (!Double.isFinite(inventoryOffsetY)) inventoryOffsetY = 0;
    }

    private static double clamp(double value, double min, double max, double fallback) {
        return Double.isFinite(value) ? Math.max(min, Math.min(max, value)) : fallback;
    }
}
