// Stand-in for Minecraft's BlockTags (intermediary class_3481), with the vanilla contents of the tags the mod reads.
package net.minecraft;

public final class class_3481 {
    private class_3481() {
    }

    /** BASE_STONE_OVERWORLD (inferred from its use beside water in the crystal cluster) */
    public static final class_6862<class_2248> field_25806 = class_6862.bind(class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("minecraft", "base_stone_overworld")), class_2246.field_10340, class_2246.field_10474,
            class_2246.field_10508, class_2246.field_10115, class_2246.field_27165, class_2246.field_28888);
}
