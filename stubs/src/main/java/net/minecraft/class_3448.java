// Stand-in for Minecraft's StatType (intermediary class_3448).
package net.minecraft;

public class class_3448<T> {
    /** getOrCreateStat */
    public class_3445<T> method_14956(T key) {
        return new class_3445<>(this, key);
    }
}
