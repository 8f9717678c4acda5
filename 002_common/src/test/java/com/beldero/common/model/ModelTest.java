/*
 * JUnit tests of the built-in profile and theme lists and of how sanitize and ensureElements
 * repair broken config, element and profile values; each test builds its own objects.
 */
package com.beldero.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.math.Anchor;

import java.util.List;

import org.junit.jupiter.api.Test;

class ModelTest {
    @Test
    void builtInDefaultsHoldNineFullProfilesAndSixThemes() {
        List<HudProfile> profiles = BuiltInDefaults.profiles();
        // The names must match exactly and in this order; the theme checks below likewise rely on
        // list positions.
        assertEquals(List.of("Vanilla", "PvP", "Survival", "Speedrun", "Stream", "Minimaliste", "Accessibilité", "Grand écran", "Petit écran"),
                profiles.stream().map(profile -> profile.name).toList());
        // Each profile needs one entry per HudElementId.
        for (HudProfile profile : profiles) assertEquals(HudElementId.values().length, profile.elements.size());
        // A second call gives the first profile another id, so calls do not return the same
        // profiles.
        assertNotEquals(profiles.get(0).id, BuiltInDefaults.profiles().get(0).id);

        List<ThemeDefinition> themes = BuiltInDefaults.themes();
        assertEquals(List.of("Vanilla", "Sombre", "Clair", "Transparent", "Contraste élevé", "Minimal"), themes.stream().map(theme -> theme.name).toList());
        assertEquals(0xAA000000, themes.get(0).background);
        assertEquals(0xFF60A5FA, themes.get(1).accent);
        assertEquals(0xFF111111, themes.get(2).foreground);
        assertEquals(.4, themes.get(3).opacity);
        assertTrue(themes.get(4).highContrast);
        assertEquals(1, themes.get(5).spacing);
    }

    @Test
    void configSanitizeRepairsNamesAndClampsNumbers() {
        BeldeRoConfig config = new BeldeRoConfig();
        config.activeProfile = null;
        config.activeTheme = "";
        config.gridSize = Double.NaN;
        config.historyLimit = 5;
        config.inventoryScale = Double.POSITIVE_INFINITY;
        config.inventoryOffsetX = Double.NaN;
        // Non-finite numbers and null or empty names go back to defaults: a NaN grid gives 4, an
        // infinite scale 1 and a NaN offset 0; a history limit of 5 comes back as 10.
        config.sanitize();
        assertEquals("Vanilla", config.activeProfile);
        assertEquals("Sombre", config.activeTheme);
        assertEquals(4, config.gridSize);
        assertEquals(10, config.historyLimit);
        assertEquals(1, config.inventoryScale);
        assertEquals(0, config.inventoryOffsetX);
        // Finite values out of range are clamped: grid 0 rises to 1, and scale 9 falls to 5.
        config.gridSize = 0;
        config.inventoryScale = 9;
        config.sanitize();
        assertEquals(1, config.gridSize);
        assertEquals(5, config.inventoryScale);
    }

    @Test
    void elementSanitizeAndEnsureElementsRepairEveryEntry() {
        HudElementConfig element = new HudElementConfig(HudElementId.FPS);
        element.x = Double.NaN;
        element.scaleX = 9;
        element.scaleY = Double.NaN;
        element.opacity = -1;
        element.anchor = null;
        element.screens = null;
        HudProfile profile = new HudProfile();
        profile.elements = null;
        // With a null map this must create one, or the put below would throw.
        profile.ensureElements();
        profile.elements.put(HudElementId.FPS, element);
        // This must repair the existing entry in place, as the asserts read the same object: NaN x
        // becomes 0, scaleX 9 becomes 5, NaN scaleY becomes 1 and opacity -1 becomes 0.
        profile.ensureElements();
        assertEquals(HudElementId.values().length, profile.elements.size());
        assertEquals(0, element.x);
        assertEquals(5, element.scaleX);
        assertEquals(1, element.scaleY);
        assertEquals(0, element.opacity);
        assertEquals(Anchor.TOP_LEFT, element.anchor);
        assertTrue(element.screens.isEmpty());
        assertFalse(profile.elements.get(HudElementId.HEALTH).locked);
    }
}
