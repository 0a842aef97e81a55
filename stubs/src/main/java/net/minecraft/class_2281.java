// Stand-in for Minecraft's ChestBlock (intermediary class_2281): a chest facing one way, with the type of its block
// entity.
package net.minecraft;

import java.util.function.Supplier;

public class class_2281 extends class_2248 {
    /** FACING */
    public static final class_2753 field_10768 = class_2741.field_12481;
    /** WATERLOGGED */
    public static final class_2746 field_10772 = class_2741.field_12508;
    protected final Supplier<class_2591<? extends class_2595>> entityTypeRetriever;

    public class_2281(class_4970.class_2251 settings, Supplier<class_2591<? extends class_2595>> entityTypeRetriever) {
        super(settings);
        this.entityTypeRetriever = entityTypeRetriever;
        method_9590(field_10647.method_11664().method_11657(field_10768, class_2350.field_11043).method_11657(field_10772, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10768, field_10772);
    }
}
