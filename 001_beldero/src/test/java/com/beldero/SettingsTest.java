/*
 * Tests the Screens, Themes and Settings screens through StandInHost. It clicks fixed button
 * positions, then checks both the render output and the values saved in config.json and the active
 * profile.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Screens (inventory scale), Themes and Settings screens. */
class SettingsTest {
    @TempDir Path gameDir;

    @Test
    void presetsSetTheInventoryScale() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // The preset at 95,112 shows 50% and stores 0.5.
            assertTrue(host.send("/beldero", "click 100 125", "click 95 112", "render").contains("text \"Inventory scale: 50%\""));
            assertEquals(0.5, host.json("config.json").get("inventoryScale").getAsDouble());
            // The preset at 370,146 gives 500%, stored as 5.
            assertTrue(host.send("click 370 146", "render").contains("text \"Inventory scale: 500%\""));
            assertEquals(5, host.json("config.json").get("inventoryScale").getAsDouble());
        }
    }

    @Test
    void themesRecolorElementsAndScreensAndAreSaved() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // The Themes button, then the theme at 135,126, which becomes Clair.
            String output = host.send("/beldero", "click 100 160", "click 135 126", "render");
            assertTrue(output.contains("fill 40.0,18.0 440.0,252.0 #F2E9EDF7"));
            assertTrue(output.contains("text \"Themes\" at 58.0,32.0 scale 1.00 #FF171A24"));
            assertEquals("Clair", host.json("config.json").get("activeTheme").getAsString());
            // Choosing a theme also rewrites element colours in the saved profile, not only the
            // screen colours.
            assertEquals(0xFF202536, host.element("HOTBAR").get("color").getAsInt());
            host.send("click 110 160");
            assertEquals("Contraste élevé", host.json("config.json").get("activeTheme").getAsString());
            assertEquals(0xFFFFFF00, host.element("FPS").get("color").getAsInt());
        }
    }

    @Test
    void resetAllResetsEveryElementAndInventorySettingsReturnsToSettings() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // In the hotbar editor: scale up, add 1 to Y with 280,118, then lock with 228,88, so
            // the reset below must clear a locked element.
            host.send("/beldero edit", "click 225 145", "click 425 118", "click 280 118", "click 228 88", "esc", "esc");
            assertEquals(1, host.element("HOTBAR").get("y").getAsDouble());
            // Opens Settings, then presses reset-all at 145,94, which changes no screen. The
            // button at 120,128 opens Screens, and two closes at 370,240 go back to Settings and
            // then the menu.
            String output = host.send("/beldero", "click 100 195", "click 145 94", "click 120 128", "click 370 240", "click 370 240");
            assertEquals(List.of("HUD Designer", "Settings", "Screens", "Settings", "HUD Designer"), ClientTest.screens(output));
            assertEquals(0, host.element("HOTBAR").get("y").getAsDouble());
            assertEquals(1, host.element("HOTBAR").get("scaleX").getAsDouble());
            assertEquals(false, host.element("HOTBAR").get("locked").getAsBoolean());
        }
    }
}
