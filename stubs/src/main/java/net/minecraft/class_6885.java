// Stand-in for Minecraft's RegistryEntryList (intermediary class_6885): a list of registry entries.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public final class class_6885<T> implements Iterable<class_6880<T>> {
    private final List<class_6880<T>> entries;

    private class_6885(List<class_6880<T>> entries) {
        this.entries = List.copyOf(entries);
    }

    /** the stand-in's way to make a list of entries */
    public static <T> class_6885<T> of(List<class_6880<T>> entries) {
        return new class_6885<>(entries);
    }

    @Override
    public Iterator<class_6880<T>> iterator() {
        return entries.iterator();
    }
}
