// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225).
package net.minecraft;

public interface class_7225<T> {
    /** Stand-in for RegistryWrapper.WrapperLookup (class_7225.class_7874). */
    interface class_7874 {
    }
}
