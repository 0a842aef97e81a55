// Stand-in for Minecraft's BlockMirror (intermediary class_2415): mirroring across the x or z axis.
package net.minecraft;

public enum class_2415 {
    /** NONE */
    field_11302,
    /** LEFT_RIGHT: north and south swap */
    field_11300,
    /** FRONT_BACK: east and west swap */
    field_11301;

    /** getRotation: the turn that mirroring gives a direction */
    public class_2470 method_10345(class_2350 direction) {
        class_2350.class_2351 axis = direction.method_10166();
        boolean swaps = this == field_11300 && axis == class_2350.class_2351.field_11051 || this == field_11301 && axis == class_2350.class_2351.field_11048;
        return swaps ? class_2470.field_11464 : class_2470.field_11467;
    }
}
