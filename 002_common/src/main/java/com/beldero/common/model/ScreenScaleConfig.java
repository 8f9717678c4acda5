/*
 * Immutable per-screen position and scale. Its constructor rejects non-finite values and any scale
 * outside 0.5..5.
 */
package com.beldero.common.model;

public record ScreenScaleConfig(double x, double y, double scale, boolean enabled) {
    public ScreenScaleConfig {
        if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(scale) || scale < .5 || scale > 5) {
            throw new IllegalArgumentException("Screen scale must be between 0.5 and 5");
        }
    }
}
