// Stand-in for Minecraft's Chunk (intermediary class_2791): a column of 16x16 blocks split into sections of 16 high.
package net.minecraft;

public abstract class class_2791 implements class_1922 {
    protected final class_1923 pos;

    protected class_2791(class_1923 pos) {
        this.pos = pos;
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }

    /** getSectionArray: bottom section first */
    public abstract class_2826[] method_12006();
}
