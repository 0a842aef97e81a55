// Stand-in for Minecraft's NativeImage (intermediary class_1011): a width x height grid of 32-bit pixels (alpha in the
// top byte), all 0 at first.
package net.minecraft;

public class class_1011 {
    private final int width;
    private final int height;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    /** getWidth */
    public int method_4307() {
        return width;
    }

    /** getHeight */
    public int method_4323() {
        return height;
    }

    /** getColor */
    public int method_4315(int x, int y) {
        return pixels[index(x, y)];
    }

    /** setColor */
    public void method_4305(int x, int y, int color) {
        pixels[index(x, y)] = color;
    }

    private int index(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            throw new IllegalArgumentException("(" + x + ", " + y + ") outside a " + width + "x" + height + " image");
        }
        return y * width + x;
    }
}
