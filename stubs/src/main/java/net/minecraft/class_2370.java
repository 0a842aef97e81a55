// Stand-in for Minecraft's SimpleRegistry (intermediary class_2370): the registry that holds entries in registration
// order, refuses a second entry under one id, and (as Fabric adds to it) answers aliases of ids.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.fabric.api.event.registry.FabricRegistry;

public class class_2370<T> implements class_2378<T>, FabricRegistry {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, class_2960> aliases = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Unlike Minecraft, no frozen check is made, so entries can be added at any time.
     */
    void add(class_2960 id, T entry) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        }
        if (ids.containsKey(entry)) {
            throw new IllegalStateException("Adding duplicate value '" + entry + "' to registry " + key.method_29177());
        }
        entries.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public T method_10223(class_2960 id) {
        return id == null ? null : entries.get(aliases.getOrDefault(id, id));
    }

    @Override
    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(method_10223(id));
    }

    @Override
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(entries.values()).iterator();
    }

    @Override
    public void addAlias(class_2960 old, class_2960 newId) {
        aliases.put(old, newId);
    }
}
