package com.beldero.common.io;

import com.beldero.common.model.BeldeRoConfig;

public final class MigrationManager {
  public BeldeRoConfig migrate(BeldeRoConfig config) {
    // Newer schemas are refused; older ones are set to the current one and sanitized.
    if (config.schemaVersion > BeldeRoConfig.CURRENT_SCHEMA) throw new IllegalArgumentException("Configuration comes from a newer HUD Designer version");
    config.schemaVersion = BeldeRoConfig.CURRENT_SCHEMA; config.sanitize(); return config;
  }
}
