// Stand-in for Minecraft's ScreenHandler (intermediary class_1703).
package net.minecraft;

public abstract class class_1703 {
    protected class_1703() {
    }

    /** ScreenHandler(type, syncId): the stand-in keeps neither */
    protected class_1703(class_3917<?> type, int syncId) {
    }
}
