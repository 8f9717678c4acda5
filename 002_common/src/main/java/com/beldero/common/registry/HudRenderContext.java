/*
 * Immutable render-pass inputs: viewport, tick delta and the debug-bounds flag.
 */
package com.beldero.common.registry;

import com.beldero.common.math.Viewport;

public record HudRenderContext(Viewport viewport, float tickDelta, boolean debugBounds) {
}
