// Stand-in for Minecraft's BlockColorProvider (intermediary class_322): the tint of a block's tinted faces.
package net.minecraft;

@FunctionalInterface
public interface class_322 {
    /** getColor(state, world, pos, tintIndex): 0xRRGGBB */
    int method_1693(class_2680 state, class_1920 world, class_2338 pos, int tintIndex);
}
