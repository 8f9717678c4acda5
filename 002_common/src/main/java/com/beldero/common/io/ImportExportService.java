/*
 * Validates and reads an exported envelope and writes one back out. preview accepts only a name
 * ending in .json, in any case, of 1 byte to 1 MiB. It requires format "beldero", schemaVersion 1
 * and at least one of profile or theme, and it calls ensureElements on any profile. Every
 * rejection surfaces as an IOException. export refuses an envelope with neither part and writes it
 * atomically.
 */
package com.beldero.common.io;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ImportExportService {
  public static final long MAX_IMPORT_BYTES = 1L << 20;
  private final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

  public ExportEnvelope preview(Path file) throws IOException {
    if (!file.getFileName().toString().toLowerCase().endsWith(".json")) throw new IOException("Only local JSON files are accepted");
    long size = Files.size(file);
    if (size <= 0 || size > MAX_IMPORT_BYTES) throw new IOException("Invalid import size");
    try {
      ExportEnvelope envelope = gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), ExportEnvelope.class);
      if (envelope == null || !"beldero".equals(envelope.format) || envelope.schemaVersion != 1) throw new IOException("Unsupported HUD Designer format");
      if (envelope.profile == null && envelope.theme == null) throw new IOException("Import contains no data");
      if (envelope.profile != null) envelope.profile.ensureElements();
      return envelope;
    } catch (JsonParseException exception) {
      throw new IOException("Malformed JSON", exception);
    }
  }

  public void export(Path target, ExportEnvelope envelope) throws IOException {
    if (envelope.profile == null && envelope.theme == null) throw new IOException("Nothing to export");
    AtomicFileWriter.writeUtf8(target, gson.toJson(envelope));
  }
}
