// Stand-in for Minecraft's IntProvider (intermediary class_6017): an int drawn from a random source. In data it is a
// plain int (a constant) or {"type":"minecraft:uniform","min_inclusive":..,"max_inclusive":..}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;

public abstract class class_6017 {
    private static final Codec<class_6017> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<class_6017> parse(DynamicOps<T> ops, T input) {
            DataResult<Number> number = ops.getNumberValue(input);
            if (number.result().isPresent()) {
                return DataResult.success(class_6016.method_34998(number.result().get().intValue()));
            }
            // Only the constant and uniform types decode in this stub; Minecraft also decodes its
            // other int provider types, such as clamped or biased_to_bottom, which give an error
            // here.
            return ops.getMap(input).flatMap(map -> Codec.STRING.fieldOf("type").decode(ops, map).flatMap(type -> switch (type) {
                case "minecraft:constant", "constant" -> Codec.INT.fieldOf("value").decode(ops, map).map(class_6016::method_34998);
                case "minecraft:uniform", "uniform" -> Codec.INT.fieldOf("min_inclusive").decode(ops, map).flatMap(min ->
                        Codec.INT.fieldOf("max_inclusive").decode(ops, map).flatMap(max -> max < min
                                ? DataResult.error(() -> "Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max)
                                : DataResult.success(class_6019.method_35017(min, max))));
                default -> DataResult.error(() -> "Unknown int provider type " + type);
            }));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_6017 input) {
            if (input instanceof class_6016) {
                return DataResult.success(ops.createNumeric(input.method_35009()));
            }
            // This stub writes any provider that is not constant as uniform from its min and max,
            // while Minecraft writes each type with its own fields.
            return DataResult.success(ops.createMap(Map.of("type", ops.createString("minecraft:uniform"),
                    "min_inclusive", ops.createNumeric(input.method_35009()), "max_inclusive", ops.createNumeric(input.method_35011()))));
        }
    };

    /** get */
    public abstract int method_35008(class_5819 random);

    /** getMin */
    public abstract int method_35009();

    /** getMax */
    public abstract int method_35011();

    /** createValidatingCodec: providers whose values leave min..max fail to decode and to encode */
    public static Codec<class_6017> method_35004(int min, int max) {
        return CODEC.validate(provider -> provider.method_35009() >= min && provider.method_35011() <= max ? DataResult.success(provider)
                : DataResult.error(() -> "Value provider too low or too high: [" + provider.method_35009() + "-" + provider.method_35011()
                + "], expected [" + min + "-" + max + "]"));
    }
}
