// Stand-in for Minecraft's VoxelShapes (intermediary class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {
    }

    /** empty */
    public static class_265 method_1073() {
        return EMPTY;
    }

    /** fullCube */
    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /** cuboid, in block units */
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    /** union */
    public static class_265 method_1084(class_265 first, class_265 second) {
        // Union only joins the two box lists, unlike Minecraft, which merges and simplifies the
        // combined shape.
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        boxes.addAll(second.method_1090());
        return new class_265(boxes);
    }
}
