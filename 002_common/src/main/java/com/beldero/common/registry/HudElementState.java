/*
 * Immutable record of an element's visibility, rendered bounds, selection and hover flags.
 */
package com.beldero.common.registry;

import com.beldero.common.math.HudBounds;

public record HudElementState(boolean visible, HudBounds renderedBounds, boolean selected, boolean hovered) {
}
