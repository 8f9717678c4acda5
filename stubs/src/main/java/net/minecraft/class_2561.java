/*
 * Stand-in for Minecraft's Text: a literal, or a key translated from each mod's
 * assets/<id>/lang/en_us.json with its arguments; a key that is missing stays the bare key.
 */
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = loadLanguage();
    private final String text;
    private final boolean translatable;
    private final Object[] args;

    private class_2561(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, true, new Object[0]); }

    public static class_2561 method_43470(String literal) { return new class_2561(literal, false, new Object[0]); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, true, args); }

    /** The text as a player reads it. */
    public String getString() {
        String pattern = translatable ? LANGUAGE.get(text) : null;
        if (pattern == null) return text;
        Object[] values = args.clone();
        for (int i = 0; i < values.length; i++) if (values[i] instanceof class_2561 nested) values[i] = nested.getString();
        // String.format throws here on a pattern it cannot fill, such as %d given text;
        // Minecraft's translations understand only %s and %n$s.
        return String.format(pattern, values);
    }

    private static Map<String, String> loadLanguage() {
        Map<String, String> language = new HashMap<>();
        ClassLoader loader = class_2561.class.getClassLoader();
        try {
            for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                String id;
                try (InputStream in = mod.openStream()) {
                    id = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
                }
                // Only en_us is read here, whatever language is chosen, unlike the game.
                try (InputStream in = loader.getResourceAsStream("assets/" + id + "/lang/en_us.json")) {
                    if (in != null) language.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return language;
    }
}
