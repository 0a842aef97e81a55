// Stand-in for Minecraft's TrapdoorBlock (intermediary class_2533).
package net.minecraft;

/**
 * Nothing here opens it on use or by redstone, unlike Minecraft's TrapdoorBlock.
 */
public class class_2533 extends class_2383 {
    /** OPEN */
    public static final class_2746 field_11631 = class_2741.field_12537;
    /** HALF */
    public static final class_2754<class_2760> field_11625 = class_2741.field_12518;
    /** WATERLOGGED */
    public static final class_2746 field_11626 = class_2741.field_12508;
    private final class_8177 blockSetType;

    public class_2533(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_11631, false)
                .method_11657(field_11625, class_2760.field_12617).method_11657(class_2741.field_12484, false).method_11657(field_11626, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, field_11631, field_11625, class_2741.field_12484, field_11626);
    }
}
