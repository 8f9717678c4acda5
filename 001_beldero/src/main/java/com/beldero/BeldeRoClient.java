package com.beldero;

import com.beldero.client.ElementListScreen;
import com.beldero.client.BeldeRoMenuScreen;
import com.beldero.client.HudRuntime;
import com.beldero.client.ProfileScreen;
import com.beldero.common.io.ConfigManager;
import com.beldero.common.io.ExportEnvelope;
import com.beldero.common.io.ImportExportService;
import com.beldero.common.model.BuiltInDefaults;
import com.mojang.brigadier.context.CommandContext;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Client entry point: reads the config folder, prepares HudRuntime, then registers the open-menu
 * key and the /beldero command tree.
 */
public final class BeldeRoClient implements ClientModInitializer {
    /**
     * One key category, "beldero:main", for this mod's bindings.
     */
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("beldero", "main"));

    @Override
    public void onInitializeClient() {
        Path configRoot = FabricLoader.getInstance().getConfigDir().resolve("beldero");
        ConfigManager configManager = new ConfigManager(configRoot);
        // A load failure is only logged, so startup still goes on with whatever defaults the
        // runtime holds.
        try {
            configManager.load();
        } catch (IOException exception) {
            BeldeRo.LOGGER.error("Unable to initialize HUD Designer configuration", exception);
        }
        // HudRuntime builds its own ConfigManager on the same folder and reads the files again.
        HudRuntime.initialize(configRoot);

        class_304 openMenu = KeyBindingHelper.registerKeyBinding(new class_304("key.beldero.open_menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, CATEGORY));
        // Runs at the end of every client tick. Each pass of the loop opens a fresh menu, with the
        // screen open at that moment as its parent.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openMenu.method_1436()) client.method_1507(new BeldeRoMenuScreen(client.field_1755));
        });
        // A bare /beldero opens the menu, "edit" the element list and "profile" the profile
        // screen. The other subcommands do their work, then reply with a translated message keyed
        // by their name.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("beldero")
                .executes(context -> openMenu())
                .then(ClientCommandManager.literal("edit").executes(context -> openEditor()))
                .then(ClientCommandManager.literal("reload").executes(context -> {
                    HudRuntime.initialize(configRoot);
                    return feedback(context, "command.beldero.reloaded");
                }))
                .then(ClientCommandManager.literal("reset").executes(context -> {
                    HudRuntime.resetElements();
                    return feedback(context, "command.beldero.reset");
                }))
                .then(ClientCommandManager.literal("debug").executes(context -> feedback(context, "command.beldero.debug", HudRuntime.activeTheme(), HudRuntime.containerScale())))
                .then(ClientCommandManager.literal("folder").executes(context -> feedback(context, "command.beldero.folder", configRoot)))
                .then(ClientCommandManager.literal("export").executes(context -> export(context, configRoot)))
                .then(ClientCommandManager.literal("profile").executes(context -> openProfiles()))));
        BeldeRo.LOGGER.info("HUD Designer client initialized");
    }

    /**
     * Returns 1, Brigadier's success count. The screen open at that moment becomes the parent, so
     * closing the menu returns to it.
     */
    private static int openMenu() {
        class_310 client = class_310.method_1551();
        client.method_1507(new BeldeRoMenuScreen(client.field_1755));
        return 1;
    }

    /**
     * Same as openMenu but goes straight to the element list.
     */
    private static int openEditor() {
        class_310 client = class_310.method_1551();
        client.method_1507(new ElementListScreen(client.field_1755));
        return 1;
    }

    /**
     * Same as openEditor but goes to the profile screen.
     */
    private static int openProfiles() {
        class_310 client = class_310.method_1551();
        client.method_1507(new ProfileScreen(client.field_1755));
        return 1;
    }

    /**
     * Writes the current profile and the active theme to a new file in exports/, stamped in
     * milliseconds, and replies with its name. A failure replies with its message.
     */
    private static int export(CommandContext<FabricClientCommandSource> context, Path configRoot) {
        ExportEnvelope envelope = new ExportEnvelope();
        envelope.profile = HudRuntime.profile();
        envelope.theme = BuiltInDefaults.themes().stream().filter(theme -> theme.name.equals(HudRuntime.activeTheme())).findFirst().orElse(null);
        Path target = configRoot.resolve("exports/export-" + Instant.now().toEpochMilli() + ".json");
        try {
            new ImportExportService().export(target, envelope);
        } catch (IOException exception) {
            BeldeRo.LOGGER.error("Unable to export the HUD profile", exception);
            context.getSource().sendFeedback(class_2561.method_43470(exception.getMessage()));
            return 0;
        }
        return feedback(context, "command.beldero.export", target.getFileName());
    }

    /**
     * Sends the translated key, with its arguments, back to the command source and counts the
     * command as a success.
     */
    private static int feedback(CommandContext<FabricClientCommandSource> context, String translationKey, Object... args) {
        context.getSource().sendFeedback(class_2561.method_43469(translationKey, args));
        return 1;
    }
}
