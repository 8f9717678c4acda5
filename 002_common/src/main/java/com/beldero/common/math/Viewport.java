/*
 * Screen size and GUI scale. Construction fails unless width, height and guiScale are all finite
 * and positive.
 */
package com.beldero.common.math;

public record Viewport(double width, double height, double guiScale) {
  public Viewport {
    if (!Double.isFinite(width) || !Double.isFinite(height) || width <= 0 || height <= 0) throw new IllegalArgumentException("Viewport dimensions must be finite and positive");
    if (!Double.isFinite(guiScale) || guiScale <= 0) throw new IllegalArgumentException("GUI scale must be finite and positive");
  }
}
