// Stand-in for Minecraft's StringIdentifiable (intermediary class_3542): a value with a name in data.
package net.minecraft;

public interface class_3542 {
    /** asString */
    String method_15434();
}
