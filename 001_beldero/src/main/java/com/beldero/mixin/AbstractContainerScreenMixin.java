/*
 * Scales and shifts what the target class draws, and maps pointer input back so it lines up with
 * the drawn result. Paired HEAD and RETURN injections push and pop one matrix around method_71085,
 * method_25420 and method_2380. Each push translates to beldero$originX/Y and then scales by
 * HudRuntime.containerScale(). Every ModifyVariable applies the inverse, value minus origin over
 * scale, before the target body reads its arguments.
 */
package com.beldero.mixin;

import com.beldero.client.HudRuntime;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
abstract class AbstractContainerScreenMixin extends class_437 {
    protected AbstractContainerScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * For scale s the origin is (field_22789 − field_22789·s)/2 plus the X offset. With 400 at s =
     * 0.5 that gives 100 + offset, which centres the scaled 200-wide area. At s = 1 only the
     * offset remains.
     */
    private double beldero$originX() {
        return ((this.field_22789 - this.field_22789 * HudRuntime.containerScale()) / 2.0) + HudRuntime.containerOffsetX();
    }

    private double beldero$originY() {
        return ((this.field_22790 - this.field_22790 * HudRuntime.containerScale()) / 2.0) + HudRuntime.containerOffsetY();
    }

    /**
     * Translate then scale, so a local point p lands at origin + p·s.
     */
    @Inject(method = "method_71085", at = @At("HEAD"))
    private void beldero$pushTransform(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate((float) beldero$originX(), (float) beldero$originY());
        graphics.method_51448().scale((float) HudRuntime.containerScale(), (float) HudRuntime.containerScale());
    }

    @Inject(method = "method_25420", at = @At("HEAD"))
    private void beldero$pushBackground(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate((float) beldero$originX(), (float) beldero$originY());
        graphics.method_51448().scale((float) HudRuntime.containerScale(), (float) HudRuntime.containerScale());
    }

    /**
     * Each pop balances the HEAD push of the same method; dropping either side leaves the matrix
     * stack unbalanced.
     */
    @Inject(method = "method_25420", at = @At("RETURN"))
    private void beldero$popBackground(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        graphics.method_51448().popMatrix();
    }

    @Inject(method = "method_71085", at = @At("RETURN"))
    private void beldero$popTransform(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        graphics.method_51448().popMatrix();
    }

    // Tooltips are drawn slightly larger than the container itself
    @Inject(method = "method_2380", at = @At("HEAD"))
    private void beldero$pushTooltip(class_332 graphics, int mouseX, int mouseY, CallbackInfo ci) {
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate((float) beldero$originX(), (float) beldero$originY());
        // Same origin but 1.25 times the scale, e.g. 0.8 becomes 1.0, so tooltips grow from the
        // origin corner instead of staying centred.
        float tooltipScale = (float) (HudRuntime.containerScale() * 1.25);
        graphics.method_51448().scale(tooltipScale, tooltipScale);
    }

    @Inject(method = "method_2380", at = @At("RETURN"))
    private void beldero$popTooltip(class_332 graphics, int mouseX, int mouseY, CallbackInfo ci) {
        graphics.method_51448().popMatrix();
    }

    /**
     * Inverse mapping: with origin 100 and scale 0.5, mouse X 150 gives (150 − 100)/0.5 = 100. The
     * int cast truncates toward zero, so values left of the origin round up.
     */
    @ModifyVariable(method = "method_71085", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int beldero$renderMouseX(int value) {
        return (int) ((value - beldero$originX()) / HudRuntime.containerScale());
    }

    @ModifyVariable(method = "method_71085", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private int beldero$renderMouseY(int value) {
        return (int) ((value - beldero$originY()) / HudRuntime.containerScale());
    }

    /**
     * Divides by the same 1.25 factor as beldero$pushTooltip so the two stay inverse.
     */
    @ModifyVariable(method = "method_2380", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int beldero$tooltipMouseX(int value) {
        return (int) ((value - beldero$originX()) / (HudRuntime.containerScale() * 1.25));
    }

    @ModifyVariable(method = "method_2380", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private int beldero$tooltipMouseY(int value) {
        return (int) ((value - beldero$originY()) / (HudRuntime.containerScale() * 1.25));
    }

    /**
     * Shared by all three methods; both positions are mapped without truncation and comp_4800
     * passes through unchanged.
     */
    @ModifyVariable(method = {"method_25402", "method_25403", "method_25406"}, at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private class_11909 beldero$mouse(class_11909 event) {
        return new class_11909((event.comp_4798() - beldero$originX()) / HudRuntime.containerScale(), (event.comp_4799() - beldero$originY()) / HudRuntime.containerScale(), event.comp_4800());
    }

    /**
     * Ordinals 0 and 1 are the first two double parameters of method_25401, mapped like click
     * positions and kept fractional.
     */
    @ModifyVariable(method = "method_25401", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private double beldero$scrollX(double value) {
        return (value - beldero$originX()) / HudRuntime.containerScale();
    }

    @ModifyVariable(method = "method_25401", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private double beldero$scrollY(double value) {
        return (value - beldero$originY()) / HudRuntime.containerScale();
    }
}
