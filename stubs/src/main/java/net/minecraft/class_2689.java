// Stand-in for Minecraft's StateManager (intermediary class_2689): every state of an owner, one for each combination of
// its properties' values.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, Map<String, class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        // Properties keep the order they were added in, unlike Minecraft, which sorts them by
        // name, so states and properties come in another order.
        this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(combination);
                    entries.put(property, value);
                    next.add(entries);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byEntries = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
            S state = factory.apply(owner, entries);
            state.states = byEntries;
            byEntries.put(state.method_11656(), state);
            states.add(state);
        }
    }

    /** getStates */
    public List<S> method_11662() {
        return states;
    }

    /** getDefaultState: the state with each property at its first value */
    public S method_11664() {
        return states.get(0);
    }

    /** getOwner */
    public O method_11660() {
        return owner;
    }

    /** getProperties */
    public Collection<class_2769<?>> method_11659() {
        return properties.values();
    }

    /** getProperty: null for an unknown name */
    public class_2769<?> method_11663(String name) {
        return properties.get(name);
    }

    /** Stand-in for StateManager.Builder (class_2689.class_2690): collects the properties of an owner. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /** add: fails for a second property of the same name */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only duplicate names are checked, unlike Minecraft, which also rejects names of
                // properties or values outside lowercase letters, digits and underscores, and
                // properties with fewer than two values.
                if (properties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
                }
                properties.put(property.method_11899(), property);
            }
            return this;
        }

        /** build */
        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
