/*
 * Tests ImportExportService. An envelope exported to disk previews back with its profile and
 * theme. preview refuses files for their extension, size, format, schema version, missing data or
 * broken JSON, each with its own message.
 */
package com.beldero.common.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.beldero.common.model.HudElementId;
import com.beldero.common.model.HudProfile;
import com.beldero.common.model.ThemeDefinition;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImportExportServiceTest {
    @TempDir Path root;
    private final ImportExportService service = new ImportExportService();

    @Test
    void exportedEnvelopePreviewsBack() throws IOException {
        ExportEnvelope envelope = new ExportEnvelope();
        envelope.profile = new HudProfile("Stream");
        envelope.profile.elements.get(HudElementId.CHAT).scaleX = 2;
        envelope.theme = new ThemeDefinition();
        // The upper-case .JSON extension is still accepted.
        Path file = root.resolve("share.JSON");
        service.export(file, envelope);
        ExportEnvelope read = service.preview(file);
        assertEquals("Stream", read.profile.name);
        assertEquals(2, read.profile.elements.get(HudElementId.CHAT).scaleX);
        assertEquals("Vanilla", read.theme.name);
        // An envelope with neither a profile nor a theme cannot be exported.
        assertThrows(IOException.class, () -> service.export(root.resolve("none.json"), new ExportEnvelope()));
    }

    @Test
    void previewRefusesWhatIsNotAnEnvelopeOfThisFormat() throws IOException {
        // Each file breaks one rule and the message names that rule; a.txt holds valid content, so
        // only its extension is refused.
        assertRefused("a.txt", "{\"theme\": {}}", "Only local JSON files are accepted");
        assertRefused("empty.json", "", "Invalid import size");
        // One byte over the 1 << 20 byte limit.
        assertRefused("big.json", " ".repeat((1 << 20) + 1), "Invalid import size");
        assertRefused("other.json", "{\"format\": \"other\", \"theme\": {}}", "Unsupported HUD Designer format");
        assertRefused("newer.json", "{\"schemaVersion\": 2, \"theme\": {}}", "Unsupported HUD Designer format");
        // Version 1, with neither a profile nor a theme.
        assertRefused("nothing.json", "{\"schemaVersion\": 1}", "Import contains no data");
        assertRefused("broken.json", "{\"theme\": [", "Malformed JSON");
    }

    /**
     * Writes the text, then expects preview to throw IOException with exactly this message.
     */
    private void assertRefused(String name, String text, String message) throws IOException {
        Path file = root.resolve(name);
        Files.writeString(file, text);
        assertEquals(message, assertThrows(IOException.class, () -> service.preview(file)).getMessage());
    }
}
