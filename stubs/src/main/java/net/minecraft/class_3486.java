// Stand-in for Minecraft's FluidTags (intermediary class_3486).
package net.minecraft;

/**
 * Holds just the one fluid bound here, while the game's water tag holds both still and flowing
 * water.
 */
public final class class_3486 {
    private class_3486() {
    }

    /** WATER */
    public static final class_6862<class_3611> field_15517 = class_6862.bind(class_6862.method_40092(
            class_5321.method_29180(class_2960.method_60655("minecraft", "fluid")), class_2960.method_60655("minecraft", "water")),
            class_3612.field_15910);
}
