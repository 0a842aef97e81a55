// Stand-in for Minecraft's BlockState (intermediary class_2680).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2680 extends class_4970.class_4971 {
    private static final Codec<Map<String, String>> PROPERTIES = Codec.unboundedMap(Codec.STRING, Codec.STRING);

    /** CODEC: {"Name": block id, "Properties": {name: value}}; an unknown block, property or value fails */
    public static final Codec<class_2680> field_24734 = new MapCodec<class_2680>() {
        @Override
        public <T> DataResult<class_2680> decode(DynamicOps<T> ops, Map<String, T> input) {
            return class_2960.field_25139.fieldOf("Name").decode(ops, input).flatMap(name -> {
                class_2248 block = class_7923.field_41175.method_10223(name);
                if (block == null) {
                    return DataResult.error(() -> "Unknown block " + name);
                }
                return PROPERTIES.optionalFieldOf("Properties", Map.of()).decode(ops, input).flatMap(properties -> {
                    class_2680 state = block.method_9564();
                    for (Map.Entry<String, String> entry : properties.entrySet()) {
                        class_2769<?> property = block.method_9595().method_11663(entry.getKey());
                        Optional<class_2680> next = property == null ? Optional.empty() : with(state, property, entry.getValue());
                        // A property the block lacks or a value it does not allow fails the whole
                        // decode here, unlike Minecraft, which ignores unknown properties and
                        // falls back to the default state's value for a bad one.
                        if (next.isEmpty()) {
                            return DataResult.error(() -> "Bad property " + entry + " for " + name);
                        }
                        state = next.get();
                    }
                    return DataResult.success(state);
                });
            });
        }

        @Override
        public <T> DataResult<Map<String, T>> encode(class_2680 input, DynamicOps<T> ops, Map<String, T> prefix) {
            Map<String, String> properties = new LinkedHashMap<>();
            input.method_11656().forEach((property, value) -> properties.put(property.method_11899(), name(property, value)));
            prefix.put("Name", ops.createString(class_7923.field_41175.method_10221(input.method_26204()).toString()));
            return properties.isEmpty() ? DataResult.success(prefix) : PROPERTIES.fieldOf("Properties").encode(properties, ops, prefix);
        }
    }.codec();

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    private static <T extends Comparable<T>> Optional<class_2680> with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }
}
