// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod names, registered under their
// vanilla ids; every other vanilla block of the stand-in gets its block item too, so that asItem() finds one.
package net.minecraft;

/**
 * Every named item here is a plain item or block item with default settings, unlike the game,
 * where the brush, ender eye, lily pad and iron door have their own item classes, and settings
 * such as the brush's durability differ.
 */
public final class class_1802 {
    private class_1802() {
    }

    /** AIR */
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    /** OAK_LEAVES */
    public static final class_1792 field_17503 = register("oak_leaves", new class_1747(class_2246.field_10503, new class_1792.class_1793()));
    /** RED_MUSHROOM */
    public static final class_1792 field_17517 = register("red_mushroom", new class_1747(class_2246.field_10559, new class_1792.class_1793()));
    /** VINE */
    public static final class_1792 field_17523 = register("vine", new class_1747(class_2246.field_10597, new class_1792.class_1793()));
    /** LILY_PAD */
    public static final class_1792 field_17524 = register("lily_pad", new class_1747(class_2246.field_10588, new class_1792.class_1793()));
    /** OAK_SAPLING */
    public static final class_1792 field_17535 = register("oak_sapling", new class_1747(class_2246.field_10394, new class_1792.class_1793()));
    /** SANDSTONE_SLAB */
    public static final class_1792 field_18888 = register("sandstone_slab", new class_1747(class_2246.field_10007, new class_1792.class_1793()));
    /** SANDSTONE */
    public static final class_1792 field_20384 = register("sandstone", new class_1747(class_2246.field_9979, new class_1792.class_1793()));
    /** CUT_SANDSTONE */
    public static final class_1792 field_20385 = register("cut_sandstone", new class_1747(class_2246.field_10361, new class_1792.class_1793()));
    /** STONE */
    public static final class_1792 field_20391 = register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
    /** MOSSY_COBBLESTONE */
    public static final class_1792 field_20392 = register("mossy_cobblestone", new class_1747(class_2246.field_9989, new class_1792.class_1793()));
    /** PRISMARINE */
    public static final class_1792 field_20404 = register("prismarine", new class_1747(class_2246.field_10135, new class_1792.class_1793()));
    /** PRISMARINE_BRICKS */
    public static final class_1792 field_20405 = register("prismarine_bricks", new class_1747(class_2246.field_10006, new class_1792.class_1793()));
    /** DARK_PRISMARINE */
    public static final class_1792 field_20406 = register("dark_prismarine", new class_1747(class_2246.field_10297, new class_1792.class_1793()));
    /** COBBLESTONE */
    public static final class_1792 field_20412 = register("cobblestone", new class_1747(class_2246.field_10445, new class_1792.class_1793()));
    /** BLACKSTONE */
    public static final class_1792 field_23843 = register("blackstone", new class_1747(class_2246.field_23869, new class_1792.class_1793()));
    /** AMETHYST_SHARD */
    public static final class_1792 field_27063 = register("amethyst_shard", new class_1792(new class_1792.class_1793()));
    /** AMETHYST_BLOCK */
    public static final class_1792 field_27064 = register("amethyst_block", new class_1747(class_2246.field_27159, new class_1792.class_1793()));
    /** MEDIUM_AMETHYST_BUD */
    public static final class_1792 field_27067 = register("medium_amethyst_bud", new class_1747(class_2246.field_27163, new class_1792.class_1793()));
    /** LARGE_AMETHYST_BUD */
    public static final class_1792 field_27068 = register("large_amethyst_bud", new class_1747(class_2246.field_27162, new class_1792.class_1793()));
    /** AMETHYST_CLUSTER */
    public static final class_1792 field_27069 = register("amethyst_cluster", new class_1747(class_2246.field_27161, new class_1792.class_1793()));
    /** POINTED_DRIPSTONE */
    public static final class_1792 field_28042 = register("pointed_dripstone", new class_1747(class_2246.field_28048, new class_1792.class_1793()));
    /** MOSS_CARPET */
    public static final class_1792 field_28653 = register("moss_carpet", new class_1747(class_2246.field_28680, new class_1792.class_1793()));
    /** MOSS_BLOCK */
    public static final class_1792 field_28654 = register("moss_block", new class_1747(class_2246.field_28681, new class_1792.class_1793()));
    /** SMOOTH_BASALT */
    public static final class_1792 field_29024 = register("smooth_basalt", new class_1747(class_2246.field_29032, new class_1792.class_1793()));
    /** BRUSH */
    public static final class_1792 field_42716 = register("brush", new class_1792(new class_1792.class_1793()));
    /** PRISMARINE_WALL */
    public static final class_1792 field_8057 = register("prismarine_wall", new class_1747(class_2246.field_10530, new class_1792.class_1793()));
    /** OAK_PLANKS */
    public static final class_1792 field_8118 = register("oak_planks", new class_1747(class_2246.field_10161, new class_1792.class_1793()));
    /** SANDSTONE_WALL */
    public static final class_1792 field_8223 = register("sandstone_wall", new class_1747(class_2246.field_10630, new class_1792.class_1793()));
    /** GRASS_BLOCK */
    public static final class_1792 field_8270 = register("grass_block", new class_1747(class_2246.field_10219, new class_1792.class_1793()));
    /** GLASS */
    public static final class_1792 field_8280 = register("glass", new class_1747(class_2246.field_10033, new class_1792.class_1793()));
    /** RED_TERRACOTTA */
    public static final class_1792 field_8353 = register("red_terracotta", new class_1747(class_2246.field_10328, new class_1792.class_1793()));
    /** YELLOW_TERRACOTTA */
    public static final class_1792 field_8385 = register("yellow_terracotta", new class_1747(class_2246.field_10143, new class_1792.class_1793()));
    /** STRIPPED_OAK_LOG */
    public static final class_1792 field_8415 = register("stripped_oak_log", new class_1747(class_2246.field_10519, new class_1792.class_1793()));
    /** ICE */
    public static final class_1792 field_8426 = register("ice", new class_1747(class_2246.field_10295, new class_1792.class_1793()));
    /** SANDSTONE_STAIRS */
    public static final class_1792 field_8443 = register("sandstone_stairs", new class_1747(class_2246.field_10142, new class_1792.class_1793()));
    /** ENDER_EYE */
    public static final class_1792 field_8449 = register("ender_eye", new class_1792(new class_1792.class_1793()));
    /** DIAMOND */
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    /** STONE_BRICK_SLAB */
    public static final class_1792 field_8524 = register("stone_brick_slab", new class_1747(class_2246.field_10131, new class_1792.class_1793()));
    /** CHISELED_SANDSTONE */
    public static final class_1792 field_8552 = register("chiseled_sandstone", new class_1747(class_2246.field_10292, new class_1792.class_1793()));
    /** OAK_LOG */
    public static final class_1792 field_8583 = register("oak_log", new class_1747(class_2246.field_10431, new class_1792.class_1793()));
    /** PRISMARINE_BRICK_SLAB */
    public static final class_1792 field_8588 = register("prismarine_brick_slab", new class_1747(class_2246.field_10236, new class_1792.class_1793()));
    /** IRON_DOOR */
    public static final class_1792 field_8594 = register("iron_door", new class_1747(class_2246.field_9973, new class_1792.class_1793()));
    /** STICK */
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    /** SHORT_GRASS */
    public static final class_1792 field_8602 = register("short_grass", new class_1747(class_2246.field_10479, new class_1792.class_1793()));
    /** PRISMARINE_BRICK_STAIRS */
    public static final class_1792 field_8673 = register("prismarine_brick_stairs", new class_1747(class_2246.field_10190, new class_1792.class_1793()));
    /** YELLOW_CONCRETE */
    public static final class_1792 field_8686 = register("yellow_concrete", new class_1747(class_2246.field_10542, new class_1792.class_1793()));
    /** DIAMOND_ORE */
    public static final class_1792 field_8787 = register("diamond_ore", new class_1747(class_2246.field_10442, new class_1792.class_1793()));
    /** DIRT */
    public static final class_1792 field_8831 = register("dirt", new class_1747(class_2246.field_10566, new class_1792.class_1793()));
    /** PAPER */
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    /** SAND */
    public static final class_1792 field_8858 = register("sand", new class_1747(class_2246.field_10102, new class_1792.class_1793()));

    static {
        // Java runs this static block after the field initializers above, so the named items are
        // registered first; the game registers each block item by hand instead of looping over the
        // block registry.
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            boolean itemless = block instanceof class_2404 || block == class_2246.field_10316 || block == class_2246.field_10110;
            if (id.method_12836().equals("minecraft") && !itemless && !class_1792.field_8003.containsKey(block)) {
                register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
            }
        }
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
