// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public void encode(ByteBuf buffer, Integer value) {
            for (; (value & ~0x7F) != 0; value >>>= 7) buffer.writeByte(value & 0x7F | 0x80);
            buffer.writeByte(value);
        }

        public Integer decode(ByteBuf buffer) {
            int value = 0;
            // No five-byte limit here, while Minecraft throws on a longer VarInt.
            for (int shift = 0, part = 0x80; part >= 0x80; shift += 7) value |= ((part = buffer.readUnsignedByte()) & 0x7F) << shift;
            return value;
        }
    };
}
