// Stand-in for Minecraft's Heightmap (intermediary class_2902): only its types are named.
package net.minecraft;

public class class_2902 {
    /** Stand-in for Heightmap.Type (class_2902.class_2903). */
    public enum class_2903 {
        /** MOTION_BLOCKING */
        field_13197
    }
}
