/*
 * Holds the mod identifier constant; the private constructor prevents instances.
 */
package com.beldero.common;

public final class BeldeRoCommon {
  public static final String MOD_ID = "beldero";

  private BeldeRoCommon() {}
}
