// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a handle on a registered value.
package net.minecraft;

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
}
