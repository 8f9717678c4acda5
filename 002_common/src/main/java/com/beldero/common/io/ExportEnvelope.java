package com.beldero.common.io;

import com.beldero.common.model.HudProfile;
import com.beldero.common.model.ThemeDefinition;

/**
 * Import/export file layout; preview accepts only format "beldero", schemaVersion 1.
 */
public final class ExportEnvelope {
  public int schemaVersion = 1;
  public String format = "beldero";
  public HudProfile profile;
  public ThemeDefinition theme;
}
