// Stand-in for Minecraft's MatrixStack (intermediary class_4587): pushes and pops are counted; the position matrix
// follows translations, scales and rotations, so that a recorded draw shows where it went.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private int depth;
    private final Deque<class_4665> entries = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    /** push */
    public void method_22903() {
        depth++;
        entries.push(new class_4665(new Matrix4f(entries.peek().position)));
    }

    /** pop */
    public void method_22909() {
        if (depth == 0) throw new IllegalStateException("pop with nothing pushed");
        depth--;
        entries.pop();
    }

    /** translate(double, double, double) */
    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    /** translate(float, float, float) */
    public void method_46416(float x, float y, float z) {
        entries.peek().position.translate(x, y, z);
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
        entries.peek().position.scale(x, y, z);
    }

    /** multiply: rotates by the quaternion */
    public void method_22907(Quaternionf rotation) {
        entries.peek().position.rotate(rotation);
    }

    /** peek */
    public class_4665 method_23760() {
        return entries.peek();
    }

    /** Stand-in for MatrixStack.Entry (class_4587.class_4665): the position matrix. */
    public static final class class_4665 {
        private final Matrix4f position;

        class_4665(Matrix4f position) {
            this.position = position;
        }

        /** getPositionMatrix */
        public Matrix4f method_23761() {
            return position;
        }
    }
}
