/*
 * Lets Mod Menu open the config screen, passing sendRangeToServer so that saving pushes the new
 * range to the server.
 */
package net.taldeno.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.taldeno.config.ModConfigScreen;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ModConfigScreen.create(parent, WidePickUpFabricClient::sendRangeToServer);
    }
}
