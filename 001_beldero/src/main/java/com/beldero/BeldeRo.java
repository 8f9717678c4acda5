package com.beldero;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BeldeRo implements ModInitializer {
    /**
     * Shared logger under the "beldero" name, also used by client-side code.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("beldero");

    @Override
    public void onInitialize() {
        LOGGER.info("HUD Designer initialized");
    }
}
