/*
 * Exposes one boolean method, consumeOpenEditor, for the editor key binding.
 */
package com.beldero.common.bridge;

public interface KeyBindingBridge {
  boolean consumeOpenEditor();
}
