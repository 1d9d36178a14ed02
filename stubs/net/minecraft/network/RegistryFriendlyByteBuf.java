// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.Unpooled;
import io.netty.buffer.WrappedByteBuf;

public class RegistryFriendlyByteBuf extends WrappedByteBuf {
    public RegistryFriendlyByteBuf() { super(Unpooled.buffer()); }
}
