// Stand-in for Minecraft's HeightLimitView (intermediary class_5539): the vertical extent of a world.
package net.minecraft;

public interface class_5539 {
    /** getHeight */
    int method_31605();

    /** getBottomY */
    int method_31607();

    /** getTopY: one above the highest block */
    default int method_31600() {
        return method_31607() + method_31605();
    }

    /** sectionIndexToCoord: the section y coordinate of a section index counted from the bottom */
    default int method_31604(int index) {
        return (method_31607() >> 4) + index;
    }

    /** isOutOfHeightLimit */
    default boolean method_31606(class_2338 pos) {
        return pos.method_10264() < method_31607() || pos.method_10264() >= method_31600();
    }
}
