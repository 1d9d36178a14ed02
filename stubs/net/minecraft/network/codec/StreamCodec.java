// Minecraft stand-in.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    void encode(B buffer, V value);
    V decode(B buffer);

    static <B, C, T> StreamCodec<B, C> composite(StreamCodec<? super B, T> codec, Function<C, T> getter, Function<T, C> constructor) {
        return new StreamCodec<>() {
            public void encode(B buffer, C value) { codec.encode(buffer, getter.apply(value)); }
            public C decode(B buffer) { return constructor.apply(codec.decode(buffer)); }
        };
    }
}
