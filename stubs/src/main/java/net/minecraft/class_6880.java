// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a handle on a registered value.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** getIdAsString: a direct entry has no id */
    default String method_55840() {
        return "[unregistered]";
    }

    /** of: a direct entry holding the value */
    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }

    /** matchesKey: a direct entry has no key */
    default boolean method_40225(class_5321<T> key) {
        return false;
    }

    /** getKey */
    default Optional<class_5321<T>> method_40230() {
        return Optional.empty();
    }

    /** isIn: a direct entry is in no tag */
    default boolean method_40220(class_6862<T> tag) {
        return false;
    }

    /** Stand-in for RegistryEntry.Reference (class_6880.class_6883): an entry registered under a key; its tags are the tags its value is bound to. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        /** the stand-in's binding of a tag to this entry, as tag data does */
        public class_6883<T> addTag(class_6862<T> tag) {
            class_6862.bind(tag, value);
            return this;
        }

        @Override
        public T comp_349() {
            return value;
        }

        /** getIdAsString: its key's id */
        @Override
        public String method_55840() {
            return key.method_29177().toString();
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tag.contains(value);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
