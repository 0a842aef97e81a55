// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect for a time at an amplifier.
package net.minecraft;

public class class_1293 {
    final class_6880<class_1291> effect;
    private final int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
