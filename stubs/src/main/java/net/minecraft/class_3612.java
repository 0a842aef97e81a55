// Stand-in for Minecraft's Fluids (intermediary class_3612).
package net.minecraft;

/**
 * Three shared fluids, each fetching its block lazily.
 */
public final class class_3612 {
    private class_3612() {
    }

    /** EMPTY */
    public static final class_3611 field_15906 = new class_3611(true, () -> class_2246.field_10124);
    /** WATER */
    public static final class_3611 field_15910 = new class_3611(false, () -> class_2246.field_10382);
    /** LAVA */
    public static final class_3611 field_15908 = new class_3611(false, () -> class_2246.field_10164);
}
