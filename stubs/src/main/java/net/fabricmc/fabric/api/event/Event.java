// Stand-in for Fabric API's Event: listeners in registration order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_2960;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The invoker factory turns the live listener list into one listener that calls them all. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /** register in a phase: phases are not ordered here, listeners run in the order they were registered */
    public void register(class_2960 phase, T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
