/*
 * Checks that migration raises an older schema to version 1, sanitising values on the way, and
 * refuses a newer one.
 */
package com.beldero.common.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.beldero.common.model.BeldeRoConfig;

import org.junit.jupiter.api.Test;

class MigrationManagerTest {
    @Test
    void olderSchemasAreBroughtToOneAndSanitizedNewerRefused() {
        BeldeRoConfig old = new BeldeRoConfig();
        old.schemaVersion = 0;
        // A blank profile name comes back as Vanilla after migration.
        old.activeProfile = " ";
        BeldeRoConfig migrated = new MigrationManager().migrate(old);
        assertEquals(1, migrated.schemaVersion);
        assertEquals("Vanilla", migrated.activeProfile);

        BeldeRoConfig newer = new BeldeRoConfig();
        // Version 2 is newer than version 1 and throws IllegalArgumentException.
        newer.schemaVersion = 2;
        assertThrows(IllegalArgumentException.class, () -> new MigrationManager().migrate(newer));
    }
}
