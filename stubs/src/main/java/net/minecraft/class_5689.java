// Stand-in for Minecraft's PointedDripstoneBlock (intermediary class_5689): its properties (tip direction, thickness,
// waterlogged).
package net.minecraft;

/**
 * Only the state properties and default state; Minecraft's placement, shape, dripping and falling
 * are absent.
 */
public class class_5689 extends class_2248 {
    /** WATERLOGGED */
    public static final class_2746 field_28052 = class_2741.field_12508;

    public class_5689(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(class_2741.field_28062, class_2350.field_11036)
                .method_11657(class_2741.field_28063, class_5691.field_28065).method_11657(field_28052, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_28062, class_2741.field_28063, field_28052);
    }
}
