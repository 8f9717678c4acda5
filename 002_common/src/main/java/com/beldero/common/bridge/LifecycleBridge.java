/*
 * Two callbacks, one for client start and one for client stopping.
 */
package com.beldero.common.bridge;

public interface LifecycleBridge {
  void onClientStarted();

  void onClientStopping();
}
