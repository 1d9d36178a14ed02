// Cloth Config stand-in.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.IntegerSliderEntry;

public class ConfigCategory extends ArrayList<IntegerSliderEntry> {
    public ConfigCategory addEntry(IntegerSliderEntry entry) { add(entry); return this; }
}
