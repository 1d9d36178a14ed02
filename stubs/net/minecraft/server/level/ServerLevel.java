// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        return entities.stream().map(test::tryCast).filter(entity -> entity != null && box.intersects(entity.getBoundingBox()) && predicate.test(entity)).toList();
    }
}
