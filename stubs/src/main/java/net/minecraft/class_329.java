/*
 * Stand-in for Minecraft's InGameHud: calls each HUD part as the game does; each part draws its
 * label at its vanilla place.
 */
package net.minecraft;

public class class_329 {
    private final class_310 client;
    private final class_11223 experienceBar = new class_11223() {
        @Override public void method_70865(class_332 graphics, class_9779 tickCounter) {
            // The bar is always filled across its full 182 px width, whatever the experience; the
            // game fills only the share earned toward the next level.
            graphics.method_25294(width() / 2 - 91, height() - 29, width() / 2 + 91, height() - 24, 0xFF80FF20);
            label(graphics, "Experience", width() / 2 - 91, height() - 29);
        }

        @Override public void method_70868(class_332 graphics, class_9779 tickCounter) {
            label(graphics, "Level 0", width() / 2 - 6, height() - 35);
        }
    };

    class_329(class_310 client) { this.client = client; }

    public void method_1753(class_332 graphics, class_9779 tickCounter) {
        method_1736(graphics, tickCounter);
        method_55805(graphics, tickCounter);
        method_1765(graphics, tickCounter);
        method_70837(graphics, tickCounter);
        method_55803(graphics, tickCounter);
        method_55801(graphics, tickCounter);
        method_70839(graphics, false);
        method_55800(graphics, tickCounter);
        method_55802(graphics, tickCounter);
        method_55804(graphics, tickCounter);
    }

    private int width() { return client.method_22683().method_4486(); }

    private int height() { return client.method_22683().method_4502(); }

    private static void label(class_332 graphics, String text, int x, int y) {
        graphics.method_51433(class_310.method_1551().field_1772, text, x, y, 0xFFFFFFFF, true);
    }

    /** Hotbar, status bars, mount health, held item name, then the experience bar through its bar type. */
    private void method_55805(class_332 graphics, class_9779 tickCounter) {
        method_1759(graphics, tickCounter);
        // The health figures passed here are fixed, and the stub ignores everything but the
        // position; in the game they come from the player and decide how many hearts are drawn.
        method_37298(graphics, client.field_1724, width() / 2 - 91, height() - 39, 1, 0, 20f, 20, 20, 0, false);
        method_58478(graphics, client.field_1724, height() - 49, width() / 2 - 91, 1, 10);
        method_58477(graphics, client.field_1724, width() / 2 + 10, height() - 39);
        method_1741(graphics);
        method_1749(graphics);
        // This always uses the experience bar, while the game picks the bar type from the player's
        // state, such as riding a jumping mount.
        class_11223 bar = experienceBar;
        bar.method_70865(graphics, tickCounter);
        bar.method_70868(graphics, tickCounter);
    }

    private void method_1736(class_332 graphics, class_9779 tickCounter) { label(graphics, "Crosshair", width() / 2, height() / 2); }

    private void method_1765(class_332 graphics, class_9779 tickCounter) { label(graphics, "Effects", width() - 25, 1); }

    private void method_55802(class_332 graphics, class_9779 tickCounter) { label(graphics, "Chat", 4, height() - 48); }

    private void method_55803(class_332 graphics, class_9779 tickCounter) { label(graphics, "Scoreboard", width() - 80, height() / 3); }

    private void method_55804(class_332 graphics, class_9779 tickCounter) { label(graphics, "Player list", width() / 2 - 40, 10); }

    private void method_70837(class_332 graphics, class_9779 tickCounter) { label(graphics, "Boss bars", width() / 2 - 91, 12); }

    private void method_55801(class_332 graphics, class_9779 tickCounter) { label(graphics, "Title", width() / 2 - 15, height() / 2 - 30); }

    private void method_55800(class_332 graphics, class_9779 tickCounter) { label(graphics, "Action bar", width() / 2 - 30, height() - 68); }

    private void method_70839(class_332 graphics, boolean large) { label(graphics, "Subtitles", width() - 80, height() - 35); }

    private void method_1759(class_332 graphics, class_9779 tickCounter) { label(graphics, "Hotbar", width() / 2 - 91, height() - 22); }

    private void method_1749(class_332 graphics) { label(graphics, "Item name", width() / 2 - 27, height() - 59); }

    private void method_37298(class_332 graphics, class_1657 player, int x, int y, int rows, int offset, float maxHealth, int health, int displayHealth, int absorption, boolean highlight) {
        label(graphics, "Health", x, y);
    }

    private static void method_58478(class_332 graphics, class_1657 player, int y, int x, int rows, int height) { label(graphics, "Armor", x, y); }

    private void method_58477(class_332 graphics, class_1657 player, int x, int y) { label(graphics, "Food", x, y); }

    private void method_1741(class_332 graphics) { label(graphics, "Mount health", width() / 2 + 10, height() - 49); }
}
