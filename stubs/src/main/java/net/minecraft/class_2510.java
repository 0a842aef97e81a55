// Stand-in for Minecraft's StairsBlock (intermediary class_2510): stairs built on the state of their full block.
package net.minecraft;

/**
 * Shape stays at its default: unlike Minecraft's StairsBlock, nothing here forms inner or outer
 * corners from neighbouring stairs.
 */
public class class_2510 extends class_2248 {
    /** FACING */
    public static final class_2753 field_11571 = class_2741.field_12481;
    /** HALF */
    public static final class_2754<class_2760> field_11572 = class_2741.field_12518;
    /** SHAPE */
    public static final class_2754<class_2778> field_11565 = class_2741.field_12503;
    /** WATERLOGGED */
    public static final class_2746 field_11573 = class_2741.field_12508;
    private final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
        method_9590(field_10647.method_11664().method_11657(field_11571, class_2350.field_11043).method_11657(field_11572, class_2760.field_12617)
                .method_11657(field_11565, class_2778.field_12710).method_11657(field_11573, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11571, field_11572, field_11565, field_11573);
    }
}
