/*
 * Checks start-up and navigation by driving the mod through StandInHost. Each test sends console
 * lines to a host on a fresh game folder. It then matches the screen titles that screens filters
 * out, or drawn text at exact coordinates, or reads the config folder on disk.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Start-up, the open-menu key, the commands that open screens, the menu and the About screen. */
class ClientTest {
    @TempDir Path gameDir;

    /**
     * Keeps the lines that start with "[screen] " and drops those nine characters, which leaves
     * the screen titles in the order they opened; closing to no screen shows as "none".
     */
    static List<String> screens(String output) {
        return output.lines().filter(line -> line.startsWith("[screen] ")).map(line -> line.substring(9)).toList();
    }

    @Test
    void startCreatesTheConfigFolderAndReplacesACorruptConfig() throws Exception {
        // The corrupt file must exist before the host starts, so that start-up finds it instead of
        // writing a fresh config.
        Path config = Files.createDirectories(gameDir.resolve("config/beldero"));
        Files.writeString(config.resolve("config.json"), "{broken");
        try (StandInHost host = new StandInHost(gameDir)) {
            // send returns only after its fence echo, so start-up has already replaced the corrupt
            // config by the time config.json is read.
            host.send("tick");
            assertEquals("Sombre", host.json("config.json").get("activeTheme").getAsString());
        }
        for (String folder : new String[] {"profiles", "themes", "exports", "backups", "cache"}) assertTrue(Files.isDirectory(config.resolve(folder)));
        List<Path> backups;
        try (Stream<Path> files = Files.list(config.resolve("backups"))) {
            backups = files.toList();
        }
        // Exactly one backup, and it holds the corrupt text unchanged.
        assertEquals(1, backups.size());
        assertEquals("{broken", Files.readString(backups.get(0)));
    }

    @Test
    void keyHOpensTheMenuOnTheNextTickAndTheCommandsOpenMenuAndElementList() throws Exception {
        String output = StandInHost.run(gameDir, "key H", "render", "esc", "/beldero", "esc", "/beldero edit", "render");
        assertEquals(List.of("HUD Designer", "none", "HUD Designer", "none", "HUD elements"), screens(output));
        assertTrue(output.contains("text \"HUD Designer\" at 58.0,32.0"));
        assertTrue(output.contains("text \"Edit\" at 228.0,91.0"));
        assertTrue(output.contains("text \"Pick an element to edit\""));
    }

    @Test
    void menuButtonsOpenTheirScreensAndCloseReturnsToTheParent() throws Exception {
        // The menu opened over the inventory keeps it as its parent. The buttons at y 90 to 230,
        // 35 px apart, open five screens, and each esc returns to the menu. The button at 330,217
        // and the final esc both return to the inventory.
        String output = StandInHost.run(gameDir, "inventory", "/beldero", "click 100 90", "esc", "click 100 125", "esc",
                "click 100 160", "esc", "click 100 195", "esc", "click 100 230", "render", "click 370 240", "click 330 217", "/beldero", "esc");
        assertEquals(List.of("Inventory", "HUD Designer", "HUD elements", "HUD Designer", "Screens", "HUD Designer", "Themes", "HUD Designer",
                "Settings", "HUD Designer", "About", "HUD Designer", "Inventory", "HUD Designer", "Inventory"), screens(output));
        assertTrue(output.contains("text \"HUD Designer 0.2.1\" at 76.0,86.0"));
        assertTrue(output.contains("text \"Move, scale, hide and theme your HUD.\""));
        assertFalse(output.contains("screen.beldero"));
    }
}
