/*
 * Opens a container screen in the host and checks that it is drawn scaled about the screen centre.
 * It also checks that clicks, scrolls and drags reach the slot drawn under the pointer, at the
 * default scale and at 50%.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Container screens scaled about the centre with the mouse mapped back, and no player model. */
class InventoryTest {
    @TempDir Path gameDir;

    @Test
    void theContainerIsDrawnAtTheInventoryScaleAndInputLandsOnWhatIsDrawn() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            String output = host.send("inventory", "render", "click 161 137");
            assertTrue(output.contains("fill 152.0,52.0 328.0,218.0 #FFC6C6C6"));
            assertTrue(output.contains("[inventory] click slot 0"));
            assertFalse(output.contains("Player model"));

            // Sets 50% with the Screens preset at 95,112.
            host.send("esc", "/beldero", "click 100 125", "click 95 112", "esc", "esc");
            // At 50% the 480 x 270 screen's content starts at (120, 67.5).
            output = host.send("inventory", "click 204 140", "render", "scroll 213 140 1", "drag 204 140 213 140");
            assertTrue(output.contains("[inventory] click slot 0\n[inventory] release slot 0\n"));
            // Half of 176 x 166 is 88 x 83, so the background spans 196 to 284 and 93.5 to 176.5
            // around (240, 135).
            assertTrue(output.contains("fill 196.0,93.5 284.0,176.5 #FFC6C6C6"));
            // The pointer at (204, 140) maps back to ((204 - 120) x 2, (140 - 67.5) x 2) = (168,
            // 145). That point lies inside slot 0, whose highlight is drawn here.
            assertTrue(output.contains("fill 200.0,135.5 208.0,143.5 #FFFFFFFF"));
            assertTrue(output.contains("text \"Slot 0\""));
            assertTrue(output.contains("[inventory] scroll slot 1\n[inventory] click slot 0\n[inventory] drag slot 1\n[inventory] release slot 1\n"));
            assertFalse(output.contains("Player model"));
        }
    }
}
