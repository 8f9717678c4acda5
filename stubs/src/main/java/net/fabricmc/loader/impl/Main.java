/*
 * Stand-in for Fabric Loader's launcher (not the real loader): reads fabric.mod.json, applies its
 * mixin configs with the real Mixin library, creates and calls the entry points, then runs the
 * stand-in client. Arguments: [--gameDir DIR] [--width W] [--height H].
 */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        int gameDir = List.of(args).indexOf("--gameDir");
        FabricLoaderImpl.gameDir = Path.of(gameDir >= 0 ? args[gameDir + 1] : "run").toAbsolutePath();
        ClassLoader classPath = Main.class.getClassLoader();
        JsonObject mod;
        try (Reader reader = new InputStreamReader(classPath.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        MixinServiceStandIn.Agent.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);

        ClassLoader game = new TransformingClassLoader(classPath, ((MixinServiceStandIn) MixinService.getService()).createTransformer());
        Thread.currentThread().setContextClassLoader(game);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String[] entrypoint : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
            for (JsonElement name : entrypoints.getAsJsonArray(entrypoint[0])) {
                Class<?> type = game.loadClass(name.getAsString());
                type.getMethod(entrypoint[1]).invoke(type.getDeclaredConstructor().newInstance());
            }
        }
        // Loads every mixin target not loaded yet, so that a mixin that cannot be applied stops the
        // start (the configs are selected with the first class the loader transforms).
        MixinEnvironment.getCurrentEnvironment().audit();
        game.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
