// Stand-in for Minecraft's GuiNavigationType (intermediary class_8015).
package net.minecraft;

public enum class_8015 {
    MOUSE,
    KEYBOARD_ARROWS,
    KEYBOARD_TAB;

    /** isKeyboard */
    public boolean method_48183() {
        return this != MOUSE;
    }
}
