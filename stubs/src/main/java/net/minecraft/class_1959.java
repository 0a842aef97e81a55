// Stand-in for Minecraft's Biome (intermediary class_1959): the features only ask which biome (by key) a position is in.
package net.minecraft;

public class class_1959 {
    /** Stand-in for Biome.Precipitation (class_1959.class_1963). */
    public enum class_1963 {
        /** NONE */
        field_9384,
        /** RAIN */
        field_9382,
        /** SNOW */
        field_9383
    }
}
