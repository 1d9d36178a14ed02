// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    final PlayerList playerList = new PlayerList(new ArrayList<>());

    public PlayerList getPlayerList() { return playerList; }

    public void tick() {
        // A tick here only fires the end-of-tick listeners, with no world or entity update as in
        // Minecraft.
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public void leave(ServerPlayer player) {
        playerList.getPlayers().remove(player);
        ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(() -> player, this));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    public record PlayerList(List<ServerPlayer> getPlayers) {}
}
