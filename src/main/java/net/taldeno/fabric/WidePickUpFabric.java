/*
 * Fabric server-side entry point. It loads the config, registers the serverbound range payload and
 * then its receiver, clears a player's range on disconnect, and runs the pickup tick at the end of
 * every server tick. The payload type must be registered before its receiver.
 */
package net.taldeno.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.taldeno.WidePickUp;
import net.taldeno.networking.UpdateRangePayload;

public final class WidePickUpFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        WidePickUp.init(FabricLoader.getInstance().getConfigDir());

        // Register payload
        PayloadTypeRegistry.serverboundPlay().register(UpdateRangePayload.TYPE, UpdateRangePayload.STREAM_CODEC);

        // Register packet receiver
        ServerPlayNetworking.registerGlobalReceiver(UpdateRangePayload.TYPE, (payload, context) -> {
            // Passes the client's raw value on, and updateRange clamps it to the server's maximum.
            WidePickUp.updateRange(context.player(), payload.range());
        });

        // Clean up on disconnect
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Drops the player's entry so the map doesn't keep ranges for players who have left.
            WidePickUp.removePlayer(handler.getPlayer());
        });

        // Tick handler
        ServerTickEvents.END_SERVER_TICK.register(WidePickUp::tick);
    }
}
