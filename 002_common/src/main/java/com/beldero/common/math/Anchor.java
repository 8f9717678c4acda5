package com.beldero.common.math;

/** The nine anchor points; each factor is the share of the usable width or height, 0 to 1. */
public enum Anchor {
  TOP_LEFT(0, 0), TOP_CENTER(.5, 0), TOP_RIGHT(1, 0),
  CENTER_LEFT(0, .5), CENTER(.5, .5), CENTER_RIGHT(1, .5),
  BOTTOM_LEFT(0, 1), BOTTOM_CENTER(.5, 1), BOTTOM_RIGHT(1, 1);

  public final double xFactor;
  public final double yFactor;

  Anchor(double xFactor, double yFactor) { this.xFactor = xFactor; this.yFactor = yFactor; }
}
