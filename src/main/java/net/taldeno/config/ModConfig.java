package net.taldeno.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.taldeno.WidePickUp;

/**
 * Simple JSON-backed config manager.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path configPath;
    /**
     * Starts with field defaults so getInstance works before load; load replaces the whole
     * instance.
     */
    private static ModConfig INSTANCE = new ModConfig();

    public int horizontalPickupRange = 3;
    public int maxHorizontalPickupRange = 32;

    public static ModConfig getInstance() {
        return INSTANCE;
    }

    public static void load(Path configDir) {
        configPath = configDir.resolve("widepickup.json");
        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath)) {
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                // Gson returns null for an empty file; the defaults are then kept.
                if (loaded != null) {
                    INSTANCE = loaded;
                }
            } catch (Exception e) {
                WidePickUp.LOGGER.error("Failed to load WidePickUp config", e);
                // Returns without clamping or saving, so an unreadable file is not overwritten.
                return;
            }
        }
        // Clamping and writing back fills in missing fields and stores corrected values.
        clamp();
        save();
    }

    public static void save() {
        // configPath is only set by load.
        if (configPath == null) {
            WidePickUp.LOGGER.warn("Tried to save WidePickUp config before initialization");
            return;
        }
        clamp();
        try {
            Files.createDirectories(configPath.getParent());
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (Exception e) {
            WidePickUp.LOGGER.error("Failed to save WidePickUp config", e);
        }
    }

    private static void clamp() {
        // Max is bounded to 0..64 first because it bounds the range. Max 100 with range 80 becomes
        // 64 and 64.
        INSTANCE.maxHorizontalPickupRange = Math.max(0, Math.min(64, INSTANCE.maxHorizontalPickupRange));
        INSTANCE.horizontalPickupRange = Math.max(0, Math.min(INSTANCE.maxHorizontalPickupRange, INSTANCE.horizontalPickupRange));
    }
}
