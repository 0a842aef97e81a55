// Stand-in for Minecraft's ChunkStatus (intermediary class_2806): the generation stages a chunk passes, in order.
package net.minecraft;

public final class class_2806 {
    /** EMPTY */
    public static final class_2806 field_12798 = new class_2806("empty", 0);
    /** BIOMES */
    public static final class_2806 field_12794 = new class_2806("biomes", 3);
    /** INITIALIZE_LIGHT */
    public static final class_2806 field_44633 = new class_2806("initialize_light", 8);
    /** LIGHT */
    public static final class_2806 field_12805 = new class_2806("light", 9);
    /** FULL: the last stage (the mod never names it) */
    public static final class_2806 FULL = new class_2806("full", 11);

    private final String name;
    private final int index;

    private class_2806(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /** isEarlierThan */
    public boolean method_60549(class_2806 other) {
        return index < other.index;
    }

    @Override
    public String toString() {
        return name;
    }
}
