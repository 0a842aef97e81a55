/*
 * Adds a surface rule type that picks a block state from a list of noise-value bands. init
 * registers its codec under delta:cave_bands, and this has to happen before any surface rule data
 * naming that type is decoded. For each context, NoiseBands builds a rule that samples a
 * configured noise and returns the state of the first band whose range holds the value.
 */
package dev.delta.deltamod.world.surface;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.delta.deltamod.mixin.CaveSurfaceContextAccessor;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5216;
import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_7243;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class CaveSurfaceRules {
    private CaveSurfaceRules() {
    }

    public static void init() {
        class_2378.method_10230(class_7923.field_41159,
                class_2960.method_60655("delta", "cave_bands"), NoiseBands.CODEC);
    }

    /**
     * Both bounds are inclusive and are not checked against each other, so a band with min above
     * max matches nothing.
     */
    public record Band(double min, double max, class_2680 state) {
        public static final Codec<Band> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.DOUBLE.fieldOf("min").forGetter(Band::min),
                Codec.DOUBLE.fieldOf("max").forGetter(Band::max),
                class_2680.field_24734.fieldOf("state").forGetter(Band::state)
        ).apply(instance, Band::new));
    }

    public record NoiseBands(
            class_5321<class_5216.class_5487> noise,
            List<Band> bands
    ) implements class_6686.class_6708 {
        public static final MapCodec<NoiseBands> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_5321.method_39154(class_7924.field_41244).fieldOf("noise").forGetter(NoiseBands::noise),
                Band.CODEC.listOf().fieldOf("bands").forGetter(NoiseBands::bands)
        ).apply(instance, NoiseBands::new));
        private static final class_7243<NoiseBands> DISPATCH_CODEC = class_7243.method_42116(NoiseBands.CODEC);

        @Override
        public class_7243<? extends class_6686.class_6708> method_39061() {
            return DISPATCH_CODEC;
        }

        @Override
        public class_6686.class_6715 apply(class_6686.class_6694 context) {
            // The sampler is fetched once per apply through the accessor mixin, and every position
            // the returned rule handles reuses it.
            var sampler = ((CaveSurfaceContextAccessor) (Object) context)
                    .delta$getRandomState().method_41558(noise);
            return (x, y, z) -> {
                var value = sampler.method_27406(x, y, z);
                // List order decides overlaps: with bands [-1,0] and [0,1], a value of exactly 0.0
                // takes the first band's state.
                for (var band : bands) {
                    if (value >= band.min && value <= band.max) return band.state;
                }
                // Returns null when no band contains the value, so this rule supplies no state for
                // that position.
                return null;
            };
        }
    }
}
