// Stand-in for Minecraft's Items (intermediary class_1802): the items the client code names.
package net.minecraft;

public final class class_1802 {
    private class_1802() {
    }

    /** PAPER */
    public static final class_1792 field_8407 = new class_1792();
}
