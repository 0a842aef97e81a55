// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a handle on a registered value.
package net.minecraft;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** of: a direct entry holding the value */
    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }

    /** matchesKey: only a registered (reference) entry has a key */
    default boolean method_40225(class_5321<T> key) {
        return false;
    }

    /** Stand-in for RegistryEntry.Reference (class_6880.class_6883): an entry registered under a key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        /** the stand-in's way to make an entry of a value under its key */
        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
