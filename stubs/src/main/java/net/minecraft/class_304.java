/* Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are read. */
package net.minecraft;

public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    /** True once for every press not read yet. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    int code() { return code; }

    void press() { timesPressed++; }

    /** Stand-in for the key binding's category. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
