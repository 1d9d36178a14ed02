// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    public static boolean canSend(Object type) { return Minecraft.getInstance().player != null && ServerPlayNetworking.RECEIVERS.containsKey(type); }

    public static void send(CustomPacketPayload payload) {
        var player = Minecraft.getInstance().player;
        // Runs the server receiver at once on this thread, not over a connection as Fabric API
        // does.
        ServerPlayNetworking.RECEIVERS.get(payload.type()).accept(payload, () -> player);
    }
}
