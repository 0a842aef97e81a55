// Stand-in for Minecraft's TallPlantBlock (intermediary class_2320): a plant two blocks tall whose halves go together.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2320 extends class_2261 {
    /** HALF */
    public static final class_2754<class_2756> field_10929 = class_2741.field_12533;

    public class_2320(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected MapCodec<? extends class_2320> method_53969() {
        return method_54094(class_2320::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    /** placeAt: the lower half at pos and the upper half above it */
    public static void method_10021(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        // Unlike Minecraft, which runs each half through withWaterloggedState, both halves are set
        // exactly as given.
        world.method_8652(pos, state.method_11657(field_10929, class_2756.field_12607), flags);
        world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), flags);
    }

    /**
     * Only the lower state is returned; unlike Minecraft, whose onPlaced then sets the upper half,
     * nothing here adds it.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        return pos.method_10264() < world.method_31600() - 1 && world.method_8320(pos.method_10084()).method_26166(context) ? super.method_9605(context) : null;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(field_10929) != class_2756.field_12609) {
            return super.method_9558(state, world, pos);
        }
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10929);
        if (direction.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (direction == class_2350.field_11036)
                && (!neighborState.method_27852(this) || neighborState.method_11654(field_10929) == half)) {
            return class_2246.field_10124.method_9564();
        }
        return half == class_2756.field_12607 && direction == class_2350.field_11033 && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564() : state;
    }
}
