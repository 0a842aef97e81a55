// Stand-in for Minecraft's KeyBinding (intermediary class_304): a named binding that counts its presses.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /** getTranslationKey */
    public String method_1431() {
        return translationKey;
    }

    /** wasPressed: true once for each press not yet taken */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** One press of the bound key, as the game's keyboard handler counts it. */
    public void press() {
        timesPressed++;
    }
}
