/*
 * Tests ConfigManager on a temporary folder. A first load writes the defaults and creates the
 * subfolders. Saved values come back with out-of-range ones clamped, and unreadable files are
 * backed up and replaced by the defaults.
 */
package com.beldero.common.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.model.BeldeRoConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    @TempDir Path root;

    @Test
    void firstLoadWritesDefaultsAndSavedValuesComeBackSanitized() throws IOException {
        ConfigManager manager = new ConfigManager(root);
        // An empty root gives the default values, with the profile Vanilla.
        assertEquals("Vanilla", manager.load().activeProfile);
        for (String folder : new String[] {"profiles", "themes", "exports", "backups", "cache"}) assertTrue(Files.isDirectory(root.resolve(folder)));
        assertTrue(Files.exists(root.resolve("config.json")));

        BeldeRoConfig config = new BeldeRoConfig();
        config.activeTheme = "Clair";
        config.inventoryScale = 2;
        manager.save(config);
        // Edits the pretty-printed text so gridSize becomes 500; load clamps it to 64.
        Files.writeString(root.resolve("config.json"), Files.readString(root.resolve("config.json")).replace("\"gridSize\": 4.0", "\"gridSize\": 500"));
        BeldeRoConfig loaded = new ConfigManager(root).load();
        assertEquals("Clair", loaded.activeTheme);
        assertEquals(2, loaded.inventoryScale);
        assertEquals(64, loaded.gridSize);
    }

    @Test
    void corruptEmptyAndOversizedFilesAreBackedUpAndReplacedByDefaults() throws IOException {
        ConfigManager manager = new ConfigManager(root);
        manager.load();
        // Malformed JSON, an empty file, and one byte past 1 << 20 = 1,048,576 bytes.
        String[] bad = {"{not json", "", " ".repeat((1 << 20) + 1)};
        for (int i = 0; i < bad.length; i++) {
            Files.writeString(root.resolve("config.json"), bad[i]);
            assertEquals(BeldeRoConfig.CURRENT_SCHEMA, manager.load().schemaVersion);
            // Each bad file adds one backup, giving counts of 1, 2 and then 3.
            assertEquals(i + 1, backups());
            assertTrue(Files.readString(root.resolve("config.json")).contains("\"activeTheme\": \"Sombre\""));
        }
    }

    private long backups() throws IOException {
        try (Stream<Path> files = Files.list(root.resolve("backups"))) {
            return files.count();
        }
    }
}
