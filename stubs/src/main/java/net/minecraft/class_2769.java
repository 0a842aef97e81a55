// Stand-in for Minecraft's Property (intermediary class_2769): a named block-state property with a fixed set of values.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    /** getName */
    public String method_11899() {
        return name;
    }

    /** getType */
    public Class<T> method_11902() {
        return type;
    }

    /** getValues, in order; the first is a new state manager's default */
    public abstract Collection<T> method_11898();

    /** name: how the value is written in data */
    public abstract String method_11901(T value);

    /** parse */
    public Optional<T> method_11900(String text) {
        return List.copyOf(method_11898()).stream().filter(v -> method_11901(v).equals(text)).findFirst();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + method_11898() + "}";
    }
}
