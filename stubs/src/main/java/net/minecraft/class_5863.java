// Stand-in for Minecraft's FloatProvider (intermediary class_5863): a float drawn from a random source. In data it is a
// plain number (a constant) or {"type":"minecraft:uniform","min_inclusive":..,"max_exclusive":..}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;

public abstract class class_5863 {
    private static final Codec<Float> FLOAT = Codec.DOUBLE.xmap(Double::floatValue, Float::doubleValue);
    private static final Codec<class_5863> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<class_5863> parse(DynamicOps<T> ops, T input) {
            DataResult<Number> number = ops.getNumberValue(input);
            if (number.result().isPresent()) {
                return DataResult.success(constant(number.result().get().floatValue()));
            }
            return ops.getMap(input).flatMap(map -> Codec.STRING.fieldOf("type").decode(ops, map).flatMap(type -> switch (type) {
                case "minecraft:constant", "constant" -> FLOAT.fieldOf("value").decode(ops, map).map(class_5863::constant);
                case "minecraft:uniform", "uniform" -> FLOAT.fieldOf("min_inclusive").decode(ops, map).flatMap(min ->
                        FLOAT.fieldOf("max_exclusive").decode(ops, map).flatMap(max -> max <= min
                                ? DataResult.error(() -> "Max must be larger than min: [" + min + ", " + max + "]")
                                : DataResult.success(uniform(min, max))));
                // Minecraft also decodes clamped_normal and trapezoid, which this stub reports as
                // unknown types.
                default -> DataResult.error(() -> "Unknown float provider type " + type);
            }));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_5863 input) {
            if (input.min() == input.max()) {
                return DataResult.success(ops.createNumeric(input.min()));
            }
            return DataResult.success(ops.createMap(Map.of("type", ops.createString("minecraft:uniform"),
                    "min_inclusive", ops.createNumeric(input.min()), "max_exclusive", ops.createNumeric(input.max()))));
        }
    };

    /** get */
    public abstract float method_33920(class_5819 random);

    /**
     * Package-private here, unlike Minecraft's public getMin and getMax.
     */
    abstract float min();

    abstract float max();

    /** createValidatedCodec: providers whose values leave min..max fail to decode and to encode */
    public static Codec<class_5863> method_33916(float min, float max) {
        return CODEC.validate(provider -> provider.min() >= min && provider.max() <= max ? DataResult.success(provider)
                : DataResult.error(() -> "Value provider too low or too high: [" + provider.min() + "-" + provider.max()
                + "], expected [" + min + "-" + max + "]"));
    }

    private static class_5863 constant(float value) {
        return new class_5863() {
            @Override
            public float method_33920(class_5819 random) {
                return value;
            }

            @Override
            float min() {
                return value;
            }

            @Override
            float max() {
                return value;
            }
        };
    }

    private static class_5863 uniform(float min, float max) {
        return new class_5863() {
            @Override
            public float method_33920(class_5819 random) {
                return class_3532.method_32750(random, min, max);
            }

            @Override
            float min() {
                return min;
            }

            @Override
            float max() {
                return max;
            }
        };
    }
}
