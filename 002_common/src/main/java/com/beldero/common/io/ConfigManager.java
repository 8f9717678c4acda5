/*
 * Loads and saves the main config as pretty-printed JSON under a root directory, creating the
 * expected subdirectories before each load. When config.json is missing, load writes and returns
 * defaults. When the file is oversized, empty or unparsable, load moves it into backups under a
 * millisecond timestamp and writes fresh defaults. Every save sanitizes the config before writing
 * it through AtomicFileWriter.
 */
package com.beldero.common.io;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beldero.common.model.BeldeRoConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;

public final class ConfigManager {
  /**
   * The limit is 1 MiB; a larger file is treated as corrupt rather than read.
   */
  private static final long MAX_JSON_BYTES = 1L << 20;
  private final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
  private final Path root;

  public ConfigManager(Path root) {
    this.root = root;
  }

  public void initializeDirectories() throws IOException {
    for (String directory : new String[] {"profiles", "themes", "exports", "backups", "cache"}) Files.createDirectories(root.resolve(directory));
  }

  public BeldeRoConfig load() throws IOException {
    initializeDirectories();
    Path file = root.resolve("config.json");
    if (!Files.exists(file)) { BeldeRoConfig config = new BeldeRoConfig(); save(config); return config; }
    if (Files.size(file) > MAX_JSON_BYTES) return recover(file);
    try {
      BeldeRoConfig config = gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), BeldeRoConfig.class);
      // Gson returns null for empty or whitespace-only input.
      if (config == null) return recover(file);
      config.sanitize();
      return config;
    } catch (RuntimeException exception) {
      return recover(file);
    }
  }

  public void save(BeldeRoConfig config) throws IOException {
    config.sanitize();
    AtomicFileWriter.writeUtf8(root.resolve("config.json"), gson.toJson(config));
  }

  private BeldeRoConfig recover(Path corrupt) throws IOException {
    Files.createDirectories(root.resolve("backups"));
    Path backup = root.resolve("backups/config-corrupt-" + Instant.now().toEpochMilli() + ".json");
    Files.move(corrupt, backup, StandardCopyOption.REPLACE_EXISTING);
    BeldeRoConfig clean = new BeldeRoConfig();
    save(clean);
    return clean;
  }
}
