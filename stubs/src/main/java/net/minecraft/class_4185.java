/* Stand-in for Minecraft's ButtonWidget: a labelled box that runs its action when clicked inside. */
package net.minecraft;

public class class_4185 {
    private final class_2561 message;
    private final class_4241 onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    /**
     * Only the bounds are tested here; the game's widget also needs to be active and visible
     * before a click presses it.
     */
    boolean contains(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    void press() { onPress.onPress(this); }

    void render(class_332 graphics, class_327 renderer) {
        graphics.method_25294(x, y, x + width, y + height, 0xFF404040);
        String text = message.getString();
        graphics.method_51433(renderer, text, x + (width - renderer.width(text)) / 2, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }

    /** Stand-in for the button's press action. */
    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Stand-in for the button builder. */
    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(message, onPress, x, y, width, height); }
    }
}
