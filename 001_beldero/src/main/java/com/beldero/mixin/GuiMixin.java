/*
 * Lets each HUD element be hidden, moved and scaled, and adds custom widgets after method_1753
 * draws. Each element method gets a cancellable HEAD injection calling beldero$begin and a RETURN
 * injection calling beldero$end with the same HudElementId. Both read the config from
 * HudRuntime.element(id), so a visible element draws inside one pushed matrix and a hidden one is
 * cancelled before drawing. The experience bar instead wraps two inner calls of method_55805 and
 * skips just those when hidden.
 */
package com.beldero.mixin;

import com.beldero.client.HudRuntime;
import com.beldero.client.InfoWidgetRenderer;
import com.beldero.common.model.HudElementConfig;
import com.beldero.common.model.HudElementId;

import net.minecraft.class_11223;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class GuiMixin {
    // Custom widgets are drawn after the rest of the HUD
    @Inject(method = "method_1753", at = @At("RETURN"))
    private void beldero$widgets(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) {
        // Runs at RETURN of method_1753, so the widgets are drawn after that method's own drawing.
        InfoWidgetRenderer.render(graphics);
    }

    // Cancels hidden elements; otherwise moves and scales the element around its vanilla anchor point
    private static void beldero$begin(class_332 graphics, HudElementId id, CallbackInfo ci) {
        HudElementConfig c = HudRuntime.element(id);
        // Returning here skips the push, which is why beldero$end checks visibility before
        // popping.
        if (!c.visible) { ci.cancel(); return; }
        int w = class_310.method_1551().method_22683().method_4486();
        int h = class_310.method_1551().method_22683().method_4502();
        float pivotX = 0, pivotY = 0;
        // Example with w = 320, h = 240: HEALTH pivots at (69, 201) and ARMOR ten units higher at
        // (69, 191).
        if (id == HudElementId.HEALTH || id == HudElementId.ARMOR) { pivotX = w / 2f - 91; pivotY = h - (id == HudElementId.HEALTH ? 39 : 49); }
        else if (id == HudElementId.HUNGER) { pivotX = w / 2f + 10; pivotY = h - 39; }
        else if (id == HudElementId.EXPERIENCE) { pivotX = w / 2f - 91; pivotY = h - 29; }
        else if (id == HudElementId.HOTBAR) { pivotX = w / 2f - 91; pivotY = h - 22; }
        else if (id == HudElementId.CROSSHAIR) { pivotX = w / 2f; pivotY = h / 2f; }
        // The three steps form T(pivot + offset)·S·T(−pivot): a point is moved relative to the
        // pivot, scaled, then shifted back with the offset added. For HEALTH at (69, 201) with
        // scale 2 and offset (10, 0), the point (79, 201) ends at (99, 201) and the pivot itself
        // lands at (79, 201).
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate(pivotX + (float)c.x, pivotY + (float)c.y);
        graphics.method_51448().scale((float)c.scaleX, (float)c.scaleY);
        graphics.method_51448().translate(-pivotX, -pivotY);
    }
    private static void beldero$end(class_332 graphics, HudElementId id) {
        // Pops only when visible, mirroring the push in beldero$begin; visibility has to read the
        // same at tail as at head or the stack is left unbalanced.
        if (HudRuntime.element(id).visible) graphics.method_51448().popMatrix();
    }

    /**
     * HEAD injections are cancellable because beldero$begin calls ci.cancel() for hidden elements;
     * the paired RETURN injections only pop.
     */
    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void crosshairHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.CROSSHAIR, ci); }
    @Inject(method = "method_1736", at = @At("RETURN"))
    private void crosshairTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.CROSSHAIR); }

    /**
     * From here through ITEM_NAME, no id has a pivot branch in beldero$begin, so these scale about
     * (0, 0) and their offsets add to that.
     */
    @Inject(method = "method_1765", at = @At("HEAD"), cancellable = true)
    private void effectsHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.EFFECTS, ci); }
    @Inject(method = "method_1765", at = @At("RETURN"))
    private void effectsTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.EFFECTS); }

    @Inject(method = "method_55802", at = @At("HEAD"), cancellable = true)
    private void chatHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.CHAT, ci); }
    @Inject(method = "method_55802", at = @At("RETURN"))
    private void chatTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.CHAT); }

    @Inject(method = "method_55803", at = @At("HEAD"), cancellable = true)
    private void scoreboardHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.SCOREBOARD, ci); }
    @Inject(method = "method_55803", at = @At("RETURN"))
    private void scoreboardTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.SCOREBOARD); }

    @Inject(method = "method_55804", at = @At("HEAD"), cancellable = true)
    private void tabHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.PLAYER_LIST, ci); }
    @Inject(method = "method_55804", at = @At("RETURN"))
    private void tabTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.PLAYER_LIST); }

    @Inject(method = "method_70837", at = @At("HEAD"), cancellable = true)
    private void bossHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.BOSS_BARS, ci); }
    @Inject(method = "method_70837", at = @At("RETURN"))
    private void bossTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.BOSS_BARS); }

    @Inject(method = "method_55801", at = @At("HEAD"), cancellable = true)
    private void titleHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.TITLES, ci); }
    @Inject(method = "method_55801", at = @At("RETURN"))
    private void titleTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.TITLES); }

    @Inject(method = "method_55800", at = @At("HEAD"), cancellable = true)
    private void actionHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.ACTION_BAR, ci); }
    @Inject(method = "method_55800", at = @At("RETURN"))
    private void actionTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.ACTION_BAR); }

    /**
     * This target takes a boolean instead of a class_9779, so the handler signatures differ but
     * the begin and end pairing is the same.
     */
    @Inject(method = "method_70839", at = @At("HEAD"), cancellable = true)
    private void subtitleHead(class_332 graphics, boolean large, CallbackInfo ci) { beldero$begin(graphics, HudElementId.SUBTITLES, ci); }
    @Inject(method = "method_70839", at = @At("RETURN"))
    private void subtitleTail(class_332 graphics, boolean large, CallbackInfo ci) { beldero$end(graphics, HudElementId.SUBTITLES); }

    /**
     * HOTBAR is pivoted at (w/2 − 91, h − 22), e.g. (69, 218) for 320 by 240.
     */
    @Inject(method = "method_1759", at = @At("HEAD"), cancellable = true)
    private void hotbarHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$begin(graphics, HudElementId.HOTBAR, ci); }
    @Inject(method = "method_1759", at = @At("RETURN"))
    private void hotbarTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.HOTBAR); }

    @Inject(method = "method_1749", at = @At("HEAD"), cancellable = true)
    private void itemHead(class_332 graphics, CallbackInfo ci) { beldero$begin(graphics, HudElementId.ITEM_NAME, ci); }
    @Inject(method = "method_1749", at = @At("RETURN"))
    private void itemTail(class_332 graphics, CallbackInfo ci) { beldero$end(graphics, HudElementId.ITEM_NAME); }

    /**
     * The handler repeats every parameter of method_37298 even though only graphics is used,
     * because Mixin matches handler arguments against the target signature.
     */
    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    private void healthHead(class_332 graphics, class_1657 player, int x, int y, int rows, int offset, float maxHealth, int health, int displayHealth, int absorption, boolean highlight, CallbackInfo ci) { beldero$begin(graphics, HudElementId.HEALTH, ci); }
    @Inject(method = "method_37298", at = @At("RETURN"))
    private void healthTail(class_332 graphics, class_1657 player, int x, int y, int rows, int offset, float maxHealth, int health, int displayHealth, int absorption, boolean highlight, CallbackInfo ci) { beldero$end(graphics, HudElementId.HEALTH); }

    /**
     * Static handlers here, as Mixin requires the handler to match the static target method_58478.
     */
    @Inject(method = "method_58478", at = @At("HEAD"), cancellable = true)
    private static void armorHead(class_332 graphics, class_1657 player, int y, int x, int rows, int height, CallbackInfo ci) { beldero$begin(graphics, HudElementId.ARMOR, ci); }
    @Inject(method = "method_58478", at = @At("RETURN"))
    private static void armorTail(class_332 graphics, class_1657 player, int y, int x, int rows, int height, CallbackInfo ci) { beldero$end(graphics, HudElementId.ARMOR); }

    /**
     * HUNGER pivots at (w/2 + 10, h − 39), to the right of the health pivot; 320 by 240 gives
     * (170, 201).
     */
    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private void hungerHead(class_332 graphics, class_1657 player, int x, int y, CallbackInfo ci) { beldero$begin(graphics, HudElementId.HUNGER, ci); }
    @Inject(method = "method_58477", at = @At("RETURN"))
    private void hungerTail(class_332 graphics, class_1657 player, int x, int y, CallbackInfo ci) { beldero$end(graphics, HudElementId.HUNGER); }

    // The experience bar is wrapped around its inner draw calls rather than the whole method
    @Inject(method = "method_55805", at = @At(value="INVOKE", target = "Lnet/minecraft/class_11223;method_70865(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V"))
    private void xpHead(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { if (HudRuntime.element(HudElementId.EXPERIENCE).visible) beldero$begin(graphics, HudElementId.EXPERIENCE, ci); }
    /**
     * Head fires just before the first inner call and tail just after the second, so both draw
     * under the transform. A hidden bar skips only these two calls, not the rest of the method.
     */
    @Redirect(method = "method_55805", at = @At(value="INVOKE", target = "Lnet/minecraft/class_11223;method_70865(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V"))
    private void xpBar(class_11223 bar, class_332 graphics, class_9779 deltaTracker) { if (HudRuntime.element(HudElementId.EXPERIENCE).visible) bar.method_70865(graphics, deltaTracker); }
    /**
     * Forwards to method_70868 only when EXPERIENCE is visible. Because xpHead checks visibility
     * before calling beldero$begin, that begin never reaches ci.cancel() from the non-cancellable
     * INVOKE injection.
     */
    @Redirect(method = "method_55805", at = @At(value="INVOKE", target = "Lnet/minecraft/class_11223;method_70868(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V"))
    private void xpLevel(class_11223 bar, class_332 graphics, class_9779 deltaTracker) { if (HudRuntime.element(HudElementId.EXPERIENCE).visible) bar.method_70868(graphics, deltaTracker); }
    /**
     * Shift AFTER places the pop just after the method_70868 call returns, so that drawing stays
     * inside the transform; beldero$end pops only when visible, matching xpHead's conditional
     * push.
     */
    @Inject(method = "method_55805", at = @At(value="INVOKE", target = "Lnet/minecraft/class_11223;method_70868(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", shift = At.Shift.AFTER))
    private void xpTail(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) { beldero$end(graphics, HudElementId.EXPERIENCE); }

    /**
     * MOUNT_HEALTH has no pivot branch either, so it scales about (0, 0).
     */
    @Inject(method = "method_1741", at = @At("HEAD"), cancellable = true)
    private void vehicleHead(class_332 graphics, CallbackInfo ci) { beldero$begin(graphics, HudElementId.MOUNT_HEALTH, ci); }
    @Inject(method = "method_1741", at = @At("RETURN"))
    private void vehicleTail(class_332 graphics, CallbackInfo ci) { beldero$end(graphics, HudElementId.MOUNT_HEALTH); }
}
