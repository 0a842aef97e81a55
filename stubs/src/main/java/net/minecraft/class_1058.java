// Stand-in for Minecraft's Sprite (intermediary class_1058): a texture's contents and its UV rectangle in the atlas.
package net.minecraft;

public class class_1058 {
    private final class_7764 contents;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public class_1058(class_7764 contents, float minU, float maxU, float minV, float maxV) {
        this.contents = contents;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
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
