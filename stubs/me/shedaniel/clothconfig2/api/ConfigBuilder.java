// Cloth Config stand-in; the builder is also the screen it builds.
package me.shedaniel.clothconfig2.api;

import net.minecraft.client.gui.screens.Screen;

public class ConfigBuilder implements Screen {
    final ConfigCategory category = new ConfigCategory();
    Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Object title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable runnable) { savingRunnable = runnable; return this; }
    /**
     * Every name gets the one shared category, unlike Cloth Config, which keeps one category per
     * name.
     */
    public ConfigCategory getOrCreateCategory(Object name) { return category; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public Screen build() { return this; }

    public void save() {
        category.forEach(ConfigEntryBuilder::save);
        savingRunnable.run();
    }
}
