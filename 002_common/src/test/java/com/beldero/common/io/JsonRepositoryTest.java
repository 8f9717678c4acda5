/*
 * Tests the JSON repositories on a temporary folder. Names are lower-cased into file names and
 * loads ignore case. Listing and deleting use the same lower-cased names, and bad names or
 * oversized files are refused.
 */
package com.beldero.common.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.model.HudElementId;
import com.beldero.common.model.HudProfile;
import com.beldero.common.model.ThemeDefinition;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonRepositoryTest {
    @TempDir Path root;

    @Test
    void savesLoadsListsAndDeletesUnderLowerCasedNames() throws IOException {
        ProfileRepository profiles = new ProfileRepository(root);
        HudProfile profile = new HudProfile("PvP");
        profile.elements.get(HudElementId.HOTBAR).x = 12;
        profiles.save("Main", profile);
        profiles.save("arena 2", new HudProfile());
        // Main is stored as profiles/main.json.
        assertTrue(Files.exists(root.resolve("profiles/main.json")));
        // list returns the lower-cased names without the extension, here in alphabetical order.
        assertEquals(List.of("arena 2", "main"), profiles.list());
        HudProfile loaded = profiles.load("MAIN");
        // The profile's own name survives, separate from its file name.
        assertEquals("PvP", loaded.name);
        assertEquals(12, loaded.elements.get(HudElementId.HOTBAR).x);
        profiles.delete("main");
        assertEquals(List.of("arena 2"), profiles.list());

        ThemeRepository themes = new ThemeRepository(root);
        ThemeDefinition theme = new ThemeDefinition();
        theme.accent = 0xFF00FF00;
        themes.save("Green", theme);
        // Themes follow the same lower-casing: Green loads back as green.
        assertEquals(0xFF00FF00, themes.load("green").accent);
    }

    @Test
    void refusesBadNamesAndOversizedFiles() throws IOException {
        ProfileRepository profiles = new ProfileRepository(root);
        // Empty, relative-path, separator, 65-character and null names are all refused.
        for (String name : new String[] {"", "../outside", "a/b", "x".repeat(65), null}) {
            assertThrows(IOException.class, () -> profiles.save(name, new HudProfile()), String.valueOf(name));
        }
        // A profile file one byte over 1 << 20 bytes.
        Files.writeString(Files.createDirectories(root.resolve("profiles")).resolve("big.json"), " ".repeat((1 << 20) + 1));
        assertThrows(IOException.class, () -> profiles.load("big"));
    }
}
