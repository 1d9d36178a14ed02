// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;

public class ModContainer extends HashMap<Class<?>, Object> {
    public <T> void registerExtensionPoint(Class<T> point, T extension) { put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(get(point))); }
}
