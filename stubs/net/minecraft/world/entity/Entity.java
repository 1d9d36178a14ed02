// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.AABB;

public class Entity {
    final UUID uuid = UUID.randomUUID();
    final ServerLevel level;
    final AABB box;

    public Entity(ServerLevel level, double x, double y, double z, double width, double height) {
        this.level = level;
        box = new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
        // Joins the level when built, while Minecraft needs a separate addFreshEntity call.
        level.entities.add(this);
    }

    public UUID getUUID() { return uuid; }
    public AABB getBoundingBox() { return box; }
    public ServerLevel level() { return level; }
    public boolean isAlive() { return level.entities.contains(this); }
}
