// Stand-in for Minecraft's CodecHolder (intermediary class_7243): holds the map codec a type is written with.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public record class_7243<A>(MapCodec<A> codec) {
    /** of */
    public static <A> class_7243<A> method_42116(MapCodec<A> codec) {
        return new class_7243<>(codec);
    }
}
