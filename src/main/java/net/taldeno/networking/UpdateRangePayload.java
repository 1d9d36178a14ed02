/*
 * Serverbound payload carrying the range the client asks for. The codec reads and writes its one
 * int as a VarInt under the update_range identifier in this mod's namespace.
 */
package net.taldeno.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.taldeno.WidePickUp;

/**
 * Payload sent from client to server when player's range config changes.
 */
public record UpdateRangePayload(int range) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<UpdateRangePayload> TYPE =
            new CustomPacketPayload.Type<>(WidePickUp.id("update_range"));

    /**
     * VarInt keeps small ranges to one byte, so a range of 5 takes 1 byte, while negative ints
     * take 5 bytes. The server clamps whatever it decodes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, UpdateRangePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, UpdateRangePayload::range,
            UpdateRangePayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
