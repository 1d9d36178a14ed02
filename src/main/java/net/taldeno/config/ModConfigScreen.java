/*
 * Builds a Cloth Config screen with one general category holding a single integer slider for the
 * horizontal pickup range. Saving persists the config and then runs the caller's afterSave hook,
 * which the callers use to push the value to the server.
 */
package net.taldeno.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Cloth Config UI for WidePickUp.
 */
public final class ModConfigScreen {
    private ModConfigScreen() {}

    public static Screen create(Screen parent, Runnable afterSave) {
        ModConfig config = ModConfig.getInstance();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("config.widepickup.title"))
                .setSavingRunnable(() -> {
                    // Saves first, so an afterSave that reads ModConfig.getInstance() sees the
                    // value that was just saved.
                    ModConfig.save();
                    afterSave.run();
                });

        ConfigCategory general = builder.getOrCreateCategory(
                Component.translatable("config.widepickup.category.general"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Upper bound of the range slider (config limit)
        int maxRange = Math.max(0, config.maxHorizontalPickupRange);

        // The slider spans 0 to the configured maximum and resets to 3. The maximum was floored at
        // 0 above, so the bounds stay ordered even if the config holds a negative max. The save
        // consumer writes the chosen value straight into the shared config instance.
        general.addEntry(entryBuilder
                .startIntSlider(
                        Component.translatable("config.widepickup.option.horizontalRange"),
                        config.horizontalPickupRange,
                        0,
                        maxRange
                )
                .setDefaultValue(3)
                .setTooltip(Component.translatable("config.widepickup.option.horizontalRange.tooltip"))
                .setSaveConsumer(val -> config.horizontalPickupRange = val)
                .setTextGetter(val -> {
                    // Zero shows the "disabled" label because the server tick skips ranges of zero
                    // or less.
                    if (val == 0) {
                        return Component.translatable("config.widepickup.disabled");
                    }
                    // A value of 5 renders as "5 " followed by the translated unit word.
                    return Component.literal(val + " " + Component.translatable("config.widepickup.blocks").getString());
                })
                .build());

        return builder.build();
    }
}
