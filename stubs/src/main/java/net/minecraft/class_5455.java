// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): a world's data-driven registries, each
// empty until something registers into it (no data pack is loaded).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /** get: the registry under key */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2370<>((class_5321<class_2378<E>>) k));
    }
}
