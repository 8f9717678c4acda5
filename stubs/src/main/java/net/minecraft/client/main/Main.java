/*
 * Stand-in for Minecraft's client main (not the game): starts the stand-in client with the
 * scaled window size of --width and --height, then runs one console command a line until quit
 * or the end of input.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_310;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(option(args, "--width", 480), option(args, "--height", 270));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && client.command(line); line = input.readLine()) System.out.flush();
    }

    private static int option(String[] args, String name, int fallback) {
        int index = List.of(args).indexOf(name);
        return index >= 0 ? Integer.parseInt(args[index + 1]) : fallback;
    }
}
