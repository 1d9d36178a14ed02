// Fabric API stand-in.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    /**
     * Only returns the mapping, while Fabric API also adds it to the game's key options.
     */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) { return mapping; }
}
