package com.beldero.common.io;

import com.beldero.common.model.BeldeRoConfig;

public final class MigrationManager {
  public BeldeRoConfig migrate(BeldeRoConfig config) {
    // Newer schemas are refused; older ones are set to 1 and sanitized.
    if (config.schemaVersion > 1) throw new IllegalArgumentException("Configuration comes from a newer HUD Designer version");
    config.schemaVersion = 1; config.sanitize(); return config;
  }
}
