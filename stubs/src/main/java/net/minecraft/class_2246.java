// Stand-in for Minecraft's Blocks (intermediary class_2246): the vanilla blocks the mod names, each a distinct block
// registered under its vanilla id, of the block class that gives it its vanilla properties.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Most blocks here are built from bare settings, without the strength, sounds, tool needs and map
 * colours the game gives them, so only the block class and the few settings shown separate one
 * block from another.
 */
public final class class_2246 {
    private class_2246() {
    }

    /** AIR */
    public static final class_2248 field_10124 = register("air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** STONE */
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    /** OBSIDIAN */
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637().method_9632(50.0F)));
    /** DIRT */
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    /** GRASS_BLOCK */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637()));
    /** COBBLESTONE */
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637()));
    /** MOSSY_COBBLESTONE */
    public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(class_4970.class_2251.method_9637()));
    /** BEDROCK */
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637()));
    /** WATER */
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** LAVA */
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** SAND */
    public static final class_2248 field_10102 = register("sand", new class_8812(new class_8805(14406560), class_4970.class_2251.method_9637()));
    /** SEA_LANTERN */
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_4970.class_2251.method_9637()));
    /** DIAMOND_ORE */
    public static final class_2248 field_10442 = register("diamond_ore", new class_2248(class_4970.class_2251.method_9637()));
    /** OAK_PLANKS */
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637()));
    /** OAK_SAPLING */
    public static final class_2248 field_10394 = register("oak_sapling", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** OAK_LOG */
    public static final class_2248 field_10431 = register("oak_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** STRIPPED_OAK_LOG */
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** OAK_WOOD */
    public static final class_2248 field_10126 = register("oak_wood", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** OAK_LEAVES */
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_22488().method_50013()));
    /** GLASS */
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** SANDSTONE */
    public static final class_2248 field_9979 = register("sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** CHISELED_SANDSTONE */
    public static final class_2248 field_10292 = register("chiseled_sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** CUT_SANDSTONE */
    public static final class_2248 field_10361 = register("cut_sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** WHITE_WOOL */
    public static final class_2248 field_10446 = register("white_wool", new class_2248(class_4970.class_2251.method_9637()));
    /** DANDELION */
    public static final class_2248 field_10182 = register("dandelion", new class_2356(class_1294.field_5922, 0.35F, class_4970.class_2251.method_9637().method_9634()));
    /** TORCHFLOWER */
    public static final class_2248 field_42734 = register("torchflower", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** BROWN_MUSHROOM */
    public static final class_2248 field_10251 = register("brown_mushroom", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** RED_MUSHROOM */
    public static final class_2248 field_10559 = register("red_mushroom", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** IRON_BLOCK */
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    /** BRICKS */
    public static final class_2248 field_10104 = register("bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** BRICK_SLAB */
    public static final class_2248 field_10191 = register("brick_slab", new class_2482(class_4970.class_2251.method_9637()));
    /** BRICK_STAIRS */
    public static final class_2248 field_10089 = register("brick_stairs", new class_2510(field_10104.method_9564(), class_4970.class_2251.method_9637()));
    /** STONE_BRICKS */
    public static final class_2248 field_10056 = register("stone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** CRACKED_STONE_BRICKS */
    public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** CHISELED_STONE_BRICKS */
    public static final class_2248 field_10552 = register("chiseled_stone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** STONE_BRICK_SLAB */
    public static final class_2248 field_10131 = register("stone_brick_slab", new class_2482(class_4970.class_2251.method_9637()));
    /** STONE_BRICK_STAIRS */
    public static final class_2248 field_10392 = register("stone_brick_stairs", new class_2510(field_10056.method_9564(), class_4970.class_2251.method_9637()));
    /** STONE_BRICK_WALL */
    public static final class_2248 field_10252 = register("stone_brick_wall", new class_2544(class_4970.class_2251.method_9637()));
    /** SANDSTONE_SLAB */
    public static final class_2248 field_10007 = register("sandstone_slab", new class_2482(class_4970.class_2251.method_9637()));
    /** SANDSTONE_STAIRS */
    public static final class_2248 field_10142 = register("sandstone_stairs", new class_2510(field_9979.method_9564(), class_4970.class_2251.method_9637()));
    /** SANDSTONE_WALL */
    public static final class_2248 field_10630 = register("sandstone_wall", new class_2544(class_4970.class_2251.method_9637()));
    /** PRISMARINE */
    public static final class_2248 field_10135 = register("prismarine", new class_2248(class_4970.class_2251.method_9637()));
    /** PRISMARINE_BRICKS */
    public static final class_2248 field_10006 = register("prismarine_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** DARK_PRISMARINE */
    public static final class_2248 field_10297 = register("dark_prismarine", new class_2248(class_4970.class_2251.method_9637()));
    /** PRISMARINE_BRICK_SLAB */
    public static final class_2248 field_10236 = register("prismarine_brick_slab", new class_2482(class_4970.class_2251.method_9637()));
    /** PRISMARINE_BRICK_STAIRS */
    public static final class_2248 field_10190 = register("prismarine_brick_stairs", new class_2510(field_10006.method_9564(), class_4970.class_2251.method_9637()));
    /** PRISMARINE_WALL */
    public static final class_2248 field_10530 = register("prismarine_wall", new class_2544(class_4970.class_2251.method_9637()));
    /** OAK_SLAB */
    public static final class_2248 field_10119 = register("oak_slab", new class_2482(class_4970.class_2251.method_9637().method_50013()));
    /** OAK_STAIRS */
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(field_10161.method_9564(), class_4970.class_2251.method_9637().method_50013()));
    /** OAK_TRAPDOOR */
    public static final class_2248 field_10137 = register("oak_trapdoor", new class_2533(class_8177.field_42823, class_4970.class_2251.method_9637().method_22488().method_50013()));
    /** IRON_DOOR */
    public static final class_2248 field_9973 = register("iron_door", new class_2323(class_8177.field_42819, class_4970.class_2251.method_9637().method_22488()));
    /** CHEST */
    public static final class_2248 field_10034 = register("chest", new class_2281(class_4970.class_2251.method_9637(), () -> null));
    /** YELLOW_TERRACOTTA */
    public static final class_2248 field_10143 = register("yellow_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** RED_TERRACOTTA */
    public static final class_2248 field_10328 = register("red_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** YELLOW_CONCRETE */
    public static final class_2248 field_10542 = register("yellow_concrete", new class_2248(class_4970.class_2251.method_9637()));
    /** QUARTZ_BLOCK */
    public static final class_2248 field_10153 = register("quartz_block", new class_2248(class_4970.class_2251.method_9637()));
    /** MAGMA_BLOCK */
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637()));
    /** PACKED_ICE */
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.98F)));
    /** ICE */
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.98F).method_22488()));
    /** FROSTED_ICE */
    public static final class_2248 field_10110 = register("frosted_ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.98F).method_22488()) {
        // Only the state property is added; the game's frosted ice also ticks, ages and melts,
        // which this plain block never does.
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12497);
        }
    });
    /** SHORT_GRASS */
    public static final class_2248 field_10479 = register("short_grass", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** TALL_GRASS */
    public static final class_2248 field_10214 = register("tall_grass", new class_2320(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** LILY_PAD */
    public static final class_2248 field_10588 = register("lily_pad", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** VINE */
    public static final class_2248 field_10597 = register("vine", new class_2541(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** MUSHROOM_STEM */
    public static final class_2248 field_10556 = register("mushroom_stem", new class_2381(class_4970.class_2251.method_9637()));
    /** BROWN_MUSHROOM_BLOCK */
    public static final class_2248 field_10580 = register("brown_mushroom_block", new class_2381(class_4970.class_2251.method_9637()));
    /** NETHER_PORTAL */
    public static final class_2248 field_10316 = register("nether_portal", new class_2423(class_4970.class_2251.method_9637().method_9634()));
    /** OBSERVER */
    public static final class_2248 field_10282 = register("observer", new class_2248(class_4970.class_2251.method_9637()));
    /** POLISHED_BASALT */
    public static final class_2248 field_23151 = register("polished_basalt", new class_2465(class_4970.class_2251.method_9637()));
    /** BLACKSTONE */
    public static final class_2248 field_23869 = register("blackstone", new class_2248(class_4970.class_2251.method_9637()));
    /** AMETHYST_BLOCK */
    public static final class_2248 field_27159 = register("amethyst_block", new class_2248(class_4970.class_2251.method_9637()));
    /** AMETHYST_CLUSTER */
    public static final class_2248 field_27161 = register("amethyst_cluster", new class_5542(7.0F, 3.0F, class_4970.class_2251.method_9637().method_22488()));
    /** LARGE_AMETHYST_BUD */
    public static final class_2248 field_27162 = register("large_amethyst_bud", new class_5542(5.0F, 3.0F, class_4970.class_2251.method_9637().method_22488()));
    /** MEDIUM_AMETHYST_BUD */
    public static final class_2248 field_27163 = register("medium_amethyst_bud", new class_5542(4.0F, 3.0F, class_4970.class_2251.method_9637().method_22488()));
    /** POINTED_DRIPSTONE */
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_5689(class_4970.class_2251.method_9637().method_22488()));
    /** MOSS_CARPET */
    public static final class_2248 field_28680 = register("moss_carpet", new class_2577(class_4970.class_2251.method_9637()));
    /** MOSS_BLOCK */
    public static final class_2248 field_28681 = register("moss_block", new class_2248(class_4970.class_2251.method_9637()));
    /** DEEPSLATE_TILES */
    public static final class_2248 field_28896 = register("deepslate_tiles", new class_2248(class_4970.class_2251.method_9637()));
    /** SMOOTH_BASALT */
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(class_4970.class_2251.method_9637()));
    /** LADDER */
    public static final class_2248 field_9983 = register("ladder", new class_2399(class_4970.class_2251.method_9637().method_22488()));

    /** SMOOTH_QUARTZ */
    public static final class_2248 field_9978 = register("smooth_quartz", new class_2248(class_4970.class_2251.method_9637()));
    /** BUBBLE_CORAL_BLOCK */
    public static final class_2248 field_10000 = register("bubble_coral_block", new class_2248(class_4970.class_2251.method_9637()));
    /** REDSTONE_BLOCK */
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637()));
    /** MOSSY_STONE_BRICKS */
    public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** ANDESITE */
    public static final class_2248 field_10115 = register("andesite", new class_2248(class_4970.class_2251.method_9637()));
    /** BROWN_TERRACOTTA */
    public static final class_2248 field_10123 = register("brown_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** SNOW_BLOCK */
    public static final class_2248 field_10491 = register("snow_block", new class_2248(class_4970.class_2251.method_9637()));
    /** ORANGE_TERRACOTTA */
    public static final class_2248 field_10184 = register("orange_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** CYAN_TERRACOTTA */
    public static final class_2248 field_10235 = register("cyan_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** COARSE_DIRT */
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637()));
    /** TUBE_CORAL_BLOCK */
    public static final class_2248 field_10309 = register("tube_coral_block", new class_2248(class_4970.class_2251.method_9637()));
    /** RED_SANDSTONE */
    public static final class_2248 field_10344 = register("red_sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** GRAY_TERRACOTTA */
    public static final class_2248 field_10349 = register("gray_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** MYCELIUM */
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.method_9637()));
    /** BLUE_TERRACOTTA */
    public static final class_2248 field_10409 = register("blue_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** TERRACOTTA */
    public static final class_2248 field_10415 = register("terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** CLAY */
    public static final class_2248 field_10460 = register("clay", new class_2248(class_4970.class_2251.method_9637()));
    /** HORN_CORAL_BLOCK */
    public static final class_2248 field_10464 = register("horn_coral_block", new class_2248(class_4970.class_2251.method_9637()));
    /** SMOOTH_SANDSTONE */
    public static final class_2248 field_10467 = register("smooth_sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** END_STONE */
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637()));
    /** GRANITE */
    public static final class_2248 field_10474 = register("granite", new class_2248(class_4970.class_2251.method_9637()));
    /** SMOOTH_RED_SANDSTONE */
    public static final class_2248 field_10483 = register("smooth_red_sandstone", new class_2248(class_4970.class_2251.method_9637()));
    /** DIORITE */
    public static final class_2248 field_10508 = register("diorite", new class_2248(class_4970.class_2251.method_9637()));
    /** NETHERRACK */
    public static final class_2248 field_10515 = register("netherrack", new class_2248(class_4970.class_2251.method_9637()));
    /** FIRE_CORAL_BLOCK */
    public static final class_2248 field_10516 = register("fire_coral_block", new class_2248(class_4970.class_2251.method_9637()));
    /** PODZOL */
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.method_9637()));
    /** PURPLE_TERRACOTTA */
    public static final class_2248 field_10570 = register("purple_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** LIGHT_GRAY_TERRACOTTA */
    public static final class_2248 field_10590 = register("light_gray_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** WHITE_TERRACOTTA */
    public static final class_2248 field_10611 = register("white_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** BLACK_TERRACOTTA */
    public static final class_2248 field_10626 = register("black_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** BRAIN_CORAL_BLOCK */
    public static final class_2248 field_10629 = register("brain_coral_block", new class_2248(class_4970.class_2251.method_9637()));
    /** HONEYCOMB_BLOCK */
    public static final class_2248 field_21212 = register("honeycomb_block", new class_2248(class_4970.class_2251.method_9637()));
    /** WARPED_NYLIUM */
    public static final class_2248 field_22113 = register("warped_nylium", new class_2248(class_4970.class_2251.method_9637()));
    /** CRIMSON_NYLIUM */
    public static final class_2248 field_22120 = register("crimson_nylium", new class_2248(class_4970.class_2251.method_9637()));
    /** BUDDING_AMETHYST */
    public static final class_2248 field_27160 = register("budding_amethyst", new class_2248(class_4970.class_2251.method_9637()));
    /** WARPED_WART_BLOCK */
    public static final class_2248 field_22115 = register("warped_wart_block", new class_2248(class_4970.class_2251.method_9637()));
    /** SHROOMLIGHT */
    public static final class_2248 field_22122 = register("shroomlight", new class_2248(class_4970.class_2251.method_9637()));
    /** POLISHED_BLACKSTONE */
    public static final class_2248 field_23873 = register("polished_blackstone", new class_2248(class_4970.class_2251.method_9637()));
    /** CALCITE */
    public static final class_2248 field_27114 = register("calcite", new class_2248(class_4970.class_2251.method_9637()));
    /** TUFF */
    public static final class_2248 field_27165 = register("tuff", new class_2248(class_4970.class_2251.method_9637()));
    /** DRIPSTONE_BLOCK */
    public static final class_2248 field_28049 = register("dripstone_block", new class_2248(class_4970.class_2251.method_9637()));
    /** ROOTED_DIRT */
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.method_9637()));
    /** PACKED_MUD */
    public static final class_2248 field_37556 = register("packed_mud", new class_2248(class_4970.class_2251.method_9637()));
    /** MUD */
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.method_9637()));
    /** DARK_OAK_LOG */
    public static final class_2248 field_10010 = register("dark_oak_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** SPRUCE_LOG */
    public static final class_2248 field_10037 = register("spruce_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** JUNGLE_LOG */
    public static final class_2248 field_10306 = register("jungle_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** WARPED_STEM */
    public static final class_2248 field_22111 = register("warped_stem", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** MANGROVE_LOG */
    public static final class_2248 field_37545 = register("mangrove_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** BAMBOO_BLOCK */
    public static final class_2248 field_41072 = register("bamboo_block", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** CHERRY_LOG */
    public static final class_2248 field_42729 = register("cherry_log", new class_2465(class_4970.class_2251.method_9637().method_50013()));
    /** BONE_BLOCK */
    public static final class_2248 field_10166 = register("bone_block", new class_2465(class_4970.class_2251.method_9637()));
    /** QUARTZ_PILLAR */
    public static final class_2248 field_10437 = register("quartz_pillar", new class_2465(class_4970.class_2251.method_9637()));
    /** BASALT */
    public static final class_2248 field_22091 = register("basalt", new class_2465(class_4970.class_2251.method_9637()));
    /** BLACKSTONE_SLAB */
    public static final class_2248 field_23872 = register("blackstone_slab", new class_2482(class_4970.class_2251.method_9637()));
    /** DEEPSLATE */
    public static final class_2248 field_28888 = register("deepslate", new class_2465(class_4970.class_2251.method_9637()));
    /** MUDDY_MANGROVE_ROOTS */
    public static final class_2248 field_37547 = register("muddy_mangrove_roots", new class_2465(class_4970.class_2251.method_9637()));
    /** SPRUCE_LEAVES */
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(class_4970.class_2251.method_9637().method_22488().method_50013()));
    /** JUNGLE_LEAVES */
    public static final class_2248 field_10335 = register("jungle_leaves", new class_2397(class_4970.class_2251.method_9637().method_22488().method_50013()));
    /** CHERRY_LEAVES */
    public static final class_2248 field_42731 = register("cherry_leaves", new class_2397(class_4970.class_2251.method_9637().method_22488().method_50013()));
    /** FERN */
    public static final class_2248 field_10112 = register("fern", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** DEAD_BUSH: grows on sand, terracotta and dirt */
    public static final class_2248 field_10428 = register("dead_bush", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override
        protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
            // The game decides this through a block tag, while this stub matches a fixed list of
            // blocks plus any block whose key string ends in "_terracotta", so a block added to
            // that tag elsewhere is not accepted here.
            return floor.method_27852(field_10102) || floor.method_27852(field_10534) || floor.method_27852(field_10415)
                    || floor.method_27852(field_10566) || floor.method_27852(field_10253) || floor.method_27852(field_10520)
                    || floor.method_26204().method_9539().endsWith("_terracotta");
        }
    });
    /** AZALEA */
    public static final class_2248 field_28678 = register("azalea", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** FLOWERING_AZALEA */
    public static final class_2248 field_28679 = register("flowering_azalea", new Plant(class_4970.class_2251.method_9637().method_9634()));
    /** LARGE_FERN */
    public static final class_2248 field_10313 = register("large_fern", new class_2320(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** GRAVEL */
    public static final class_2248 field_10255 = register("gravel", new class_8812(new class_8805(-8356741), class_4970.class_2251.method_9637()));
    /** RED_SAND */
    public static final class_2248 field_10534 = register("red_sand", new class_8812(new class_8805(11098145), class_4970.class_2251.method_9637()));
    /** BLUE_ICE */
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.989F)));
    /** CAVE_AIR */
    public static final class_2248 field_10543 = register("cave_air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_51371()));
    /** QUARTZ_STAIRS */
    public static final class_2248 field_10451 = register("quartz_stairs", new class_2510(field_10153.method_9564(), class_4970.class_2251.method_9637()));
    /** HONEY_BLOCK: its collision shape is lower and narrower than a full block */
    public static final class_2248 field_21211 = register("honey_block", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        // Only the collision shape follows the game's honey block; its sliding and its slowing and
        // jump-damping of entities are absent here.
        @Override
        public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_2248.method_9541(1, 0, 1, 15, 15, 15);
        }
    });
    /** WARPED_ROOTS: grows on nylium as well as on dirt */
    public static final class_2248 field_22116 = register("warped_roots", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override
        protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
            // The game's roots also accept soul soil; this stub checks only the two nylium blocks
            // before falling back to the parent's soil rule, and the sprouts below do the same.
            return floor.method_27852(field_22113) || floor.method_27852(field_22120) || super.method_9695(floor, world, pos);
        }
    });
    /** CRIMSON_ROOTS: grows on nylium as well as on dirt */
    public static final class_2248 field_22125 = register("crimson_roots", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override
        protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
            return floor.method_27852(field_22113) || floor.method_27852(field_22120) || super.method_9695(floor, world, pos);
        }
    });
    /** NETHER_SPROUTS: grows on nylium as well as on dirt */
    public static final class_2248 field_22117 = register("nether_sprouts", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override
        protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
            return floor.method_27852(field_22113) || floor.method_27852(field_22120) || super.method_9695(floor, world, pos);
        }
    });
    /** KELP: always holds water */
    public static final class_2248 field_9993 = register("kelp", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12517);
        }

        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15785();
        }
    });
    /** KELP_PLANT: always holds water */
    public static final class_2248 field_10463 = register("kelp_plant", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15785();
        }
    });
    /** TUBE_CORAL */
    public static final class_2248 field_10125 = register("tube_coral", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12508);
        }
    });
    /** SEA_PICKLE */
    public static final class_2248 field_10476 = register("sea_pickle", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12543, class_2741.field_12508);
        }
    });
    /** CHORUS_PLANT */
    public static final class_2248 field_10021 = register("chorus_plant", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        {
            method_9590(method_9564().method_11657(class_2741.field_12489, false).method_11657(class_2741.field_12487, false)
                    .method_11657(class_2741.field_12540, false).method_11657(class_2741.field_12527, false)
                    .method_11657(class_2741.field_12519, false).method_11657(class_2741.field_12546, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12489, class_2741.field_12487, class_2741.field_12540, class_2741.field_12527,
                    class_2741.field_12519, class_2741.field_12546);
        }
    });
    /** CHORUS_FLOWER */
    public static final class_2248 field_10528 = register("chorus_flower", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12482);
        }
    });
    /** REDSTONE_LAMP */
    public static final class_2248 field_10524 = register("redstone_lamp", new class_2248(class_4970.class_2251.method_9637()) {
        {
            method_9590(method_9564().method_11657(class_2741.field_12548, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12548);
        }
    });
    /** CAVE_VINES */
    public static final class_2248 field_28675 = register("cave_vines", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        {
            method_9590(method_9564().method_11657(class_2741.field_28716, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12517, class_2741.field_28716);
        }
    });
    /** CAVE_VINES_PLANT */
    public static final class_2248 field_28676 = register("cave_vines_plant", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        {
            method_9590(method_9564().method_11657(class_2741.field_28716, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_28716);
        }
    });
    /**
     * The game builds bamboo from its shared age and stage properties; here they are private
     * instances with the same names and ranges (0 to 1), not the shared property objects.
     */
    private static final class_2758 BAMBOO_AGE = class_2758.method_11867("age", 0, 1);
    private static final class_2758 BAMBOO_STAGE = class_2758.method_11867("stage", 0, 1);
    /** BAMBOO */
    public static final class_2248 field_10211 = register("bamboo", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(BAMBOO_AGE, class_2741.field_12516, BAMBOO_STAGE);
        }
    });
    /**
     * The game's flower bed uses a shared flower_amount property with range 1 to 4; this is a
     * private instance with that name and range.
     */
    private static final class_2758 FLOWER_AMOUNT = class_2758.method_11867("flower_amount", 1, 4);
    /** PINK_PETALS */
    public static final class_2248 field_42750 = register("pink_petals", new Plant(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12481, FLOWER_AMOUNT);
        }
    });

    /** The game's own plant classes (sapling, mushroom, grass, roots ...), each with its soil rule. */
    private static class Plant extends class_2261 {
        /**
         * One class stands in for the game's saplings, mushrooms, grasses, flower beds and roots,
         * so it adds no growth, spreading or light rule of its own; a sapling here never grows
         * into a tree.
         */
        Plant(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected MapCodec<? extends class_2261> method_53969() {
            return method_54094(Plant::new);
        }
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}
