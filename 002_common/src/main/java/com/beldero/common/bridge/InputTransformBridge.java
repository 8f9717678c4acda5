/*
 * Maps a screen-space position back to a logical Transform2D point.
 */
package com.beldero.common.bridge;

import com.beldero.common.math.Transform2D;

public interface InputTransformBridge {
  Transform2D.Point toLogical(double screenX, double screenY);
}
