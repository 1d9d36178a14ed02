/*
 * Client-only setup for the mod on NeoForge. initialize registers a config-screen factory, a key
 * mapping in its own category with a default of P, and two game-bus listeners. The config screen
 * opened from the mod list and the one opened by the key both receive sendRangeToServer as their
 * callback. That method wraps the configured horizontal pickup range in an UpdateRangePayload and
 * sends it to the server. The same method also runs on login, so the server gets the client's
 * value on joining.
 */
package net.taldeno.neoforge;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.taldeno.WidePickUp;
import net.taldeno.config.ModConfig;
import net.taldeno.config.ModConfigScreen;
import net.taldeno.networking.UpdateRangePayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.glfw.GLFW;

public final class WidePickUpNeoForgeClient {

    /**
     * Category id built with WidePickUp.id; registerKeyMappings registers it before the key that
     * refers to it.
     */
    private static final KeyMapping.Category WIDEPICKUP_CATEGORY =
            new KeyMapping.Category(WidePickUp.id("widepickup"));

    // Default key: P
    private static final KeyMapping CONFIG_KEY =
            new KeyMapping("key.widepickup.config", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_P, WIDEPICKUP_CATEGORY);

    private WidePickUpNeoForgeClient() {
    }

    public static void initialize(IEventBus modEventBus, ModContainer modContainer) {
        // Lets the mod list open the config screen, with the calling screen as its parent.
        modContainer.registerExtensionPoint(
                IConfigScreenFactory.class,
                (container, parent) -> ModConfigScreen.create(parent, WidePickUpNeoForgeClient::sendRangeToServer));

        modEventBus.addListener(WidePickUpNeoForgeClient::registerKeyMappings);

        NeoForge.EVENT_BUS.addListener(WidePickUpNeoForgeClient::onClientTick);
        NeoForge.EVENT_BUS.addListener(WidePickUpNeoForgeClient::onClientLoggedIn);
    }

    private static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.registerCategory(WIDEPICKUP_CATEGORY);
        event.register(CONFIG_KEY);
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        // consumeClick returns true once per queued press, so this loop drains every press made
        // since the last tick.
        while (CONFIG_KEY.consumeClick()) {
            Minecraft client = Minecraft.getInstance();
            // The screen opens only when no other screen is showing; presses made while a menu is
            // open are still consumed but do nothing.
            if (client.screen == null) {
                // No parent is passed here because no screen was open.
                client.setScreen(ModConfigScreen.create(null, WidePickUpNeoForgeClient::sendRangeToServer));
            }
        }
    }

    private static void onClientLoggedIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // Sends the current configured range as soon as the client starts logging in to a server.
        sendRangeToServer();
    }

    public static void sendRangeToServer() {
        try {
            ClientPacketDistributor.sendToServer(
                    new UpdateRangePayload(ModConfig.getInstance().horizontalPickupRange));
        } catch (Exception error) {
            // Any exception from sending is logged at debug level and otherwise ignored, so a
            // failed send never reaches the caller.
            WidePickUp.LOGGER.debug("Could not send range to server", error);
        }
    }
}
