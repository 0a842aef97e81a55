// Stand-in for Minecraft's ClampedNormalFloatProvider (intermediary class_5861): only its static draw is used.
package net.minecraft;

public final class class_5861 {
    private class_5861() {
    }

    /** get(random, mean, deviation, min, max): a normal draw around mean, held within min..max */
    public static float method_33903(class_5819 random, float mean, float deviation, float min, float max) {
        return Math.min(Math.max(mean + (float) random.method_43059() * deviation, min), max);
    }
}
