// Stand-in for Minecraft's BlockItem (intermediary class_1747): an item that places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    /** getBlock */
    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /** place: fails where the spot is taken or the block refuses the state; uses up one item unless creative */
    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) {
            return class_1269.field_5814;
        }
        class_2680 state = method_7707(context);
        if (state == null || !method_7708(context, state)) {
            return class_1269.field_5814;
        }
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.field_5812;
    }

    /** getPlacementState: the block's placement state, if it can stand there */
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    /** place(context, state) */
    protected boolean method_7708(class_1750 context, class_2680 state) {
        return context.method_8045().method_8652(context.method_8037(), state, 11);
    }

    @Override
    public String method_7876() {
        return block.method_9539();
    }
}
