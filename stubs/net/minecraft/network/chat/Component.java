// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }

    public static Component translatable(String key) {
        // Only the en_us file named by the key's second dot part is searched.
        try (var reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json"))) {
            return literal(JsonParser.parseReader(reader).getAsJsonObject().get(key).getAsString());
        } catch (Exception missing) {
            return literal(key);
        }
    }
}
