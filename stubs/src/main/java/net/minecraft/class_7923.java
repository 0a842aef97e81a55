// Stand-in for Minecraft's Registries (intermediary class_7923): the game's static registries.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7923 {
    private class_7923() {
    }

    /** BLOCK */
    public static final class_2378<class_2248> field_41175 = new class_2370<>(class_7924.field_41254);
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "item")));
    /** BLOCK_ENTITY_TYPE */
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "block_entity_type")));
    /** FEATURE */
    public static final class_2378<class_3031<?>> field_41144 = new class_2370<>(class_7924.field_41267);
    /** ITEM_GROUP */
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "creative_mode_tab")));
    /** SCREEN_HANDLER */
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "menu")));
    /** BIOME_SOURCE: the codecs of the biome source types */
    public static final class_2378<MapCodec<? extends class_1966>> field_41156 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/biome_source")));
    /** MATERIAL_RULE: the codecs of the surface rule types */
    public static final class_2378<MapCodec<? extends class_6686.class_6708>> field_41159 = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/material_rule")));
}
