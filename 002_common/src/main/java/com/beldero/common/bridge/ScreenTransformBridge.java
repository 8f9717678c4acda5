/*
 * Supplies the Transform2D to use for a given profile id string.
 */
package com.beldero.common.bridge;

import com.beldero.common.math.Transform2D;

public interface ScreenTransformBridge {
  Transform2D transformFor(String profileId);
}
