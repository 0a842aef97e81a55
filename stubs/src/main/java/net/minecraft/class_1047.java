// Stand-in for Minecraft's MissingSprite (intermediary class_1047): the sprite an atlas gives for an unknown id.
package net.minecraft;

public final class class_1047 {
    private static final class_2960 ID = class_2960.method_60655("minecraft", "missingno");

    private class_1047() {
    }

    /** getMissingSpriteId */
    public static class_2960 method_4539() {
        return ID;
    }
}
