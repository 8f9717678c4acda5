/*
 * Abstracts a stack of 2D drawing transforms that callers push, translate, scale and pop.
 */
package com.beldero.common.bridge;

public interface GuiGraphicsBridge {
  void push();

  void translate(double x, double y);

  void scale(double x, double y);

  void pop();
}
