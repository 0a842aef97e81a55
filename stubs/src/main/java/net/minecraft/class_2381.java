// Stand-in for Minecraft's MushroomBlock (intermediary class_2381): a huge-mushroom block with six face flags.
package net.minecraft;

/**
 * Unlike Minecraft's MushroomBlock, nothing here clears faces that touch the same mushroom block
 * on placement or neighbour updates.
 */
public class class_2381 extends class_2248 {
    /** NORTH */
    public static final class_2746 field_11171 = class_2741.field_12489;
    /** EAST */
    public static final class_2746 field_11172 = class_2741.field_12487;
    /** SOUTH */
    public static final class_2746 field_11170 = class_2741.field_12540;
    /** WEST */
    public static final class_2746 field_11167 = class_2741.field_12527;
    /** UP */
    public static final class_2746 field_11166 = class_2741.field_12519;
    /** DOWN */
    public static final class_2746 field_11169 = class_2741.field_12546;

    public class_2381(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11171, true).method_11657(field_11172, true).method_11657(field_11170, true)
                .method_11657(field_11167, true).method_11657(field_11166, true).method_11657(field_11169, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11166, field_11169, field_11171, field_11172, field_11170, field_11167);
    }
}
