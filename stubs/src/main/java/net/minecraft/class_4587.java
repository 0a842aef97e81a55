// Stand-in for Minecraft's MatrixStack (intermediary class_4587): pushes and pops are counted, transforms are ignored.
package net.minecraft;

public class class_4587 {
    private int depth;

    /** push */
    public void method_22903() {
        depth++;
    }

    /** pop */
    public void method_22909() {
        if (depth == 0) throw new IllegalStateException("pop with nothing pushed");
        depth--;
    }

    /** translate(double, double, double) */
    public void method_22904(double x, double y, double z) {
    }

    /** translate(float, float, float) */
    public void method_46416(float x, float y, float z) {
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
    }
}
