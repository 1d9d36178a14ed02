// NeoForge stand-in; no controls screen lists keys here.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void registerCategory(Object category) {}
    public void register(Object mapping) {}
}
