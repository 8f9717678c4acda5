/*
 * Mutable theme settings with defaults. BuiltInDefaults overrides some of these fields per theme
 * name, and styles holds extra string pairs.
 */
package com.beldero.common.model;

import java.util.HashMap;
import java.util.Map;

public final class ThemeDefinition {
    public String name = "Vanilla";
    public int foreground = 0xFFFFFFFF;
    public int background = 0xAA000000;
    public int accent = 0xFFFFFFFF;
    public double opacity = 1;
    public double spacing = 2;
    public boolean highContrast;
    public Map<String, String> styles = new HashMap<>();
}
