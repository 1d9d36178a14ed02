// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    public final List<Entity> inventory = new ArrayList<>();
    public boolean spectator;

    public Player(ServerLevel level, double x, double y, double z) { super(level, x, y, z, 0.6, 1.8); }
    /**
     * Named after the UUID here, while Minecraft uses the profile name.
     */
    public Component getName() { return Component.literal("Player " + getUUID()); }
    public boolean isSpectator() { return spectator; }
}
