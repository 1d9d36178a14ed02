// Cloth Config stand-in; save() is the built screen's save button.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.IntegerSliderEntry;
import net.minecraft.client.gui.screens.Screen;

public class ConfigBuilder {
    final ConfigCategory category = new ConfigCategory();
    Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Object title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable runnable) { savingRunnable = runnable; return this; }
    public ConfigCategory getOrCreateCategory(Object name) { return category; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public Screen build() { return new ClothConfigScreen(category, savingRunnable); }

    public record ClothConfigScreen(ConfigCategory entries, Runnable savingRunnable) implements Screen {
        public void save() {
            entries.forEach(IntegerSliderEntry::save);
            savingRunnable.run();
        }
    }
}
