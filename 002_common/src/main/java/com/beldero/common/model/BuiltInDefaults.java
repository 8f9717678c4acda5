/*
 * Builds the shipped profiles and themes as new objects on each call. Profiles are named
 * HudProfile instances whose constructor fills in every element, and themes start from
 * ThemeDefinition defaults with a few fields overridden per name.
 */
package com.beldero.common.model;

import java.util.List;

public final class BuiltInDefaults {
    private BuiltInDefaults() {
    }

    public static List<HudProfile> profiles() {
        return List.of("Vanilla", "PvP", "Survival", "Speedrun", "Stream", "Minimaliste",
                "Accessibilité", "Grand écran", "Petit écran").stream().map(HudProfile::new).toList();
    }

    public static List<ThemeDefinition> themes() {
        return List.of("Vanilla", "Sombre", "Clair", "Transparent",
                "Contraste élevé", "Minimal").stream().map(BuiltInDefaults::theme).toList();
    }

    /**
     * Each name is tested by its own if, so a name with no branch, such as Vanilla, keeps every
     * default. Sombre, for example, changes only background and accent.
     */
    private static ThemeDefinition theme(String name) {
        ThemeDefinition theme = new ThemeDefinition();
        theme.name = name;
        if (name.equals("Sombre")) {
            theme.background = 0xDD101010;
            theme.accent = 0xFF60A5FA;
        }
        if (name.equals("Clair")) {
            theme.background = 0xDDEFEFEF;
            theme.foreground = 0xFF111111;
        }
        if (name.equals("Transparent")) {
            theme.background = 0x22000000;
            theme.opacity = .4;
        }
        if (name.equals("Contraste élevé")) {
            theme.background = 0xFF000000;
            theme.accent = 0xFFFFFF00;
            theme.highContrast = true;
        }
        if (name.equals("Minimal")) {
            theme.background = 0x00000000;
            theme.spacing = 1;
        }
        return theme;
    }
}
