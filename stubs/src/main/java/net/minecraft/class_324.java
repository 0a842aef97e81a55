// Stand-in for Minecraft's BlockColors (intermediary class_324): no block has a colour provider, so there is no tint.
package net.minecraft;

public class class_324 {
    /** getColor: -1, no tint */
    public int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
        return -1;
    }
}
