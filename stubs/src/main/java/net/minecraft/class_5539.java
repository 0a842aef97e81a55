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

    /** sectionIndexToCoord: the section y (block y / 16) of the index-th section from the bottom */
    default int method_31604(int index) {
        return (method_31607() >> 4) + index;
    }
}
