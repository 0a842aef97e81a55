// Stand-in for Minecraft's RaycastContext (intermediary class_3959): a ray from a start to an end point, with which block
// shapes and fluids stop it.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;
    final class_3960 shapeType;
    final class_242 fluidHandling;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
    }

    /** Stand-in for RaycastContext.ShapeType (class_3959.class_3960). */
    public enum class_3960 {
        /** COLLIDER */
        field_17558,
        /** OUTLINE */
        field_17559
    }

    /** Stand-in for RaycastContext.FluidHandling (class_3959.class_242). */
    public enum class_242 {
        /** NONE */
        field_1348,
        /** SOURCE_ONLY */
        field_1345,
        /** ANY */
        field_1347;

        boolean handles(class_3610 fluid) {
            return this == field_1347 && !fluid.method_15769() || this == field_1345 && fluid.method_15771();
        }
    }
}
