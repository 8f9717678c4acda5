/*
 * Checks the layout maths with worked numbers on a 320 x 240 viewport and an 80 x 12 box. The
 * tests cover anchoring inside a safe area, shrinking and clamping onto the screen, inverting a
 * transform, snapping to a grid, and refusing invalid values.
 */
package com.beldero.common.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.beldero.common.model.ScreenScaleConfig;

import org.junit.jupiter.api.Test;

class LayoutMathTest {
    private final Viewport viewport = new Viewport(320, 240, 2);
    private final HudBounds bounds = new HudBounds(0, 0, 80, 12);

    @Test
    void resolvePutsTheScaledAnchorPointOnTheAnchorInsideTheSafeArea() {
        SafeArea safe = new SafeArea(10, 5, 10, 5);
        // With insets of 10 and 5, TOP_LEFT plus the offset (4, 2) lands at (14, 7).
        assertEquals(new Transform2D(14, 7, 1, 1), TransformResolver.resolve(Anchor.TOP_LEFT, 4, 2, 1, 1, bounds, viewport, safe));
        // Centre of 300 x 230 from (10, 5) is (160, 120); the 160 x 24 box is centred on it.
        assertEquals(new Transform2D(80, 108, 2, 2), TransformResolver.resolve(Anchor.CENTER, 0, 0, 2, 2, bounds, viewport, safe));
        // BOTTOM_RIGHT: 10 + 300 - 80 = 230 and 5 + 230 - 12 = 223.
        assertEquals(new Transform2D(230, 223, 1, 1), TransformResolver.resolve(Anchor.BOTTOM_RIGHT, 0, 0, 1, 1, bounds, viewport, safe));
    }

    @Test
    void fitOnScreenShrinksWhatIsTooLargeAndClampsIntoTheSafeArea() {
        SafeArea safe = new SafeArea(10, 10, 10, 10);
        // 80 * 5 = 400 is wider than 300: the factor 0.75 keeps both axes in proportion.
        Transform2D shrunk = TransformResolver.fitOnScreen(new Transform2D(0, 0, 5, 5), bounds, viewport, safe);
        assertEquals(new Transform2D(10, 10, 3.75, 3.75), shrunk);
        // Clamped to the far corner: 320 - 10 - 80 = 230 and 240 - 10 - 12 = 218; a box already
        // inside stays where it is.
        assertEquals(new Transform2D(230, 218, 1, 1), TransformResolver.fitOnScreen(new Transform2D(400, 300, 1, 1), bounds, viewport, safe));
        assertEquals(new Transform2D(50, 60, 1, 1), TransformResolver.fitOnScreen(new Transform2D(50, 60, 1, 1), bounds, viewport, safe));
    }

    @Test
    void transformInverseUndoesApply() {
        Transform2D transform = new Transform2D(10, -4, 2, 0.5);
        // apply gives (5 x 2 + 10, 4 x 0.5 - 4) = (20, -2); inverse maps it back to (5, 4).
        assertEquals(new Transform2D.Point(20, -2), transform.apply(5, 4));
        assertEquals(new Transform2D.Point(5, 4), transform.inverse(20, -2));
    }

    @Test
    void snapMovesOnlyWithinTheThreshold() {
        // 18.5 is 1.5 from 20, which is within 2, so it snaps; 17 is 3 away and stays.
        assertEquals(20, SnapEngine.snap(18.5, 10, 2));
        assertEquals(17, SnapEngine.snap(17, 10, 2));
        // 25 is exactly 5 from 20 and snaps to it, so a distance equal to the threshold counts; a
        // zero grid or a negative threshold leaves the value unchanged.
        assertEquals(20, SnapEngine.snap(25, 10, 5));
        assertEquals(7, SnapEngine.snap(7, 0, 5));
        assertEquals(7, SnapEngine.snap(7, 10, -1));
    }

    @Test
    void invalidValuesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new Viewport(0, 240, 1));
        assertThrows(IllegalArgumentException.class, () -> new Viewport(320, 240, Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> new SafeArea(-1, 0, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new SafeArea(0, 0, Double.POSITIVE_INFINITY, 0));
        assertThrows(IllegalArgumentException.class, () -> new Transform2D(0, 0, 0, 1));
        assertThrows(IllegalArgumentException.class, () -> new Transform2D(Double.NaN, 0, 1, 1));
        // 0.4 and 5.1 are refused while 5 is accepted, so 5 lies within the allowed scale range.
        assertThrows(IllegalArgumentException.class, () -> new ScreenScaleConfig(0, 0, 0.4, true));
        assertThrows(IllegalArgumentException.class, () -> new ScreenScaleConfig(0, 0, 5.1, true));
        assertEquals(5, new ScreenScaleConfig(0, 0, 5, true).scale());
    }
}
