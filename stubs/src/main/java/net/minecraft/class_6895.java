// Stand-in for Minecraft's RegistryCodecs (intermediary class_6895): lists of entries of a static registry, written as
// one id or a list of ids (tags are not loaded in the stand-in).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;

public final class class_6895 {
    private class_6895() {
    }

    /** entryList */
    @SuppressWarnings("unchecked")
    public static <T> Codec<class_6885<T>> method_40340(class_5321<? extends class_2378<T>> registryKey) {
        // Any key but the block registry's is read from the feature registry here; Minecraft reads
        // the registry the key names.
        class_2378<T> registry = (class_2378<T>) (registryKey.equals(class_7924.field_41254) ? class_7923.field_41175 : class_7923.field_41144);
        // Ids decode to direct entries, so key and tag checks give false, unlike Minecraft's
        // registered references.
        Codec<class_6880<T>> entry = class_2960.field_25139.comapFlatMap(id -> registry.method_17966(id)
                .map(value -> DataResult.success(class_6880.method_40223(value)))
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key " + id)), holder -> registry.method_10221(holder.comp_349()));
        Codec<List<class_6880<T>>> list = entry.listOf();
        return new Codec<>() {
            @Override
            public <O> DataResult<class_6885<T>> parse(DynamicOps<O> ops, O input) {
                DataResult<class_6880<T>> one = entry.parse(ops, input);
                return one.result().isPresent() ? one.map(holder -> class_6885.of(List.of(holder))) : list.parse(ops, input).map(class_6885::of);
            }

            @Override
            public <O> DataResult<O> encodeStart(DynamicOps<O> ops, class_6885<T> input) {
                List<class_6880<T>> entries = new ArrayList<>();
                input.forEach(entries::add);
                return list.encodeStart(ops, entries);
            }
        };
    }
}
