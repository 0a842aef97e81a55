// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public final class class_3417 {
    private class_3417() {
    }

    /** UI_BUTTON_CLICK */
    public static final class_6880<class_3414> field_15015 =
        class_6880.method_40223(class_3414.method_47908(class_2960.method_60654("ui.button.click")));
    /** ENTITY_ENDERMAN_TELEPORT */
    public static final class_3414 field_14879 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.enderman.teleport"));
    /** the crack of brittle ice as BrittleIceBlock plays it */
    public static final class_3414 field_15081 = class_3414.method_47908(class_2960.method_60655("minecraft", "sound_15081"));
    /** the geyser sound as PotentSulfurBlock plays it */
    public static final class_3414 field_15161 = class_3414.method_47908(class_2960.method_60655("minecraft", "sound_15161"));
}
