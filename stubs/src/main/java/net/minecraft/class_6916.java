// Stand-in for Minecraft's DensityFunctionTypes (intermediary class_6916).
package net.minecraft;

public final class class_6916 {
    private class_6916() {
    }

    /** constant */
    public static class_6910 method_40480(double value) {
        return pos -> value;
    }
}
