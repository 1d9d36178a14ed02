/*
 * Keeps a horizontal pickup range for each player, keyed by UUID, and on each server tick makes
 * every living, non-spectator player touch each live item entity inside a box widened by that
 * range. updateRange stores client requests clamped to zero through the configured maximum, and
 * removePlayer drops them. Players with no stored value fall back to the configured default. init
 * loads the config that the other methods read through ModConfig.getInstance().
 */
package net.taldeno;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.taldeno.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WidePickUp {
    public static final String MOD_ID = "widepickup";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared by updateRange, removePlayer and tick. Stored values are already clamped at write
     * time, but tick clamps them again.
     */
    private static final Map<UUID, Integer> PLAYER_RANGES = new ConcurrentHashMap<>();

    private WidePickUp() {}

    public static void init(Path configDir) {
        ModConfig.load(configDir);
        LOGGER.info("WidePickUp initialized! Default range: {}, Max: {}",
                ModConfig.getInstance().horizontalPickupRange,
                ModConfig.getInstance().maxHorizontalPickupRange);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static void updateRange(ServerPlayer player, int requestedRange) {
        int maxRange = ModConfig.getInstance().maxHorizontalPickupRange;
        // Clamps into [0, max]. With max 8, a request of 12 stores 8 and a request of -3 stores 0.
        int range = Math.max(0, Math.min(requestedRange, maxRange));
        PLAYER_RANGES.put(player.getUUID(), range);
        LOGGER.debug("Player {} set pickup range to {} (requested: {}, max: {})",
                player.getName().getString(), range, requestedRange, maxRange);
    }

    public static void removePlayer(ServerPlayer player) {
        PLAYER_RANGES.remove(player.getUUID());
    }

    public static void tick(MinecraftServer server) {
        ModConfig config = ModConfig.getInstance();
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.isSpectator() || !player.isAlive()) continue;

            // Re-clamped because the maximum may have been lowered after a value was stored, and
            // the default itself is also capped. With a stored 8 and a new max of 5, the range
            // used is 5.
            int range = PLAYER_RANGES.getOrDefault(player.getUUID(), config.horizontalPickupRange);
            range = Math.min(range, config.maxHorizontalPickupRange);

            // Zero or less means wide pickup is off for this player, matching the slider's
            // "disabled" label.
            if (range <= 0) continue;

            // Grows the player's box by range blocks on each side along x and z, and by half a
            // block up and down. A range of 3 adds 6 blocks to the box's width and depth.
            AABB searchBox = player.getBoundingBox().inflate(range, 0.5, range);
            ServerLevel level = player.level();

            // The isAlive filter skips items already removed this tick, for example ones picked up
            // by an earlier player in the loop.
            for (ItemEntity item : level.getEntities(EntityTypeTest.forClass(ItemEntity.class), searchBox, Entity::isAlive)) {
                // Runs the item's own pickup handling as if the player had collided with it.
                item.playerTouch(player);
            }
        }
    }
}
