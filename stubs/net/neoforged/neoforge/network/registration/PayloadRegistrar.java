// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final Map<Object, BiConsumer<Object, IPayloadContext>> TO_SERVER = new HashMap<>();

    public <T> PayloadRegistrar playToServer(Object type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // A repeated type overwrites here, while NeoForge rejects duplicates.
        TO_SERVER.put(type, (payload, context) -> {
            var buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            handler.accept(codec.decode(buffer), context);
        });
        return this;
    }
}
