// Stand-in for Minecraft's AnimationResourceMetadata (intermediary class_1079): a texture's animation section.
package net.minecraft;

public class class_1079 {
    /** READER */
    public static final class_3270<class_1079> field_5337 = new class_3270<>() {
    };
}
