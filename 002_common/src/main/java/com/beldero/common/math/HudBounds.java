package com.beldero.common.math;

/** An element's logical rectangle: origin and size. */
public record HudBounds(double x, double y, double width, double height) {
}
