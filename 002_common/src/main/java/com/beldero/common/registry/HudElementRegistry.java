/*
 * Maps each element id to its descriptor and fills one entry per id at construction. Any later
 * register call for an id that is already present throws, so built-in entries cannot be replaced.
 */
package com.beldero.common.registry;

import com.beldero.common.math.HudBounds;
import com.beldero.common.model.HudElementId;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class HudElementRegistry {
    private final Map<HudElementId, HudElementDescriptor> entries = new EnumMap<>(HudElementId.class);

    /**
     * Every id gets the same 80x12 bounds at the origin. The key uses the lowercased name, e.g.
     * ITEM_NAME gives element.beldero.item_name.
     */
    public HudElementRegistry() {
        for (HudElementId id : HudElementId.values()) {
            // Only CHAT and HOTBAR are marked interactive.
            register(new HudElementDescriptor(id, "element.beldero." + id.name().toLowerCase(),
                    new HudBounds(0, 0, 80, 12), id == HudElementId.CHAT || id == HudElementId.HOTBAR));
        }
    }

    public void register(HudElementDescriptor descriptor) {
        // putIfAbsent keeps the first descriptor and returns it on a repeat, and that non-null
        // result triggers the exception.
        if (entries.putIfAbsent(descriptor.id(), descriptor) != null)
            throw new IllegalArgumentException("Duplicate HUD element: " + descriptor.id());
    }

    public HudElementDescriptor get(HudElementId id) {
        return entries.get(id);
    }

    /**
     * Returns a read-only view rather than a copy, so later registrations show through it.
     */
    public Map<HudElementId, HudElementDescriptor> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
