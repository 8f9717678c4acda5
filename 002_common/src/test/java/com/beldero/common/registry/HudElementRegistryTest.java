/*
 * JUnit test that a new HudElementRegistry already holds one descriptor per HudElementId, with the
 * expected translation key, default bounds and interactive flag, and that registering an id twice
 * throws IllegalArgumentException.
 */
package com.beldero.common.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldero.common.math.HudBounds;
import com.beldero.common.model.HudElementId;

import org.junit.jupiter.api.Test;

class HudElementRegistryTest {
    @Test
    void holdsOneDescriptorPerElementAndRefusesDuplicates() {
        HudElementRegistry registry = new HudElementRegistry();
        assertEquals(HudElementId.values().length, registry.entries().size());
        HudElementDescriptor itemName = registry.get(HudElementId.ITEM_NAME);
        assertEquals("element.beldero.item_name", itemName.translationKey());
        assertEquals(new HudBounds(0, 0, 80, 12), itemName.defaultBounds());
        assertTrue(registry.get(HudElementId.CHAT).interactive());
        // This descriptor is already present from construction, so registering it again is the
        // duplicate.
        assertThrows(IllegalArgumentException.class, () -> registry.register(itemName));
    }
}
