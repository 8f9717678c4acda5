/*
 * Draws one HUD element, chosen by its id, with a render context.
 */
package com.beldero.common.bridge;

import com.beldero.common.model.HudElementId;
import com.beldero.common.registry.HudRenderContext;

public interface HudRenderBridge {
  void render(HudElementId id, HudRenderContext context);
}
