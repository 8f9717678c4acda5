/* Stand-in for Minecraft's InventoryScreen: the container, with the player model drawn in it. */
package net.minecraft;

public class class_490 extends class_465 {
    private final class_1657 player;

    public class_490(class_1657 player) {
        super(class_2561.method_43470("Inventory"));
        this.player = player;
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25420(graphics, mouseX, mouseY, delta);
        method_2486(graphics, left() + 26, top() + 8, left() + 75, top() + 78, 30, 0.0625f, mouseX, mouseY, player);
    }

    /**
     * Prints only a label at the box's top-left corner, ignoring the size, offset, mouse and
     * entity; the game renders the entity facing the mouse.
     */
    public static void method_2486(class_332 graphics, int x1, int y1, int x2, int y2, int size, float yOffset, float mouseX, float mouseY, class_1309 entity) {
        graphics.method_51433(class_310.method_1551().field_1772, "Player model", x1, y1, 0xFFFFFFFF, false);
    }
}
