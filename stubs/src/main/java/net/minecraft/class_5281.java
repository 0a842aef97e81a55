// Stand-in for Minecraft's StructureWorldAccess (intermediary class_5281): the world access world generation writes to.
package net.minecraft;

public interface class_5281 extends class_5425 {
    /** isValidForSetBlock */
    default boolean method_37368(class_2338 pos) {
        return true;
    }
}
