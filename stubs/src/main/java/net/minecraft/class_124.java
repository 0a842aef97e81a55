// Stand-in for Minecraft's Formatting (intermediary class_124): the formattings the mod names.
package net.minecraft;

public enum class_124 {
    /** GREEN */
    field_1060,
    /** RED */
    field_1061,
    /** GOLD */
    field_1065,
    /** BOLD */
    field_1067,
    /** WHITE */
    field_1068,
    /** GRAY */
    field_1080
}
