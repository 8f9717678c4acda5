/*
 * Writes a customised active profile to disk before the host starts, then checks the HUD in the
 * render output. Hidden parts are missing, moved parts are offset from their default place, and
 * scaled parts are drawn larger about a pivot. The info lines are stacked at fixed steps.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.io.ProfileRepository;
import com.beldero.common.model.HudElementConfig;
import com.beldero.common.model.HudElementId;
import com.beldero.common.model.HudProfile;

import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The HUD parts (GuiMixin), the info lines drawn after them, and the click counter. */
class HudTest {
    @TempDir Path gameDir;

    /**
     * Saves the profile as "active" under config/beldero, where the host reads it at start-up, so
     * this must run before any host opens.
     */
    private void saveActive(Consumer<HudProfile> change) throws Exception {
        HudProfile profile = new HudProfile("Active");
        change.accept(profile);
        new ProfileRepository(gameDir.resolve("config/beldero")).save("active", profile);
    }

    private static HudElementConfig element(HudProfile profile, HudElementId id) { return profile.elements.get(id); }

    @Test
    void hiddenPartsAreNotDrawnAndTheOthersAreMovedAndScaledAboutTheirPivot() throws Exception {
        saveActive(profile -> {
            element(profile, HudElementId.HEALTH).visible = false;
            element(profile, HudElementId.HOTBAR).x = 10;
            element(profile, HudElementId.HOTBAR).y = -5;
            element(profile, HudElementId.EXPERIENCE).scaleX = 2;
            element(profile, HudElementId.EXPERIENCE).scaleY = 2;
            element(profile, HudElementId.CHAT).scaleX = 2;
        });
        try (StandInHost host = new StandInHost(gameDir)) {
            String output = host.send("render");
            assertFalse(output.contains("\"Health\""));
            assertTrue(output.contains("text \"Armor\" at 149.0,221.0 scale 1.00"));
            // The hotbar is moved by (10, -5) from its default place at (149, 248).
            assertTrue(output.contains("text \"Hotbar\" at 159.0,243.0 scale 1.00"));
            // Experience pivots at (149, 241): its level text at (234, 235) lands 2 x (85, -6) away.
            assertTrue(output.contains("fill 149.0,241.0 513.0,251.0 #FF80FF20"));
            assertTrue(output.contains("text \"Level 0\" at 319.0,229.0 scale 2.00"));
            assertTrue(output.contains("text \"Chat\" at 8.0,222.0 scale 2.00"));

            // Hides experience in its editor with the button at 92,88, then closes both screens
            // and renders.
            output = host.send("/beldero edit", "click 100 145", "click 92 88", "esc", "esc", "render");
            assertFalse(output.contains("\"Experience\"") || output.contains("\"Level 0\""));
            // The other parts are still drawn at their places.
            assertTrue(output.contains("text \"Item name\" at 213.0,211.0"));
            assertTrue(output.contains("text \"Crosshair\" at 240.0,135.0"));
        }
    }

    @Test
    void visibleInfoLinesShowTheirValuesAndLeftClicksCount() throws Exception {
        saveActive(profile -> element(profile, HudElementId.WEATHER).visible = false);
        // The two clicks at 5,5 count and the one with button 1 does not, which gives CPS 2; hold
        // 40 250 yields Durability 210 / 250.
        String output = StandInHost.run(gameDir, "join 10.5 64 -3.5 30000 rain", "hold 40 250", "server Home 42",
                "click 5 5", "click 5 5", "click 5 5 1", "render", "render");
        String[] lines = {"FPS: 2\" at 4.0,4.0", "RAM: ", "CPS: 2\" at 4.0,28.0", "XYZ: 10.5 / 64.0 / -3.5\"", "Direction: south\"",
            "Biome: minecraft:plains\"", "Time: 12:00\"", "Day: 2\"", "Speed: 0.00 m/s\" at 4.0,100.0", "Durability: 210 / 250\" at 4.0,112.0",
            "Ping: 42 ms\" at 4.0,124.0", "Home\" at 4.0,136.0"};
        for (String line : lines) assertTrue(output.contains("text \"" + line), line);
        assertFalse(output.contains("Weather"));
    }
}
