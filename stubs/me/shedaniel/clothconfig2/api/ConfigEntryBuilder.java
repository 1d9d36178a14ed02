// Cloth Config stand-in; the builder is also the slider it starts.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    int min, max, value;
    Consumer<Integer> saveConsumer;
    Function<Integer, Component> textGetter;

    public ConfigEntryBuilder startIntSlider(Object name, int value, int min, int max) {
        this.min = min;
        this.max = max;
        setValue(value);
        return this;
    }

    /**
     * The default is dropped here, while Cloth Config uses it for the entry's reset button.
     */
    public ConfigEntryBuilder setDefaultValue(int defaultValue) { return this; }
    public ConfigEntryBuilder setTooltip(Object tooltip) { return this; }
    public ConfigEntryBuilder setSaveConsumer(Consumer<Integer> consumer) { saveConsumer = consumer; return this; }
    public ConfigEntryBuilder setTextGetter(Function<Integer, Component> getter) { textGetter = getter; return this; }
    public ConfigEntryBuilder build() { return this; }
    public void setValue(int value) { this.value = Math.max(min, Math.min(max, value)); }
    public Component getText() { return textGetter.apply(value); }
    public void save() { saveConsumer.accept(value); }
}
