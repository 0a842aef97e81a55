// Stand-in for Minecraft's ResourceManager (intermediary class_3300).
package net.minecraft;

import java.util.Optional;

public interface class_3300 {
    /** getResource (ResourceFactory's): a stand-in manager holds no resource unless it says otherwise */
    default Optional<class_3298> method_14486(class_2960 id) {
        return Optional.empty();
    }
}
