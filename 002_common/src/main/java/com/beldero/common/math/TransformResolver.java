package com.beldero.common.math;

/** Pure resolver for anchors. */
public final class TransformResolver {
  private TransformResolver() {}

  /** Resolves an element origin from an anchor and logical-size offset. */
  public static Transform2D resolve(Anchor anchor,double offsetX,double offsetY,double scaleX,double scaleY,HudBounds logicalBounds,Viewport viewport,SafeArea safe){
    double usableWidth=viewport.width()-safe.left()-safe.right();
    double usableHeight=viewport.height()-safe.top()-safe.bottom();
    // Viewport 320 wide, insets 10 each side, xFactor 0.5: anchorX = 10 + 300 * 0.5 = 160.
    double anchorX=safe.left()+usableWidth*anchor.xFactor;
    double anchorY=safe.top()+usableHeight*anchor.yFactor;
    // Shift the origin so the matching anchor point of the scaled bounds lands on the anchor.
    double originX=anchorX+offsetX-logicalBounds.width()*scaleX*anchor.xFactor;
    double originY=anchorY+offsetY-logicalBounds.height()*scaleY*anchor.yFactor;
    return new Transform2D(originX,originY,scaleX,scaleY);
  }

  /** Shrinks and clamps a transform so it fits inside the safe area. */
  public static Transform2D fitOnScreen(Transform2D input, HudBounds logical, Viewport viewport, SafeArea safe) {
    double maxWidth = viewport.width() - safe.left() - safe.right(), maxHeight = viewport.height() - safe.top() - safe.bottom();
    // Capped at 1, so it only shrinks; abs keeps mirrored scales from flipping the size math.
    double factor = Math.min(1, Math.min(maxWidth / (logical.width() * Math.abs(input.scaleX())), maxHeight / (logical.height() * Math.abs(input.scaleY()))));
    double sx = input.scaleX() * factor, sy = input.scaleY() * factor;
    // Max is applied last, so the left inset wins when the element is wider than the area.
    double x = Math.max(safe.left(), Math.min(input.x(), viewport.width() - safe.right() - logical.width() * Math.abs(sx)));
    double y = Math.max(safe.top(), Math.min(input.y(), viewport.height() - safe.bottom() - logical.height() * Math.abs(sy)));
    return new Transform2D(x, y, sx, sy);
  }
}
