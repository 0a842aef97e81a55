// Stand-in for Minecraft's ChunkStatus (intermediary class_2806): the steps a chunk goes through while it generates, in
// order (only the steps the mod names).
package net.minecraft;

public final class class_2806 {
    /** EMPTY */
    public static final class_2806 field_12798 = new class_2806("empty", 0);
    /** BIOMES */
    public static final class_2806 field_12794 = new class_2806("biomes", 2);
    /** INITIALIZE_LIGHT */
    public static final class_2806 field_44633 = new class_2806("initialize_light", 9);
    /** LIGHT */
    public static final class_2806 field_12805 = new class_2806("light", 10);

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
