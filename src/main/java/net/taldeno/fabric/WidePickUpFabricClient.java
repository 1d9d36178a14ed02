/*
 * Client entry point. It registers a key, P by default, that opens the config screen when no other
 * screen is open. It sends the locally configured range to the server on join and after each
 * config save.
 */
package net.taldeno.fabric;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.taldeno.WidePickUp;
import net.taldeno.config.ModConfig;
import net.taldeno.config.ModConfigScreen;
import net.taldeno.networking.UpdateRangePayload;

import org.lwjgl.glfw.GLFW;

public final class WidePickUpFabricClient implements ClientModInitializer {
    /**
     * Groups this mod's key bindings under a category named by the mod's own identifier.
     */
    private static final KeyMapping.Category WIDEPICKUP_CATEGORY =
            KeyMapping.Category.register(WidePickUp.id("widepickup"));

    /**
     * Assigned in onInitializeClient, which must run before the tick handler reads it.
     */
    private static KeyMapping configKeyMapping;

    @Override
    public void onInitializeClient() {
        // Config key (open settings)
        configKeyMapping = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.widepickup.config",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_P,  // P key by default
                WIDEPICKUP_CATEGORY
        ));

        // Handle keybind input
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until consumeClick returns false, so no presses stay queued. After the first
            // press opens the screen, the null-screen check stops any more screens from opening.
            while (configKeyMapping.consumeClick()) {
                // Never replaces a screen that is already open, such as chat or the inventory.
                if (client.screen == null) {
                    // The parent is null, so closing the screen returns straight to the game.
                    client.setScreen(ModConfigScreen.create(null, WidePickUpFabricClient::sendRangeToServer));
                }
            }
        });

        // Send config on join
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            sendRangeToServer();
        });
    }

    public static void sendRangeToServer() {
        try {
            // canSend is false when the server hasn't registered this payload, and then nothing is
            // sent.
            if (ClientPlayNetworking.canSend(UpdateRangePayload.TYPE)) {
                ClientPlayNetworking.send(new UpdateRangePayload(
                        ModConfig.getInstance().horizontalPickupRange));
            }
        } catch (Exception e) {
            // Failures are logged only at debug level, so a failed send never interrupts joining
            // or saving the config.
            WidePickUp.LOGGER.debug("Could not send range to server", e);
        }
    }
}
