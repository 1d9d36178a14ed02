// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.codec.StreamCodec;

public final class PayloadTypeRegistry {
    static final Map<Object, StreamCodec<?, ?>> SERVERBOUND_PLAY = new HashMap<>();

    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }
    /**
     * A repeated type overwrites here, while Fabric API throws.
     */
    public void register(Object type, StreamCodec<?, ?> codec) { SERVERBOUND_PLAY.put(type, codec); }
}
