/*
 * Immutable registry entry holding an id, a translation key, default bounds and an interactive
 * flag.
 */
package com.beldero.common.registry;

import com.beldero.common.math.HudBounds;
import com.beldero.common.model.HudElementId;

public record HudElementDescriptor(
        HudElementId id, String translationKey, HudBounds defaultBounds, boolean interactive) {
}
