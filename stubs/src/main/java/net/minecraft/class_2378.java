// Stand-in for Minecraft's Registry (intermediary class_2378): ids mapped to entries, iterated in registration order.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    /** register(registry, id, entry): returns the entry */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    /** getKey: the key of this registry */
    class_5321<? extends class_2378<T>> method_30517();

    /** getId: null for an entry not in the registry */
    class_2960 method_10221(T entry);

    /** get: null for an unknown id */
    T method_10223(class_2960 id);

    /** getOrEmpty */
    Optional<T> method_17966(class_2960 id);

    /** getIds, in registration order */
    Set<class_2960> method_10235();
}
