// NeoForge stand-in.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientPacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        var player = Minecraft.getInstance().player;
        // Runs the server handler at once, not over a connection.
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, () -> player);
    }
}
