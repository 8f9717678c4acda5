/*
 * A named HUD layout with a random UUID id and a per-element config map that ensureElements keeps
 * complete.
 */
package com.beldero.common.model;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public final class HudProfile {
    public String id = UUID.randomUUID().toString();
    public String name = "Vanilla";
    public String theme = "Vanilla";
    public Map<HudElementId, HudElementConfig> elements = new EnumMap<>(HudElementId.class);

    public HudProfile() {
        ensureElements();
    }

    public HudProfile(String name) {
        this.name = name;
        ensureElements();
    }

    /**
     * Recreates a null map, adds a default config for each missing id, and sanitizes every entry,
     * including existing ones.
     */
    public void ensureElements() {
        if (elements == null) elements = new EnumMap<>(HudElementId.class);
        for (HudElementId id : HudElementId.values()) {
            elements.computeIfAbsent(id, HudElementConfig::new).sanitize();
        }
    }
}
