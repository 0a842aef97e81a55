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

    /** setOpen: the other half follows through its neighbour update */
    public void method_10033(class_1297 entity, class_1937 world, class_2680 state, class_2338 pos, boolean open) {
        if (state.method_27852(this) && state.method_11654(field_10945) != open) {
            // Unlike Minecraft, no sound plays and no game event is emitted, and the entity goes
            // unused.
            world.method_8652(pos, state.method_11657(field_10945, open), 10);
        }
    }

    /** getStateForNeighborUpdate: a half takes the other half's values, and goes when the other half is gone */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10946);
        if (direction.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (direction == class_2350.field_11036)) {
            return neighborState.method_27852(this) && neighborState.method_11654(field_10946) != half
                    ? neighborState.method_11657(field_10946, half) : class_2246.field_10124.method_9564();
        }
        // Unlike Minecraft, a lower half stays even when the block below can no longer hold it.
        return state;
    }
}
