/*
 * Screen-edge insets. NONE is all zero, and the constructor rejects negative or non-finite values.
 */
package com.beldero.common.math;

public record SafeArea(double left, double top, double right, double bottom) {
  public static final SafeArea NONE = new SafeArea(0,0,0,0);
  public SafeArea {
    if (left < 0 || top < 0 || right < 0 || bottom < 0 || !Double.isFinite(left + top + right + bottom)) throw new IllegalArgumentException("Safe area must be finite and non-negative");
  }
}
