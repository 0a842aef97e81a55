// Stand-in for Minecraft's DoorBlock (intermediary class_2323): the door's properties and its block set.
package net.minecraft;

public class class_2323 extends class_2248 {
    /** FACING */
    public static final class_2753 field_10938 = class_2741.field_12481;
    /** OPEN */
    public static final class_2746 field_10945 = class_2741.field_12537;
    /** HINGE */
    public static final class_2754<class_2750> field_10941 = class_2754.method_11850("hinge", class_2750.class);
    /** POWERED */
    public static final class_2746 field_10940 = class_2741.field_12484;
    /** HALF */
    public static final class_2754<class_2756> field_10946 = class_2741.field_12533;
    private final class_8177 blockSetType;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        method_9590(field_10647.method_11664().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false)
                .method_11657(field_10941, class_2750.field_12588).method_11657(field_10940, false).method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10946, field_10938, field_10945, field_10941, field_10940);
    }
}
