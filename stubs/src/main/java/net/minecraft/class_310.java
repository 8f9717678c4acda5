/*
 * Stand-in for Minecraft's MinecraftClient (not the game): a window, screens, a HUD, a mouse, a
 * joinable world and client ticks, driven by one console command a line (see STANDIN.md).
 */
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public class_1657 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window;
    private final class_329 hud = new class_329(this);
    private final class_312 mouse = new class_312(this);
    private final CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
    private final Deque<Long> frames = new ArrayDeque<>();
    private class_634 networkHandler;
    private class_642 serverEntry;

    public class_310(int scaledWidth, int scaledHeight) {
        window = new class_1041(scaledWidth, scaledHeight);
        instance = this;
        // The event is fired once at construction here; Fabric API fires it when a world is
        // joined.
        for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners()) callback.register(commands, new class_7157() {});
    }

    public static class_310 method_1551() { return instance; }

    /**
     * The old screen gets no removal callback, and null leaves no screen; with no world, Minecraft
     * opens the title screen instead.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
        System.out.println("[screen] " + (screen == null ? "none" : screen.field_22785.getString()));
    }

    /** Frames drawn in the last second. */
    public int method_47599() {
        while (!frames.isEmpty() && frames.peekFirst() < System.nanoTime() - 1_000_000_000L) frames.removeFirst();
        // The count uses a sliding window here; Minecraft updates its figure once a second.
        return frames.size();
    }

    public class_634 method_1562() { return networkHandler; }

    public class_642 method_1558() { return serverEntry; }

    public class_1041 method_22683() { return window; }

    /** Runs one console line, then one client tick; false on quit. */
    public boolean command(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "quit" -> { return false; }
            case "tick", "" -> {}
            case "key" -> pressKey(words[1].length() == 1 && Character.isLetter(words[1].charAt(0)) ? Character.toUpperCase(words[1].charAt(0)) : Integer.parseInt(words[1]));
            case "esc" -> pressKey(GLFW.GLFW_KEY_ESCAPE);
            case "click" -> {
                int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                mouse.moveTo(number(words, 1), number(words, 2));
                click(button, GLFW.GLFW_PRESS);
                click(button, GLFW.GLFW_RELEASE);
            }
            case "drag" -> {
                mouse.moveTo(number(words, 1), number(words, 2));
                click(0, GLFW.GLFW_PRESS);
                mouse.moveTo(number(words, 3), number(words, 4));
                click(0, GLFW.GLFW_RELEASE);
            }
            case "scroll" -> {
                mouse.moveTo(number(words, 1), number(words, 2));
                mouse.scroll(number(words, 3));
            }
            case "render" -> render();
            case "inventory" -> method_1507(new class_490(field_1724));
            case "join" -> {
                field_1724 = new class_1657(number(words, 1), number(words, 2), number(words, 3), UUID.randomUUID());
                field_1687 = new class_638(Long.parseLong(words[4]), words.length > 5 ? words[5] : "clear");
            }
            case "hold" -> field_1724.mainHand = new class_1799(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "server" -> {
                serverEntry = new class_642(words[1]);
                networkHandler = new class_634(field_1724.method_5667(), Integer.parseInt(words[2]));
            }
            default -> {
                if (!words[0].startsWith("/")) throw new IllegalArgumentException("Unknown console command: " + line);
                try {
                    commands.execute(line.trim().substring(1), message -> System.out.println("[chat] " + message.getString()));
                } catch (RuntimeException exception) {
                    System.out.println("[error] " + exception.getMessage());
                }
            }
        }
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(this);
        return true;
    }

    private static double number(String[] words, int index) { return Double.parseDouble(words[index]); }

    private void click(int button, int action) { mouse.method_1601(0L, new class_11910(button), action); }

    /** With a screen open, Escape closes it; without one, the key bindings of that key are pressed. */
    private void pressKey(int code) {
        if (field_1755 != null) {
            // Escape closes the screen directly and other keys are dropped; Minecraft passes keys
            // to the screen, which may refuse Escape.
            if (code == GLFW.GLFW_KEY_ESCAPE) field_1755.method_25419();
            return;
        }
        for (class_304 binding : KeyBindingHelper.BINDINGS) if (binding.code() == code) binding.press();
    }

    private void render() {
        frames.addLast(System.nanoTime());
        System.out.println("[frame]");
        class_332 graphics = new class_332();
        int mouseX = (int) mouse.x();
        int mouseY = (int) mouse.y();
        // Minecraft also draws the HUD under an open screen while in a world; here only one of the
        // two is drawn.
        if (field_1755 != null) {
            field_1755.method_25420(graphics, mouseX, mouseY, 0);
            field_1755.method_25394(graphics, mouseX, mouseY, 0);
        } else {
            hud.method_1753(graphics, new class_9779() {});
        }
    }
}
