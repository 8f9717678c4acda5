/*
 * Stores one JSON object per file in a directory, keyed by a validated name. Every name passes
 * through pathFor. It allows 1 to 64 characters: ASCII letters and digits, characters from À to ÿ,
 * spaces, underscores, dots and hyphens. pathFor lowercases the name with Locale.ROOT and rejects
 * any path that normalizes outside the directory. load refuses files over 1 MiB. list returns the
 * sorted base names of .json files as an unmodifiable list.
 */
package com.beldero.common.io;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

public class JsonRepository<T> {
  private static final long MAX_BYTES = 1L << 20;
  protected final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
  private final Path directory;
  private final Class<T> type;

  public JsonRepository(Path directory, Class<T> type) { this.directory = directory; this.type = type; }

  public void save(String name, T value) throws IOException {
    AtomicFileWriter.writeUtf8(pathFor(name), gson.toJson(value));
  }

  public T load(String name) throws IOException {
    Path file = pathFor(name);
    // Files.size throws if the entry does not exist.
    if (Files.size(file) > MAX_BYTES) throw new IOException("JSON exceeds the 1 MiB safety limit");
    // Gson returns null for an empty file.
    return gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), type);
  }

  public List<String> list() throws IOException {
    Files.createDirectories(directory);
    List<String> names = new ArrayList<>();
    try (Stream<Path> files = Files.list(directory)) {
      files.filter(path -> path.getFileName().toString().endsWith(".json"))
           .map(path -> path.getFileName().toString().replaceFirst("\\.json$", ""))
           .sorted().forEach(names::add);
    }
    return List.copyOf(names);
  }

  public void delete(String name) throws IOException { Files.deleteIfExists(pathFor(name)); }

  private Path pathFor(String name) throws IOException {
    if (name == null || !name.matches("[A-Za-zÀ-ÿ0-9 _.-]{1,64}")) throw new IOException("Invalid repository entry name");
    Files.createDirectories(directory);
    // Lowercasing makes "Main" and "main" share one file; for example, "My HUD" becomes "my
    // hud.json".
    Path candidate = directory.resolve(name.toLowerCase(Locale.ROOT) + ".json").normalize();
    if (!candidate.startsWith(directory.normalize())) throw new IOException("Path escapes repository");
    return candidate;
  }
}
