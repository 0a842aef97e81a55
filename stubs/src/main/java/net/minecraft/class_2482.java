// Stand-in for Minecraft's SlabBlock (intermediary class_2482).
package net.minecraft;

/**
 * Lacks Minecraft's double-slab merging on placement and half-height shapes.
 */
public class class_2482 extends class_2248 {
    /** TYPE */
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485;
    /** WATERLOGGED */
    public static final class_2746 field_11502 = class_2741.field_12508;

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11501, field_11502);
    }
}
