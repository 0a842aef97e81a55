// Stand-in for Minecraft's VoxelShape (intermediary class_265): a shape made of boxes, in block-local coordinates.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** isEmpty */
    public boolean method_1110() {
        return boxes.isEmpty();
    }

    /** max(axis, a, b): here the shape's highest coordinate on the axis, negative infinity for an empty shape */
    public double method_1102(class_2350.class_2351 axis, double a, double b) {
        return boxes.stream().mapToDouble(box -> switch (axis) {
            case field_11048 -> box.field_1320;
            case field_11052 -> box.field_1325;
            case field_11051 -> box.field_1324;
        }).max().orElse(Double.NEGATIVE_INFINITY);
    }

    /** min(axis, a, b): here the shape's lowest coordinate on the axis, positive infinity for an empty shape */
    public double method_35593(class_2350.class_2351 axis, double a, double b) {
        return boxes.stream().mapToDouble(box -> switch (axis) {
            case field_11048 -> box.field_1323;
            case field_11052 -> box.field_1322;
            case field_11051 -> box.field_1321;
        }).min().orElse(Double.POSITIVE_INFINITY);
    }

    /** getBoundingBoxes */
    public List<class_238> method_1090() {
        return boxes;
    }

    /** whether one box fills the whole face on that side of the block */
    boolean coversFace(class_2350 side) {
        for (class_238 box : boxes) {
            boolean full = switch (side.method_10166()) {
                case field_11048 -> box.field_1322 <= 0 && box.field_1325 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
                case field_11052 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
                case field_11051 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1322 <= 0 && box.field_1325 >= 1;
            };
            double edge = switch (side) {
                case field_11033 -> box.field_1322;
                case field_11036 -> 1 - box.field_1325;
                case field_11043 -> box.field_1321;
                case field_11035 -> 1 - box.field_1324;
                case field_11039 -> box.field_1323;
                case field_11034 -> 1 - box.field_1320;
            };
            if (full && edge <= 0) {
                return true;
            }
        }
        return false;
    }
}
