// Stand-in for Minecraft's StatusEffects (intermediary class_1294).
package net.minecraft;

public final class class_1294 {
    private class_1294() {
    }

    /** NAUSEA */
    public static final class_6880<class_1291> field_5916 = class_6880.method_40223(new class_1291("nausea"));
    /** SATURATION */
    public static final class_6880<class_1291> field_5922 = class_6880.method_40223(new class_1291("saturation"));
}
