// Stand-in for Minecraft's ParticleTypes (intermediary class_2398).
package net.minecraft;

public final class class_2398 {
    private class_2398() {
    }

    /** the particle of an erupting potent sulfur geyser */
    public static final class_2400 field_11204 = new class_2400();
    /** the particle over a dormant potent sulfur geyser */
    public static final class_2400 field_28803 = new class_2400();
}
