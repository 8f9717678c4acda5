package com.beldero.common.math;

/** Immutable affine transform: screen = point * scale + translation. */
public record Transform2D(double x, double y, double scaleX, double scaleY) {
  public static final Transform2D IDENTITY = new Transform2D(0, 0, 1, 1);
  public Transform2D {
    // Zero scales are rejected because inverse divides by them.
    if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(scaleX) || !Double.isFinite(scaleY) || scaleX == 0 || scaleY == 0) {
      throw new IllegalArgumentException("Transform values must be finite and scales non-zero");
    }
  }

  /** Applies translation and scale to a logical point. */
  public Point apply(double logicalX, double logicalY) {
    // With x = 10 and scaleX = 2, logical 5 maps to screen 20.
    return new Point(x + logicalX * scaleX, y + logicalY * scaleY);
  }

  /** Returns the logical coordinate represented by a screen coordinate. */
  public Point inverse(double screenX, double screenY) {
    // Undoes apply: screen 20 with the same transform gives logical 5.
    return new Point((screenX - x) / scaleX, (screenY - y) / scaleY);
  }

  public record Point(double x, double y) {}
}
