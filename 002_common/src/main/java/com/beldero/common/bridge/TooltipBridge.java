/*
 * Maps a mouse position to a Transform2D point for placing a tooltip.
 */
package com.beldero.common.bridge;

import com.beldero.common.math.Transform2D;

public interface TooltipBridge {
  Transform2D.Point tooltipPosition(double mouseX, double mouseY);
}
