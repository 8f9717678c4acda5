/* Stand-in for Minecraft's HUD bar type: the bar, then what is drawn on top of it. */
package net.minecraft;

public interface class_11223 {
    void method_70865(class_332 graphics, class_9779 tickCounter);

    void method_70868(class_332 graphics, class_9779 tickCounter);
}
