/*
 * Draws a column of HUD text lines, one per HudElementId, labelled and filled from client,
 * runtime, world and player state. render visits the elements in a fixed order and threads a
 * running y through line. line looks up each element's HudElementConfig from HudRuntime, skips
 * hidden ones and returns the next y. The world and player lines appear only when both
 * client.field_1724 and client.field_1687 are non-null.
 */
package com.beldero.client;

import com.beldero.common.model.HudElementConfig;
import com.beldero.common.model.HudElementId;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class InfoWidgetRenderer {
    private InfoWidgetRenderer() {}

    public static void render(class_332 graphics) {
        class_310 client = class_310.method_1551();
        // The stack starts 4 pixels down and each visible line adds 12, so hidden elements leave
        // no gap.
        int y = 4;
        y = line(graphics, HudElementId.FPS, "FPS: " + client.method_47599(), y);
        Runtime runtime = Runtime.getRuntime();
        // Used heap bytes are integer-divided by 1,048,576, so the result is truncated:
        // 157,286,400 used bytes shows as 150 MiB.
        y = line(graphics, HudElementId.MEMORY, "RAM: " + ((runtime.totalMemory() - runtime.freeMemory()) / 1_048_576L) + " MiB", y);
        y = line(graphics, HudElementId.LOCAL_CPS, "CPS: " + LocalCpsCounter.count(), y);

        if (client.field_1724 != null && client.field_1687 != null) {
            y = line(graphics, HudElementId.COORDINATES, String.format("XYZ: %.1f / %.1f / %.1f",
                    client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321()), y);
            y = line(graphics, HudElementId.DIRECTION, "Direction: " + client.field_1724.method_5735().method_10151(), y);
            // An empty result from method_40230 is shown as unknown rather than skipping the line.
            String biome = client.field_1687.method_23753(client.field_1724.method_24515()).method_40230()
                    .map(key -> key.method_29177().toString()).orElse("unknown");
            y = line(graphics, HudElementId.BIOME, "Biome: " + biome, y);
            // Worked example: time 30500 gives hour (30500 + 6000) / 1000 % 24 = 12 and minute 500
            // * 60 / 1000 = 30, so 12:30, and day 30500 / 24000 + 1 = 2.
            long time = client.field_1687.method_8532();
            // Day time 0 corresponds to 06:00
            y = line(graphics, HudElementId.TIME, String.format("Time: %02d:%02d", (time + 6000) / 1000 % 24, time % 1000 * 60 / 1000), y);
            y = line(graphics, HudElementId.DAY, "Day: " + (time / 24000 + 1), y);
            // The method_37267 value is multiplied by 20 before it is labelled m/s.
            y = line(graphics, HudElementId.SPEED, String.format("Speed: %.2f m/s", client.field_1724.method_18798().method_37267() * 20), y);
            // Thunder is tested first, so it wins when both checks are true.
            y = line(graphics, HudElementId.WEATHER, "Weather: " + (client.field_1687.method_8546() ? "thunder" : client.field_1687.method_8419() ? "rain" : "clear"), y);
            class_1799 stack = client.field_1724.method_6047();
            // Remaining durability is method_7936 minus method_7919, shown over method_7936, and
            // the line is drawn only when method_7963 returns true.
            if (stack.method_7963()) {
                y = line(graphics, HudElementId.DURABILITY, "Durability: " + (stack.method_7936() - stack.method_7919()) + " / " + stack.method_7936(), y);
            }
            // Both the method_1562 result and the per-player entry are null-checked before the
            // second lookup reads method_2959.
            if (client.method_1562() != null && client.method_1562().method_2871(client.field_1724.method_5667()) != null) {
                y = line(graphics, HudElementId.PING, "Ping: " + client.method_1562().method_2871(client.field_1724.method_5667()).method_2959() + " ms", y);
            }
        }
        if (client.method_1558() != null) {
            // This is the last line, so its returned y is not kept; it uses the y left by
            // whichever lines were drawn before it.
            line(graphics, HudElementId.SERVER_NAME, client.method_1558().field_3752, y);
        }
    }

    private static int line(class_332 graphics, HudElementId id, String text, int y) {
        HudElementConfig config = HudRuntime.element(id);
        // A hidden element returns y unchanged, so the lines below it move up.
        if (!config.visible) return y;
        // Push and pop keep this element's offset and scale from leaking into the next line's
        // transform.
        graphics.method_51448().pushMatrix();
        // Translating before scaling keeps the anchor at the configured offset from the base x of
        // 4 and scales the text around that point.
        graphics.method_51448().translate((float)(4.0 + config.x), (float)(y + config.y));
        graphics.method_51448().scale((float)config.scaleX, (float)config.scaleY);
        graphics.method_51433(class_310.method_1551().field_1772, text, 0, 0, config.color, true);
        graphics.method_51448().popMatrix();
        // The 12-pixel step stays the same whatever config.scaleY is.
        return y + 12;
    }
}
