/*
 * Connects the WidePickUp logic to NeoForge. The constructor initializes it with the config
 * directory and then registers listeners. A play-to-server handler for UpdateRangePayload passes
 * the received range to WidePickUp for the sending server player. A post-tick hook runs
 * WidePickUp's tick, and a logout hook removes the player. On the physical client the constructor
 * also hands the mod bus and container to the client setup class.
 */
package net.taldeno.neoforge;

import net.minecraft.server.level.ServerPlayer;
import net.taldeno.WidePickUp;
import net.taldeno.networking.UpdateRangePayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("widepickup")
public final class WidePickUpNeoForge {

    public WidePickUpNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        // WidePickUp is initialized before any listener is registered, so none of the handlers
        // below can run before init.
        WidePickUp.init(FMLPaths.CONFIGDIR.get());

        modEventBus.addListener(this::registerPayloads);
        NeoForge.EVENT_BUS.addListener(this::onServerTick);
        NeoForge.EVENT_BUS.addListener(this::onPlayerLoggedOut);

        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            WidePickUpNeoForgeClient.initialize(modEventBus, modContainer);
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // "1" is the network version string for the payloads registered through this registrar.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                UpdateRangePayload.TYPE,
                UpdateRangePayload.STREAM_CODEC,
                (UpdateRangePayload payload, IPayloadContext context) -> {
                    // context.player() is a general player, and this check narrows it to a
                    // ServerPlayer for WidePickUp; any other kind of player is ignored.
                    if (context.player() instanceof ServerPlayer serverPlayer) {
                        WidePickUp.updateRange(serverPlayer, payload.range());
                    }
                });
    }

    private void onServerTick(ServerTickEvent.Post event) {
        WidePickUp.tick(event.getServer());
    }

    private void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only server players are removed; any other logged-out entity is skipped.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            WidePickUp.removePlayer(serverPlayer);
        }
    }
}
