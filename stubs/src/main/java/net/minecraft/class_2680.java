// Stand-in for Minecraft's BlockState (intermediary class_2680).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    /** CODEC: {"Name": block id, "Properties": {name: value}}; properties left out keep the block's default */
    public static final Codec<class_2680> field_24734 = new Codec<>() {
        @Override
        public <T> DataResult<class_2680> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> class_2960.field_25139.fieldOf("Name").decode(ops, map).flatMap(id ->
                    class_7923.field_41175.method_17966(id).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown block " + id))
            ).flatMap(block -> {
                DataResult<class_2680> state = DataResult.success(block.method_9564());
                T properties = map.get("Properties");
                if (properties == null) {
                    return state;
                }
                return ops.getMap(properties).flatMap(entries -> {
                    DataResult<class_2680> result = state;
                    for (Map.Entry<String, T> entry : entries.entrySet()) {
                        class_2769<?> property = block.method_9595().method_11663(entry.getKey());
                        result = result.flatMap(current -> property == null ? DataResult.error(() -> block + " has no property " + entry.getKey())
                                : ops.getStringValue(entry.getValue()).flatMap(value -> with(current, property, value)));
                    }
                    return result;
                });
            }));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2680 input) {
            Map<String, T> map = new LinkedHashMap<>();
            map.put("Name", ops.createString(class_7923.field_41175.method_10221(input.method_26204()).toString()));
            if (!input.method_11656().isEmpty()) {
                Map<String, T> properties = new LinkedHashMap<>();
                input.method_11656().forEach((property, value) -> properties.put(property.method_11899(), ops.createString(name(property, value))));
                map.put("Properties", ops.createMap(properties));
            }
            return DataResult.success(ops.createMap(map));
        }
    };

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    private static <V extends Comparable<V>> DataResult<class_2680> with(class_2680 state, class_2769<V> property, String value) {
        return property.method_11900(value).map(parsed -> DataResult.success(state.method_11657(property, parsed)))
                .orElseGet(() -> DataResult.error(() -> "Unknown value " + value + " of " + property.method_11899()));
    }

    @SuppressWarnings("unchecked")
    private static <V extends Comparable<V>> String name(class_2769<V> property, Comparable<?> value) {
        return property.method_11901((V) value);
    }
}
