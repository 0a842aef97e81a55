// Stand-in for Minecraft's LadderBlock (intermediary class_2399).
package net.minecraft;

/**
 * Lacks Minecraft's wall-support check and thin ladder outline.
 */
public class class_2399 extends class_2248 {
    /** FACING */
    public static final class_2753 field_11253 = class_2741.field_12481;
    /** WATERLOGGED */
    public static final class_2746 field_11257 = class_2741.field_12508;

    public class_2399(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11253, class_2350.field_11043).method_11657(field_11257, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11253, field_11257);
    }
}
