/*
 * Feeds LocalCpsCounter: each call of method_1601 whose button's comp_4801 is the GLFW left button
 * and whose action is GLFW_PRESS counts one click before the handler's own code runs.
 */
package com.beldero.mixin;

import com.beldero.client.LocalCpsCounter;

import net.minecraft.class_11910;
import net.minecraft.class_312;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
abstract class MouseHandlerMixin {
    @Inject(method = "method_1601", at = @At("HEAD"))
    private void beldero$countClick(long window, class_11910 button, int action, CallbackInfo ci) {
        // Releases and repeats are ignored, so a press followed by a release counts once.
        if (button.comp_4801() == GLFW.GLFW_MOUSE_BUTTON_LEFT && action == GLFW.GLFW_PRESS) LocalCpsCounter.click();
    }
}
