/*
 * Holds the live HUD state in static fields: one HudElementConfig per HudElementId, the container
 * scale and offsets, and the active theme name. initialize reads the global config and, if one is
 * stored, the profile kept under "active"; save writes both back. Every mutator ends by calling
 * save. save does nothing until initialize has created both stores and loaded globalConfig.
 */
package com.beldero.client;

import com.beldero.BeldeRo;
import com.beldero.common.io.ConfigManager;
import com.beldero.common.io.ProfileRepository;
import com.beldero.common.model.BeldeRoConfig;
import com.beldero.common.model.HudElementConfig;
import com.beldero.common.model.HudElementId;
import com.beldero.common.model.HudProfile;

import java.io.IOException;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

public final class HudRuntime {
    /**
     * The static block puts an entry here for every id; a loaded profile later replaces the
     * entries as a whole.
     */
    private static final Map<HudElementId, HudElementConfig> ELEMENTS = new EnumMap<>(HudElementId.class);
    private static double containerScale = 1.0;
    private static double containerOffsetX;
    private static double containerOffsetY;

    private static ConfigManager configManager;
    private static ProfileRepository profileRepository;
    private static BeldeRoConfig globalConfig;
    private static String activeTheme = "Sombre";

    // Elements from FPS onward start hidden
    static {
        for (HudElementId id : HudElementId.values()) {
            HudElementConfig config = new HudElementConfig(id);
            // Relies on enum declaration order: every id declared at or after FPS starts hidden.
            if (id.ordinal() >= HudElementId.FPS.ordinal()) config.visible = false;
            ELEMENTS.put(id, config);
        }
    }

    private HudRuntime() {}

    public static void initialize(Path root) {
        configManager = new ConfigManager(root);
        profileRepository = new ProfileRepository(root);
        try {
            globalConfig = configManager.load();
            activeTheme = globalConfig.activeTheme;
            UiStyle.applyTheme(activeTheme);
            containerScale = globalConfig.inventoryScale;
            containerOffsetX = globalConfig.inventoryOffsetX;
            containerOffsetY = globalConfig.inventoryOffsetY;
            // The stored profile is used only when the repository lists "active"; otherwise the
            // current elements stay. Screens asking afterwards get the newly loaded objects.
            if (profileRepository.list().contains("active")) {
                HudProfile profile = profileRepository.load("active");
                profile.ensureElements();
                ELEMENTS.clear();
                ELEMENTS.putAll(profile.elements);
            }
        } catch (IOException exception) {
            // If loading fails part way, the values already applied stay and the rest keep their
            // previous state.
            BeldeRo.LOGGER.error("Unable to load HUD state", exception);
        }
    }

    public static void save() {
        if (configManager == null || profileRepository == null || globalConfig == null) return;
        try {
            // Container values and the theme live in separate fields here, so they are copied into
            // globalConfig just before it is written.
            globalConfig.inventoryScale = containerScale;
            globalConfig.inventoryOffsetX = containerOffsetX;
            globalConfig.inventoryOffsetY = containerOffsetY;
            globalConfig.activeTheme = activeTheme;
            configManager.save(globalConfig);
            // The global config is written before the profile, which is stored under the key
            // "active".
            profileRepository.save("active", profile());
        } catch (IOException exception) {
            BeldeRo.LOGGER.error("Unable to save HUD state", exception);
        }
    }

    /**
     * The elements held now, as a profile named "Active".
     */
    public static HudProfile profile() {
        // putAll puts the live config objects themselves into the profile, so changes to the
        // returned profile's elements also change the running HUD.
        HudProfile profile = new HudProfile("Active");
        profile.elements.clear();
        profile.elements.putAll(ELEMENTS);
        return profile;
    }

    public static HudElementConfig element(HudElementId id) { return ELEMENTS.get(id); }
    public static double containerScale() { return containerScale; }
    public static double containerOffsetX() { return containerOffsetX; }
    public static double containerOffsetY() { return containerOffsetY; }

    public static void setContainerScale(double value) {
        // Clamped to 0.5..5, so 7 becomes 5.0.
        containerScale = Math.max(0.5, Math.min(5.0, value));
        save();
    }

    public static void setContainerOffset(double x, double y) {
        // A NaN or infinite offset becomes 0.
        containerOffsetX = Double.isFinite(x) ? x : 0.0;
        containerOffsetY = Double.isFinite(y) ? y : 0.0;
        save();
    }

    public static void applyProfile(String name) {
        // Every preset starts from a full reset, so earlier edits are dropped, and an unknown name
        // only resets. resetElements already saves once, and the save below writes again with the
        // preset applied.
        resetElements();
        if ("Minimaliste".equals(name)) {
            // Hides every element, then shows only the hotbar, health and crosshair.
            for (HudElementConfig c : ELEMENTS.values()) c.visible = false;
            element(HudElementId.HOTBAR).visible = true;
            element(HudElementId.HEALTH).visible = true;
            element(HudElementId.CROSSHAIR).visible = true;
        } else if ("PvP".equals(name)) {
            element(HudElementId.HOTBAR).scaleX = 1.20;
            element(HudElementId.HOTBAR).scaleY = 1.20;
            element(HudElementId.CROSSHAIR).scaleX = 1.25;
            element(HudElementId.CROSSHAIR).scaleY = 1.25;
        } else if ("Accessibilité".equals(name) || "Grand écran".equals(name)) {
            for (HudElementConfig c : ELEMENTS.values()) {
                c.scaleX = 1.35;
                c.scaleY = 1.35;
            }
        } else if ("Petit écran".equals(name)) {
            for (HudElementConfig c : ELEMENTS.values()) {
                c.scaleX = 0.8;
                c.scaleY = 0.8;
            }
        }
        save();
    }

    public static void applyTheme(String name) {
        // Every element gets the same colour. An unknown name gets white but is still stored as
        // the active theme.
        int color = switch (name) {
            case "Sombre" -> 0xFFE2E8F0;
            case "Clair" -> 0xFF202536;
            case "Contraste élevé" -> 0xFFFFFF00;
            case "Minimal" -> 0xFFB9C2D8;
            default -> 0xFFFFFFFF;
        };
        for (HudElementConfig c : ELEMENTS.values()) c.color = color;
        activeTheme = name;
        UiStyle.applyTheme(name);
        save();
    }

    public static String activeTheme() { return activeTheme; }

    public static void resetElements() {
        for (HudElementConfig c : ELEMENTS.values()) {
            c.x = 0;
            c.y = 0;
            c.scaleX = 1;
            c.scaleY = 1;
            c.opacity = 1;
            // Visibility goes back to the same FPS ordinal rule as the static block, and the
            // colour goes back to white.
            c.visible = c.id.ordinal() < HudElementId.FPS.ordinal();
            c.locked = false;
            c.color = 0xFFFFFFFF;
        }
        save();
    }
}
