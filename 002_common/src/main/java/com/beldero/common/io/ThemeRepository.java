/*
 * Repository of theme definitions stored as JSON in the themes subdirectory of the config root.
 */
package com.beldero.common.io;

import com.beldero.common.model.ThemeDefinition;

import java.nio.file.Path;

public final class ThemeRepository extends JsonRepository<ThemeDefinition> {
  public ThemeRepository(Path configRoot) { super(configRoot.resolve("themes"), ThemeDefinition.class); }
}
