/*
 * Suppresses whatever method_2486 draws: the static handler cancels the call at its head on every
 * invocation, so none of its body runs.
 */
package com.beldero.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_332;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
abstract class InventoryScreenMixin {
    @Inject(method = "method_2486", at = @At("HEAD"), cancellable = true)
    private static void beldero$hidePlayerModel(class_332 graphics, int x1, int y1, int x2, int y2, int size, float yOffset, float mouseX, float mouseY, class_1309 entity, CallbackInfo ci) {
        // Unconditional; no config is consulted.
        ci.cancel();
    }
}
