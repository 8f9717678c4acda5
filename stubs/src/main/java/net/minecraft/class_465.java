/*
 * Stand-in for Minecraft's HandledScreen: a 176 x 166 container in the middle of the screen with
 * a grid of 36 slots; clicks, drags, releases and scrolls print the slot they hit.
 */
package net.minecraft;

public abstract class class_465 extends class_437 {
    private int left;
    private int top;
    private int focusedSlot = -1;

    protected class_465(class_2561 title) { super(title); }

    @Override
    protected void method_25426() {
        left = (field_22789 - 176) / 2;
        top = (field_22790 - 166) / 2;
    }

    protected int left() { return left; }

    protected int top() { return top; }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
        graphics.method_25294(left, top, left + 176, top + 166, 0xFFC6C6C6);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        method_71085(graphics, mouseX, mouseY, delta);
        method_2380(graphics, mouseX, mouseY);
    }

    /** Draws the slots; the one under the mouse is highlighted and becomes the focused slot. */
    private void method_71085(class_332 graphics, int mouseX, int mouseY, float delta) {
        focusedSlot = slotAt(mouseX, mouseY);
        for (int slot = 0; slot < 36; slot++) {
            graphics.method_25294(slotX(slot), slotY(slot), slotX(slot) + 16, slotY(slot) + 16, slot == focusedSlot ? 0xFFFFFFFF : 0xFF8B8B8B);
        }
    }

    /** The focused slot's tooltip, at the mouse. */
    private void method_2380(class_332 graphics, int mouseX, int mouseY) {
        if (focusedSlot >= 0) graphics.method_51433(field_22793, "Slot " + focusedSlot, mouseX + 12, mouseY - 12, 0xFFFFFFFF, true);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) { return report("click", click.comp_4798(), click.comp_4799()); }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) { return report("drag", click.comp_4798(), click.comp_4799()); }

    @Override
    public boolean method_25406(class_11909 click) { return report("release", click.comp_4798(), click.comp_4799()); }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return report("scroll", mouseX, mouseY); }

    private boolean report(String action, double x, double y) {
        int slot = slotAt(x, y);
        System.out.println("[inventory] " + action + " " + (slot < 0 ? "outside" : "slot " + slot));
        return slot >= 0;
    }

    /** Rows of nine: three for the main inventory, then the hotbar 4 px lower. */
    private int slotX(int slot) { return left + 8 + slot % 9 * 18; }

    private int slotY(int slot) { return top + 84 + slot / 9 * 18 + (slot >= 27 ? 4 : 0); }

    private int slotAt(double x, double y) {
        for (int slot = 0; slot < 36; slot++) if (x >= slotX(slot) && y >= slotY(slot) && x < slotX(slot) + 16 && y < slotY(slot) + 16) return slot;
        return -1;
    }
}
