// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /**
     * Only KEYSYM here, unlike Minecraft, which also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
