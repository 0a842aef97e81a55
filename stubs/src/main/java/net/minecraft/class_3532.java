// Stand-in for Minecraft's MathHelper (intermediary class_3532).
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** lerp(delta, start, end) */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp(delta, start, end) */
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** clamp */
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** floor */
    public static int method_15357(double value) {
        return (int) Math.floor(value);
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

    /** hashCode(x, y, z): a mixed, repeatable hash of three ints */
    public static long method_15371(int x, int y, int z) {
        long hash = x * 0x9E3779B97F4A7C15L + y * 0xC2B2AE3D27D4EB4FL + z * 0x165667B19E3779F9L;
        hash = (hash ^ hash >>> 29) * 0xBF58476D1CE4E5B9L;
        return hash ^ hash >>> 32;
    }

    /** nextBetween(random, min, max): a float from min (inclusive) to max (exclusive) */
    public static float method_32750(class_5819 random, float min, float max) {
        return min + random.method_43057() * (max - min);
    }

    /** nextBetween(random, min, max): an int from min to max, both inclusive */
    public static int method_32751(class_5819 random, int min, int max) {
        return min + random.method_43048(max - min + 1);
    }

    /** clampedMap: value mapped from oldStart..oldEnd onto newStart..newEnd, held within the new range */
    public static double method_32854(double value, double oldStart, double oldEnd, double newStart, double newEnd) {
        double delta = Math.min(Math.max((value - oldStart) / (oldEnd - oldStart), 0.0), 1.0);
        return method_16436(delta, newStart, newEnd);
    }

    /** clampedMap, in floats */
    public static float method_37958(float value, float oldStart, float oldEnd, float newStart, float newEnd) {
        float delta = Math.min(Math.max((value - oldStart) / (oldEnd - oldStart), 0.0F), 1.0F);
        return method_16439(delta, newStart, newEnd);
    }
}
