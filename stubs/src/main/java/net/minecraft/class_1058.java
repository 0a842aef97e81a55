// Stand-in for Minecraft's Sprite (intermediary class_1058): sprite contents placed at (x, y) in an atlas, with the UV
// range that covers them.
package net.minecraft;

public class class_1058 {
    private final class_7764 contents;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public class_1058(class_2960 atlasId, class_7764 contents, int atlasWidth, int atlasHeight, int x, int y) {
        this.contents = contents;
        this.minU = (float) x / atlasWidth;
        this.maxU = (float) (x + contents.method_45807()) / atlasWidth;
        this.minV = (float) y / atlasHeight;
        this.maxV = (float) (y + contents.method_45815()) / atlasHeight;
    }

    /** getContents */
    public class_7764 method_45851() {
        return contents;
    }

    /** getMinU */
    public float method_4594() {
        return minU;
    }

    /** getMaxU */
    public float method_4577() {
        return maxU;
    }

    /** getMinV */
    public float method_4593() {
        return minV;
    }

    /** getMaxV */
    public float method_4575() {
        return maxV;
    }
}
