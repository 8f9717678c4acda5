/*
 * Tests the element list and each element's editor through StandInHost. It reads titles, the
 * editor's status line and outline fills from the render output, and positions from the saved
 * profile. Buttons are hit at fixed click coordinates.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The element list and the HUD editor. */
class EditorTest {
    @TempDir Path gameDir;

    @Test
    void eachElementButtonOpensItsEditorAndBackReturns() throws Exception {
        // The buttons at 100,105, 230,105, 350,105, 100,145 and 225,145 open the editors for
        // health, armor, hunger, experience and hotbar in that order; each esc returns to the
        // list.
        String output = StandInHost.run(gameDir, "/beldero", "click 100 90", "click 100 105", "render", "esc", "click 230 105", "render", "esc",
                "click 350 105", "render", "esc", "click 100 145", "render", "esc", "click 225 145", "render", "esc", "click 370 240");
        assertEquals(List.of("HUD Designer", "HUD elements", "Edit", "HUD elements", "Edit", "HUD elements", "Edit", "HUD elements",
                "Edit", "HUD elements", "Edit", "HUD elements", "HUD Designer"), ClientTest.screens(output));
        for (String name : new String[] {"health", "armor", "hunger", "experience", "hotbar"}) assertTrue(output.contains("text \"" + name + "\" at 18.0,16.0"), name);
        // The outline of each element's box at its vanilla place.
        assertTrue(output.contains("fill 149.0,231.0 230.0,232.0 #FF55FF55"));
        // Top edges only: a second 81 px box at x 250, then a 182 px box at y 248.
        assertTrue(output.contains("fill 250.0,231.0 331.0,232.0 #FF55FF55"));
        assertTrue(output.contains("fill 149.0,248.0 331.0,249.0 #FF55FF55"));
    }

    @Test
    void changesAreSavedOnDoneAndShownAgainAfterARestart() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // The button at 145,118 adds 1 to X and the one at 425,118 raises the scale by 10%;
            // esc saves both.
            host.send("/beldero edit", "click 100 105", "click 145 118", "click 425 118", "esc");
            assertEquals(1, host.element("HEALTH").get("x").getAsDouble());
            assertEquals(1.1, host.element("HEALTH").get("scaleX").getAsDouble());
            assertTrue(host.json("config.json").has("inventoryScale"));
        }
        assertTrue(StandInHost.run(gameDir, "/beldero edit", "click 100 105", "render").contains("text \"X: 1  Y: 0  Scale: 110% x 110%\""));
    }

    @Test
    void dragMovesCornerResizesLockFreezesAndResetRestores() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            host.send("/beldero edit", "click 100 105");
            // Corner of the 81 x 10 health box at (149, 231): 18 px right is 18/81 more width.
            assertTrue(host.send("drag 230 241 248 241", "render").contains("\"X: 0  Y: 0  Scale: 122% x 100%\""));
            assertTrue(host.send("drag 160 235 170 245", "click 350 118", "click 218 118", "render").contains("\"X: 10  Y: 9  Scale: 112% x 90%\""));
            // The button at 228,88 locks the element. The moves, scale changes and drag after it
            // leave X, Y and scale unchanged, and the outline takes a different colour.
            String locked = host.send("click 228 88", "click 145 118", "click 425 118", "drag 170 245 200 200", "render");
            assertTrue(locked.contains("\"X: 10  Y: 9  Scale: 112% x 90%\""));
            assertTrue(locked.contains("fill 159.0,240.0 249.0,241.0 #FFFFAA00"));
            // The button at 92,88 toggles visibility; the hidden element's outline keeps its place
            // but changes colour again.
            assertTrue(host.send("click 92 88", "render").contains("fill 159.0,240.0 249.0,241.0 #FF777777"));
            // Reset at 333,88 restores the defaults and lifts the lock, so X then drops to -1 and
            // the outline starts at 148 instead of 149.
            String reset = host.send("click 333 88", "click 80 118", "render");
            assertTrue(reset.contains("\"X: -1  Y: 0  Scale: 100% x 100%\""));
            assertTrue(reset.contains("fill 148.0,231.0 229.0,232.0 #FF55FF55"));
        }
    }
}
