// Cloth Config stand-in; the slider entry is its own builder here.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public IntegerSliderEntry startIntSlider(Object name, int value, int min, int max) { return new IntegerSliderEntry(value, min, max); }

    public static class IntegerSliderEntry {
        final int min, max;
        int value;
        Consumer<Integer> saveConsumer;
        Function<Integer, Component> textGetter;

        IntegerSliderEntry(int value, int min, int max) {
            this.min = min;
            this.max = max;
            setValue(value);
        }

        public IntegerSliderEntry setDefaultValue(int defaultValue) { return this; }
        public IntegerSliderEntry setTooltip(Object tooltip) { return this; }
        public IntegerSliderEntry setSaveConsumer(Consumer<Integer> consumer) { saveConsumer = consumer; return this; }
        public IntegerSliderEntry setTextGetter(Function<Integer, Component> getter) { textGetter = getter; return this; }
        public IntegerSliderEntry build() { return this; }
        public void setValue(int value) { this.value = Math.max(min, Math.min(max, value)); }
        public Component getText() { return textGetter.apply(value); }
        public void save() { saveConsumer.accept(value); }
    }
}
