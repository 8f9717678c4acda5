package com.beldero;

import com.beldero.client.ElementListScreen;
import com.beldero.client.BeldeRoMenuScreen;
import com.beldero.client.HudRuntime;
import com.beldero.common.io.ConfigManager;
import com.mojang.brigadier.context.CommandContext;

import java.io.IOException;
import java.nio.file.Path;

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

        // 72 is the H key
        class_304 openMenu = KeyBindingHelper.registerKeyBinding(new class_304("key.beldero.open_menu", class_3675.class_307.field_1668, 72, CATEGORY));
        // Runs at the end of every client tick. Each pass of the loop opens a fresh menu, with the
        // screen open at that moment as its parent.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openMenu.method_1436()) client.method_1507(new BeldeRoMenuScreen(client.field_1755));
        });
        // A bare /beldero opens the menu and "edit" opens the element list. The other
        // subcommands reply with a translated message keyed by their name.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("beldero")
                .executes(context -> openMenu())
                .then(ClientCommandManager.literal("edit").executes(context -> openEditor()))
                .then(ClientCommandManager.literal("reload").executes(context -> feedback(context, "command.beldero.reloaded")))
                .then(ClientCommandManager.literal("reset").executes(context -> feedback(context, "command.beldero.reset")))
                .then(ClientCommandManager.literal("debug").executes(context -> feedback(context, "command.beldero.debug")))
                .then(ClientCommandManager.literal("folder").executes(context -> feedback(context, "command.beldero.folder")))
                .then(ClientCommandManager.literal("export").executes(context -> feedback(context, "command.beldero.export")))
                .then(ClientCommandManager.literal("profile").executes(context -> feedback(context, "command.beldero.profile")))));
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
     * Sends the translated key back to the command source and counts the command as a success.
     */
    private static int feedback(CommandContext<FabricClientCommandSource> context, String translationKey) {
        context.getSource().sendFeedback(class_2561.method_43471(translationKey));
        return 1;
    }
}
