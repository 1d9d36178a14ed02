// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    static final List<KeyMapping> ALL = new ArrayList<>();
    final int key;
    int clicks;

    /**
     * Name and category are dropped, unlike Minecraft.
     */
    public KeyMapping(String name, Object type, int key, Category category) {
        this.key = key;
        ALL.add(this);
    }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++); }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
