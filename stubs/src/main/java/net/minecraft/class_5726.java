// Stand-in for Minecraft's DripstoneHelper (intermediary class_5726): where dripstone-like spikes may grow.
package net.minecraft;

public final class class_5726 {
    private class_5726() {
    }

    /** canGenerate: air or water */
    public static boolean method_33014(class_2680 state) {
        return state.method_26215() || state.method_27852(class_2246.field_10382);
    }

    /** canGenerateOrLava */
    public static boolean method_33389(class_2680 state) {
        return method_33014(state) || state.method_27852(class_2246.field_10164);
    }

    /** cannotGenerate */
    public static boolean method_40074(class_2680 state) {
        return !method_33014(state);
    }
}
