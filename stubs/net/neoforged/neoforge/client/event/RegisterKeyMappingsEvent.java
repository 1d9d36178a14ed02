// NeoForge stand-in; with no controls screen here, registering keys does nothing.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void registerCategory(Object category) {}
    public void register(Object mapping) {}
}
