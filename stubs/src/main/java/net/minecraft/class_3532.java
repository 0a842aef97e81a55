// Stand-in for Minecraft's MathHelper (intermediary class_3532).
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** lerp(delta, start, end) */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp(delta, start, end) in ints, rounded down */
    public static int method_48781(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }

    /** abs */
    public static float method_15379(float value) {
        return Math.abs(value);
    }

    /** square */
    public static float method_27285(float value) {
        return value * value;
    }

    /** cos */
    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }
}
