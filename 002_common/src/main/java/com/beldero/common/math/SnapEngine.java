package com.beldero.common.math;

/** Snaps a value to the nearest multiple of the spacing when it lies within the threshold. */
public final class SnapEngine {
  private SnapEngine() {}

  public static double snap(double value, double spacing, double threshold) {
    // Bad spacing or threshold returns the value unchanged instead of throwing.
    if (!Double.isFinite(value) || !Double.isFinite(spacing) || spacing <= 0 || threshold < 0) return value;
    // rint rounds halves to even: 15 and 25 with spacing 10 both snap to 20.
    double candidate = Math.rint(value / spacing) * spacing;
    return Math.abs(candidate - value) <= threshold ? candidate : value;
  }
}
