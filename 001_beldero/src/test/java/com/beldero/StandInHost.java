/*
 * Runs the game in a child JVM on the test classpath through the Fabric loader's main class. It
 * feeds console lines on stdin and reads stdout. Each send ends with a unique fence command and
 * reads until the host reports that command, which keeps each call in step with the host's output.
 * close sends quit and asserts a zero exit.
 */
package com.beldero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Starts the mod in the stand-in host, as the README does, and drives it with console lines.
 */
final class StandInHost implements AutoCloseable {
    private final Process process;
    private final Writer input;
    private final BufferedReader output;
    final Path config;
    /**
     * Counts sends, so each fence is unique and the echo of an earlier fence cannot end a later
     * read.
     */
    private int fences;

    StandInHost(Path gameDir) throws IOException {
        // Uses Maven Surefire's test classpath property when it is set, and the JVM's own
        // classpath otherwise.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath,
                "net.fabricmc.loader.impl.Main", "--gameDir", gameDir.toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // UTF-8 in both directions keeps accented names such as Accessibilité intact.
        input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        config = gameDir.resolve("config").resolve("beldero");
    }

    /** Sends the lines and returns what the host printed for them (an unknown command marks the end). */
    String send(String... lines) throws IOException {
        String fence = "fence " + ++fences;
        input.write(String.join("\n", lines) + "\n/" + fence + "\n");
        input.flush();
        StringBuilder printed = new StringBuilder();
        // The fence line itself is dropped. At end of stream the text read so far is returned, and
        // if the fence never arrives, readLine blocks.
        for (String line = output.readLine(); line != null && !line.endsWith("command: " + fence); line = output.readLine()) printed.append(line).append('\n');
        return printed.toString();
    }

    static String run(Path gameDir, String... lines) throws Exception {
        try (StandInHost host = new StandInHost(gameDir)) {
            return host.send(lines);
        }
    }

    JsonObject json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(config.resolve(file))).getAsJsonObject();
    }

    JsonObject element(String id) throws IOException {
        return json("profiles/active.json").getAsJsonObject("elements").getAsJsonObject(id);
    }

    @Override
    public void close() throws Exception {
        input.write("quit\n");
        input.close();
        // A host that has not exited within 30 seconds fails here, before exitValue is called.
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }
}
