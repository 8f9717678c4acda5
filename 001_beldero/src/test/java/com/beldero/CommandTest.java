/*
 * Tests each /beldero subcommand through StandInHost, matching each chat reply together with its
 * line ending. It also checks the files the commands write or reread under the config folder.
 * Several tests first move the hotbar in its editor, so that export, reset and reload have a
 * non-default value to show.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.io.ExportEnvelope;
import com.beldero.common.io.ImportExportService;
import com.beldero.common.model.HudElementId;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The /beldero subcommands and the profile screen. */
class CommandTest {
    @TempDir Path gameDir;

    @Test
    void folderAndDebugReplyWithTheirValues() throws Exception {
        // The Screens button and then the preset at 188,112 set the inventory scale, which debug
        // then reports as 0.75.
        String output = StandInHost.run(gameDir, "/beldero folder", "/beldero", "click 100 125", "click 188 112", "/beldero debug");
        assertTrue(output.contains("[chat] Config folder: " + gameDir.toAbsolutePath().resolve("config").resolve("beldero") + "\n"));
        assertTrue(output.contains("[chat] Active theme: Sombre, inventory scale: 0.75\n"));
    }

    @Test
    void exportWritesAFileThatPreviewsBack() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // Opens the hotbar editor, moves it one step right to X 1, and closes the editor
            // before exporting.
            String output = host.send("/beldero edit", "click 225 145", "click 145 118", "esc", "/beldero export");
            List<Path> exports;
            try (Stream<Path> files = Files.list(host.config.resolve("exports"))) {
                exports = files.toList();
            }
            assertEquals(1, exports.size());
            assertTrue(output.contains("[chat] Exported to " + exports.get(0).getFileName() + "\n"));
            // The export is read back with the common module's own preview, so the file must pass
            // its format checks.
            ExportEnvelope envelope = new ImportExportService().preview(exports.get(0));
            assertEquals(1, envelope.profile.elements.get(HudElementId.HOTBAR).x);
            assertEquals("Sombre", envelope.theme.name);
            assertEquals(0xFF60A5FA, envelope.theme.accent);
        }
    }

    @Test
    void resetResetsTheElementsAndReloadRereadsTheFolder() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // Two escs close the editor and then the element list; HOTBAR is then read from
            // profiles/active.json.
            host.send("/beldero edit", "click 225 145", "click 145 118", "esc", "esc");
            assertEquals(1, host.element("HOTBAR").get("x").getAsDouble());
            assertTrue(host.send("/beldero reset").contains("[chat] Every HUD element was reset\n"));
            assertEquals(0, host.element("HOTBAR").get("x").getAsDouble());

            assertFalse(host.send("render").contains("FPS:"));
            JsonObject profile = host.json("profiles/active.json");
            profile.getAsJsonObject("elements").getAsJsonObject("FPS").addProperty("visible", true);
            Files.writeString(host.config.resolve("profiles/active.json"), profile.toString());
            // reload rereads the hand-edited active.json, so the render that follows draws the FPS
            // line that was hidden before.
            String output = host.send("/beldero reload", "render");
            assertTrue(output.contains("[chat] HUD Designer configuration reloaded\n"));
            assertTrue(output.contains("text \"FPS: "));
        }
    }

    @Test
    void profileOpensTheProfileScreenWhosePresetsApplyAndSave() throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            // The preset at 335,121 on the profile screen hides ARMOR and keeps HOTBAR visible;
            // each later click applies another preset, and the test checks it in the saved
            // profile.
            String output = host.send("/beldero", "/beldero profile", "render", "click 335 121");
            assertTrue(output.contains("text \"Accessibilité\""));
            assertFalse(host.element("ARMOR").get("visible").getAsBoolean());
            assertTrue(host.element("HOTBAR").get("visible").getAsBoolean());
            host.send("click 235 90");
            assertEquals(1.2, host.element("HOTBAR").get("scaleX").getAsDouble());
            assertTrue(host.element("ARMOR").get("visible").getAsBoolean());
            host.send("click 80 153");
            assertEquals(1.35, host.element("CHAT").get("scaleY").getAsDouble());
            // Only the first and last send outputs are kept, so the expected titles are the menu,
            // Profiles and, after the close at 370,240, the menu again.
            output += host.send("click 370 240");
            assertEquals(List.of("HUD Designer", "Profiles", "HUD Designer"), ClientTest.screens(output));
        }
    }
}
