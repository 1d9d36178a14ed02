// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static final Map<Object, BiConsumer<Object, Context>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        // The codec is read now, so an unregistered type gives NullPointerException on the first
        // packet, while Fabric API throws at registration.
        var codec = (StreamCodec<RegistryFriendlyByteBuf, T>) PayloadTypeRegistry.SERVERBOUND_PLAY.get(type);
        RECEIVERS.put(type, (payload, context) -> {
            var buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            handler.accept(codec.decode(buffer), context);
        });
    }

    public interface Context { ServerPlayer player(); }
}
