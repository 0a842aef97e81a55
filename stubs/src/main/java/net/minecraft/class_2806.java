// Stand-in for Minecraft's ChunkStatus (intermediary class_2806): the generation stages a chunk passes, in order.
package net.minecraft;

public final class class_2806 {
    /** EMPTY */
    public static final class_2806 field_12798 = new class_2806(0);
    /** BIOMES */
    public static final class_2806 field_12794 = new class_2806(3);
    /** INITIALIZE_LIGHT */
    public static final class_2806 field_44633 = new class_2806(8);
    /** LIGHT */
    public static final class_2806 field_12805 = new class_2806(9);
    /** FULL: the last stage (the mod never names it) */
    public static final class_2806 FULL = new class_2806(11);

    private final int index;

    private class_2806(int index) {
        this.index = index;
    }

    /** isEarlierThan */
    public boolean method_60549(class_2806 other) {
        return index < other.index;
    }
}
