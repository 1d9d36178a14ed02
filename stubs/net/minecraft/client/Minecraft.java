// Minecraft stand-in.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public ServerPlayer player;

    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Screen screen) { this.screen = screen; }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void join(ServerPlayer player) {
        this.player = player;
        // Handler and sender are passed as null, unlike Fabric API, which passes the connection's
        // own.
        ClientPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(null, null, this));
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }
}
