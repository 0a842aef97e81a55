// Stand-in for Minecraft's Keyboard (intermediary class_309): the clipboard.
package net.minecraft;

public class class_309 {
    private String clipboard = "";

    /** setClipboard */
    public void method_1455(String text) {
        clipboard = text;
    }

    /** getClipboard */
    public String method_1460() {
        return clipboard;
    }
}
