// Stand-in for Minecraft's FluidState (intermediary class_3610): a fluid at a position; only source (still) states here.
package net.minecraft;

public class class_3610 {
    private final class_3611 fluid;
    private final boolean still;
    private final boolean empty;

    class_3610(class_3611 fluid, boolean still, boolean empty) {
        this.fluid = fluid;
        this.still = still;
        this.empty = empty;
    }

    /** getFluid */
    public class_3611 method_15772() {
        return fluid;
    }

    /** isStill: a source */
    public boolean method_15771() {
        return still;
    }

    /** isEmpty */
    public boolean method_15769() {
        return empty;
    }

    /** getHeight(world, pos): a source fills its block to 8/9, nothing fills none */
    public float method_15763(class_1922 world, class_2338 pos) {
        return empty ? 0f : 8f / 9f;
    }

    /** isOf */
    public boolean method_39360(class_3611 other) {
        return fluid == other;
    }

    /** isIn(tag) */
    public boolean method_15767(class_6862<class_3611> tag) {
        return tag.contains(fluid);
    }

    /** getBlockState: the block this fluid stands as on its own */
    public class_2680 method_15759() {
        return fluid.block().method_9564();
    }
}
