// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayConnectionEvents {
    public static final Event<BiConsumer<Handler, Object>> DISCONNECT = new Event<>();

    public interface Handler { ServerPlayer getPlayer(); }
}
