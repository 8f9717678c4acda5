/*
 * Repository of HUD profiles stored as JSON in the profiles subdirectory of the config root.
 */
package com.beldero.common.io;

import com.beldero.common.model.HudProfile;

import java.nio.file.Path;

public final class ProfileRepository extends JsonRepository<HudProfile> {
  public ProfileRepository(Path configRoot) { super(configRoot.resolve("profiles"), HudProfile.class); }
}
