// Stand-in for Minecraft's TagKey (intermediary class_6862): the id of a tag of one registry. No data packs load in the
// stand-in, so a tag holds only what the stand-in binds to it (BlockTags, FluidTags, a registry entry's addTag), and any other tag is empty.
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<Object>> BOUND = new ConcurrentHashMap<>();

    /** of */
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** the stand-in's tag data: adds entries to this tag */
    @SafeVarargs
    static <T> class_6862<T> bind(class_6862<T> tag, T... entries) {
        BOUND.computeIfAbsent(tag, t -> ConcurrentHashMap.newKeySet()).addAll(Set.of(entries));
        return tag;
    }

    boolean contains(Object entry) {
        return BOUND.getOrDefault(this, Set.of()).contains(entry);
    }
}
