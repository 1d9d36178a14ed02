// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ItemEntity extends Entity {
    public ItemEntity(ServerLevel level, double x, double y, double z) { super(level, x, y, z, 0.25, 0.25); }

    /**
     * No pickup delay or inventory-space check here.
     */
    public void playerTouch(Player player) {
        level().entities.remove(this);
        player.inventory.add(this);
    }
}
