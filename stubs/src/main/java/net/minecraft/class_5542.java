// Stand-in for Minecraft's AmethystClusterBlock (intermediary class_5542): a cluster growing from the face of the block
// it was placed against, which it needs to stay.
package net.minecraft;

/**
 * Unlike Minecraft's cluster, this stub overrides no fluid state, rotation or mirroring.
 */
public class class_5542 extends class_2248 {
    /** WATERLOGGED */
    public static final class_2746 field_27086 = class_2741.field_12508;
    /** FACING */
    public static final class_2753 field_27087 = class_2741.field_12525;
    private final float height;
    private final float xzOffset;

    public class_5542(float height, float xzOffset, class_4970.class_2251 settings) {
        super(settings);
        this.height = height;
        this.xzOffset = xzOffset;
        method_9590(field_10647.method_11664().method_11657(field_27086, false).method_11657(field_27087, class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27086, field_27087);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        double low = xzOffset;
        double high = 16 - xzOffset;
        return switch (state.method_11654(field_27087)) {
            case field_11036 -> method_9541(low, 0, low, high, height, high);
            case field_11033 -> method_9541(low, 16 - height, low, high, 16, high);
            case field_11043 -> method_9541(low, low, 16 - height, high, high, 16);
            case field_11035 -> method_9541(low, low, 0, high, high, height);
            case field_11034 -> method_9541(0, low, low, height, high, high);
            case field_11039 -> method_9541(16 - height, low, low, 16, high, high);
        };
    }

    /** the block it grows from must have a full face towards it */
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 facing = state.method_11654(field_27087);
        class_2338 support = pos.method_10093(facing.method_10153());
        return world.method_8320(support).method_26206(world, support, facing);
    }

    /**
     * Minecraft also schedules a water tick here when the cluster is waterlogged; this stub does
     * not.
     */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return direction == state.method_11654(field_27087).method_10153() && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean water = context.method_8045().method_8316(context.method_8037()).method_39360(class_3612.field_15910);
        return method_9564().method_11657(field_27086, water).method_11657(field_27087, context.method_8038());
    }
}
