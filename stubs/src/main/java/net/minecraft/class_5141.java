// Stand-in for Minecraft's TrunkPlacer (intermediary class_5141): a tree trunk's heights.
package net.minecraft;

public class class_5141 {
    private final int baseHeight;
    private final int firstRandomHeight;
    private final int secondRandomHeight;

    public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        this.baseHeight = baseHeight;
        this.firstRandomHeight = firstRandomHeight;
        this.secondRandomHeight = secondRandomHeight;
    }

    /** getHeight: the base height plus two random parts */
    public int method_26993(class_5819 random) {
        return baseHeight + random.method_43048(firstRandomHeight + 1) + random.method_43048(secondRandomHeight + 1);
    }
}
