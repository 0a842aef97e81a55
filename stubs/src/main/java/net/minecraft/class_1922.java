// Stand-in for Minecraft's BlockView (intermediary class_1922): reads blocks, fluids and block entities, and casts rays.
package net.minecraft;

/**
 * Raycasting here tests sample points every 1/32 block, unlike the game's exact walk through each
 * block, so thin shapes can be skipped and a hit lands on a sample point.
 */
public interface class_1922 extends class_5539 {
    /** getBlockState */
    class_2680 method_8320(class_2338 pos);

    /** getFluidState */
    class_3610 method_8316(class_2338 pos);

    /** getBlockEntity: null where there is none */
    class_2586 method_8321(class_2338 pos);

    /** raycast: steps along the ray in 1/32 of a block and stops in the first shape (or handled fluid) it enters */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.start;
        class_243 end = context.end;
        double length = Math.sqrt(start.method_1025(end));
        int steps = Math.max(1, (int) Math.ceil(length * 32));
        class_2338 previous = class_2338.method_49638(start);
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            class_243 point = new class_243(start.field_1352 + (end.field_1352 - start.field_1352) * t,
                    start.field_1351 + (end.field_1351 - start.field_1351) * t, start.field_1350 + (end.field_1350 - start.field_1350) * t);
            class_2338 pos = class_2338.method_49638(point);
            class_2680 state = method_8320(pos);
            class_265 shape = context.shapeType == class_3959.class_3960.field_17558 ? state.method_26220(this, pos) : state.method_26218(this, pos);
            boolean inShape = false;
            for (class_238 box : shape.method_1090()) {
                double x = point.field_1352 - pos.method_10263(), y = point.field_1351 - pos.method_10264(), z = point.field_1350 - pos.method_10260();
                inShape |= x >= box.field_1323 && x <= box.field_1320 && y >= box.field_1322 && y <= box.field_1325 && z >= box.field_1321 && z <= box.field_1324;
            }
            // A handled fluid fills its whole block here; the game tests the fluid's own shape and
            // keeps the nearer hit.
            if (inShape || context.fluidHandling.handles(method_8316(pos))) {
                return new class_3965(point, enteredSide(previous, pos, start, end), pos, i == 0);
            }
            previous = pos;
        }
        class_2338 first = class_2338.method_49638(start);
        return class_3965.method_17778(end, enteredSide(first, first, start, end), class_2338.method_49638(end));
    }

    private static class_2350 enteredSide(class_2338 from, class_2338 to, class_243 start, class_243 end) {
        double dx = end.field_1352 - start.field_1352, dy = end.field_1351 - start.field_1351, dz = end.field_1350 - start.field_1350;
        if (to.method_10264() != from.method_10264() || (from.equals(to) && Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz))) {
            return dy > 0 ? class_2350.field_11033 : class_2350.field_11036;
        }
        if (to.method_10263() != from.method_10263() || (from.equals(to) && Math.abs(dx) >= Math.abs(dz))) {
            return dx > 0 ? class_2350.field_11039 : class_2350.field_11034;
        }
        return dz > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }
}
