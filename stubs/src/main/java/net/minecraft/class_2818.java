// Stand-in for Minecraft's WorldChunk (intermediary class_2818): a loaded 16x16 column of a world, known by its position.
package net.minecraft;

public class class_2818 {
    private final class_1923 pos;

    public class_2818(class_1937 world, class_1923 pos) {
        this.pos = pos;
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }
}
