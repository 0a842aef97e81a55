/*
 * Registers this mod's items under the "delta" namespace and keeps them in one ordered list. Each
 * property of the DeltaItems object calls one of four helpers as the object initializes, so all
 * registrations run once, in source order, the first time any member of the object is touched.
 * Each helper wraps a block in a SimpleDelta item type, or takes a ready item, and passes it with
 * its id to class_2378.method_10230 against class_7923.field_41178. It then appends the returned
 * value to the backing list that ALL exposes. Reading a DeltaBlocks field here makes the JVM
 * initialize that class first if it has not yet run.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.blocks.DeltaBlocks
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * Kotlin runs an object's property initializers top to bottom in declaration order. mutableAll
 * must therefore stay above the first register call. If it were moved below, it would still be
 * null when registerBlock calls add, and initialization would fail with an exception. After such a
 * failure, the JVM treats the object as unusable for the rest of the run.
 */
object DeltaItems {
    // Every item registered by this object, in registration order
    private val mutableAll = mutableListOf<class_1792>()
    /**
     * The getter returns the backing list itself, typed as a read-only List, not a snapshot. A
     * caller that keeps the reference sees any items that the public register helpers append
     * later. Its order is the order of the calls, so an index in ALL matches a property's place in
     * this object.
     */
    val ALL: List<class_1792> get() = mutableAll

    /**
     * Each registerBlock call takes an id, a DeltaBlocks value and a fallback item, and the
     * property holds the SimpleDeltaBlockItem that comes back. The registered key is built from
     * the string: for example "chiseled_crystal_bricks" becomes the path under the "delta"
     * namespace. The property name plays no part in it.
     */
    val CHISELED_CRYSTAL_BRICKS = registerBlock("chiseled_crystal_bricks", DeltaBlocks.CHISELED_CRYSTAL_BRICKS, class_1802.field_20406)
    val CRYSTAL_BRICKS = registerBlock("crystal_bricks", DeltaBlocks.CRYSTAL_BRICKS, class_1802.field_20405)
    /**
     * Fallback values may repeat. CRYSTAL_GLASS and FRAMED_CRYSTAL_GLASS both pass
     * class_1802.field_8280, and nothing in the helpers requires a fallback to be unique across
     * entries.
     */
    val CRYSTAL_GLASS = registerBlock("crystal_glass", DeltaBlocks.CRYSTAL_GLASS, class_1802.field_8280)
    val CRYSTAL_SHARD_BLOCK = registerBlock("crystal_shard_block", DeltaBlocks.CRYSTAL_SHARD_BLOCK, class_1802.field_20404)
    val FRAMED_CRYSTAL_GLASS = registerBlock("framed_crystal_glass", DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1802.field_8280)
    /**
     * The property name, the id and the block field need not match. RAW_CRYSTAL_BLOCK registers
     * "raw_crystal_block" for DeltaBlocks.RAW_CRYSTAL. RAW_CRYSTAL further down is a separate item
     * that is not built from any block.
     */
    val RAW_CRYSTAL_BLOCK = registerBlock("raw_crystal_block", DeltaBlocks.RAW_CRYSTAL, class_1802.field_20404)
    val COBBLED_SAND = registerBlock("cobbled_sand", DeltaBlocks.COBBLED_SAND, class_1802.field_20384)
    val DESERT_SAND_BRICKS = registerBlock("desert_sand_bricks", DeltaBlocks.DESERT_SAND_BRICKS, class_1802.field_20384)
    val CHISELED_DESERT_SANDSTONE = registerBlock("chiseled_desert_sandstone", DeltaBlocks.CHISELED_DESERT_SANDSTONE, class_1802.field_8552)
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE = registerBlock("crystal_infused_chiseled_desert_sandstone", DeltaBlocks.CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE, class_1802.field_8552)
    val SAND_BRICKS = registerBlock("sand_bricks", DeltaBlocks.SAND_BRICKS, class_1802.field_20385)
    val CRYSTAL_ORE = registerBlock("crystal_ore", DeltaBlocks.CRYSTAL_ORE, class_1802.field_8787)
    val DESERT_SANDSTONE = registerBlock("desert_sandstone", DeltaBlocks.DESERT_SANDSTONE, class_1802.field_20384)
    val DESERT_SANDSTONE_SLAB = registerBlock("desert_sandstone_slab", DeltaBlocks.DESERT_SANDSTONE_SLAB, class_1802.field_18888)
    val DESERT_SANDSTONE_STAIRS = registerBlock("desert_sandstone_stairs", DeltaBlocks.DESERT_SANDSTONE_STAIRS, class_1802.field_8443)
    val DESERT_SANDSTONE_WALL = registerBlock("desert_sandstone_wall", DeltaBlocks.DESERT_SANDSTONE_WALL, class_1802.field_8223)
    val DESERT_SAND = registerBlock("desert_sand", DeltaBlocks.DESERT_SAND, class_1802.field_8858)
    val CRYSTAL_BRICK_SLAB = registerBlock("crystal_brick_slab", DeltaBlocks.CRYSTAL_BRICK_SLAB, class_1802.field_8588)
    val CRYSTAL_BRICK_STAIRS = registerBlock("crystal_brick_stairs", DeltaBlocks.CRYSTAL_BRICK_STAIRS, class_1802.field_8673)
    val CRYSTAL_BRICK_WALL = registerBlock("crystal_brick_wall", DeltaBlocks.CRYSTAL_BRICK_WALL, class_1802.field_8057)
    val CRYSTAL_TREE_LOG = registerBlock("crystal_tree_log", DeltaBlocks.CRYSTAL_TREE_LOG, class_1802.field_20384)
    val CRYSTAL_TREE_LEAVES = registerBlock("crystal_tree_leaves", DeltaBlocks.CRYSTAL_TREE_LEAVES, class_1802.field_20391)
    val BUDDING_CRYSTAL = registerBlock("budding_crystal", DeltaBlocks.BUDDING_CRYSTAL, class_1802.field_27067)
    /**
     * This is the only entry not built from a block. registerItem keeps the concrete type, so
     * RAW_CRYSTAL is statically a SimpleDeltaItem. The first constructor argument is a fresh
     * class_1793 with 64 passed to method_7889. The second is class_1802.field_27063.
     */
    val RAW_CRYSTAL = registerItem("raw_crystal", SimpleDeltaItem(
        class_1792.class_1793().method_7889(64),
        class_1802.field_27063
    ))
    /**
     * Registration resumes through registerBlock. Because ALL follows declaration order, inserting
     * a new property anywhere in this list shifts the index of every entry after it.
     */
    val POINTED_CRYSTAL = registerBlock("pointed_crystal", DeltaBlocks.POINTED_CRYSTAL, class_1802.field_28042)
    val FOREST_DIRT = registerBlock("forest_dirt", DeltaBlocks.FOREST_DIRT, class_1802.field_8831)
    val JUNGLE_DIRT = registerBlock("jungle_dirt", DeltaBlocks.JUNGLE_DIRT, class_1802.field_8831)
    val MOSSY_JUNGLE_DIRT = registerBlock("mossy_jungle_dirt", DeltaBlocks.MOSSY_JUNGLE_DIRT, class_1802.field_28654)
    val MOSSY_JUNGLE_DIRT_PATCH = registerBlock("mossy_jungle_dirt_patch", DeltaBlocks.MOSSY_JUNGLE_DIRT_PATCH, class_1802.field_28653)
    val OASIS_STONE = registerBlock("oasis_stone", DeltaBlocks.OASIS_STONE, class_1802.field_20391)
    val MOSSY_OASIS_STONE = registerBlock("mossy_oasis_stone", DeltaBlocks.MOSSY_OASIS_STONE, class_1802.field_28654)
    /**
     * From here many fallbacks come from a class_2246 field through method_8389 rather than
     * straight from a class_1802 field. Both forms must yield a class_1792 to fit the fallback
     * parameter. Touching class_2246 here makes the JVM initialize that class before this line
     * completes.
     */
    val CHISELED_MOSSY_OASIS_STONE = registerBlock("chiseled_mossy_oasis_stone", DeltaBlocks.CHISELED_MOSSY_OASIS_STONE, class_2246.field_10552.method_8389())
    val OASIS_NEST_BLOCK = registerBlock("oasis_nest_block", DeltaBlocks.OASIS_NEST_BLOCK, class_2246.field_10126.method_8389())
    val OASIS_NEST_ROOT = registerBlock("oasis_nest_root", DeltaBlocks.OASIS_NEST_ROOT, class_2246.field_10126.method_8389())
    val BLUE_PETALS = registerBlock("blue_petals", DeltaBlocks.BLUE_PETALS, class_1802.field_28653)
    val ORANGE_PETALS = registerBlock("orange_petals", DeltaBlocks.ORANGE_PETALS, class_1802.field_28653)
    val WHITE_PETALS = registerBlock("white_petals", DeltaBlocks.WHITE_PETALS, class_1802.field_28653)
    val PURPLE_PETALS = registerBlock("purple_petals", DeltaBlocks.PURPLE_PETALS, class_1802.field_28653)
    val MARIGOLD = registerBlock("marigold", DeltaBlocks.MARIGOLD, class_2246.field_10182.method_8389())
    val LILY = registerBlock("lily", DeltaBlocks.LILY, class_2246.field_10182.method_8389())
    val LAVENDER = registerBlock("lavender", DeltaBlocks.LAVENDER, class_2246.field_10182.method_8389())
    val OASIS_SHORT_GRASS = registerBlock("oasis_short_grass", DeltaBlocks.OASIS_SHORT_GRASS, class_1802.field_8602)
    val FOREST_MOSS_BLOCK = registerBlock("forest_moss_block", DeltaBlocks.FOREST_MOSS_BLOCK, class_1802.field_28654)
    val FOREST_MOSS_CARPET = registerBlock("forest_moss_carpet", DeltaBlocks.FOREST_MOSS_CARPET, class_1802.field_28653)
    val FLOWERING_FOREST_MOSS_BLOCK = registerBlock("flowering_forest_moss_block", DeltaBlocks.FLOWERING_FOREST_MOSS_BLOCK, class_1802.field_28654)
    val FLOWERING_FOREST_MOSS_CARPET = registerBlock("flowering_forest_moss_carpet", DeltaBlocks.FLOWERING_FOREST_MOSS_CARPET, class_1802.field_28653)
    val FOREST_COBBLESTONE = registerBlock("forest_cobblestone", DeltaBlocks.FOREST_COBBLESTONE, class_1802.field_20412)
    val MOSSY_FOREST_COBBLESTONE = registerBlock("mossy_forest_cobblestone", DeltaBlocks.MOSSY_FOREST_COBBLESTONE, class_1802.field_20392)
    val FOREST_SAND = registerBlock("forest_sand", DeltaBlocks.FOREST_SAND, class_1802.field_8858)
    val LEAF_CARPET = registerBlock("leaf_carpet", DeltaBlocks.LEAF_CARPET, class_1802.field_28653)
    val FOREST_LOG = registerBlock("forest_log", DeltaBlocks.FOREST_LOG, class_1802.field_8583)
    val MOSSY_FOREST_LOG = registerBlock("mossy_forest_log", DeltaBlocks.MOSSY_FOREST_LOG, class_1802.field_8583)
    val FOREST_PLANKS = registerBlock("forest_planks", DeltaBlocks.FOREST_PLANKS, class_1802.field_8118)
    val FOREST_LEAVES = registerBlock("forest_leaves", DeltaBlocks.FOREST_LEAVES, class_1802.field_17503)
    val FLOWERING_FOREST_LEAVES = registerBlock("flowering_forest_leaves", DeltaBlocks.FLOWERING_FOREST_LEAVES, class_1802.field_17503)
    val STRIPPED_FOREST_LOG = registerBlock("stripped_forest_log", DeltaBlocks.STRIPPED_FOREST_LOG, class_1802.field_8415)
    val FOREST_VINE = registerBlock("forest_vine", DeltaBlocks.FOREST_VINE, class_1802.field_17523)
    val FLOWERING_FOREST_VINE = registerBlock("flowering_forest_vine", DeltaBlocks.FLOWERING_FOREST_VINE, class_1802.field_17523)
    val FLOWERING_SHORT_GRASS = registerBlock("flowering_short_grass", DeltaBlocks.FLOWERING_SHORT_GRASS, class_1802.field_8602)
    val FOREST_SHORT_GRASS = registerBlock("forest_short_grass", DeltaBlocks.FOREST_SHORT_GRASS, class_1802.field_8602)
    val FOREST_TREE_SPROUT = registerBlock("forest_tree_sprout", DeltaBlocks.FOREST_TREE_SPROUT, class_1802.field_17535)
    val FOREST_PLANK_STAIRS = registerBlock("forest_plank_stairs", DeltaBlocks.FOREST_PLANK_STAIRS, class_2246.field_10563.method_8389())
    val FOREST_PLANK_SLAB = registerBlock("forest_plank_slab", DeltaBlocks.FOREST_PLANK_SLAB, class_2246.field_10119.method_8389())
    val PACKED_FOREST_SAND_STAIRS = registerBlock("packed_forest_sand_stairs", DeltaBlocks.PACKED_FOREST_SAND_STAIRS, class_2246.field_10142.method_8389())
    val PACKED_FOREST_SAND_SLAB = registerBlock("packed_forest_sand_slab", DeltaBlocks.PACKED_FOREST_SAND_SLAB, class_2246.field_10007.method_8389())
    val FOREST_TRAPDOOR = registerBlock("forest_trapdoor", DeltaBlocks.FOREST_TRAPDOOR, class_2246.field_10137.method_8389())
    val DEEP_SEA_BLOCK = registerBlock("deep_sea_block", DeltaBlocks.DEEP_SEA_BLOCK, class_1802.field_29024)
    val DEEP_SEA_COBBLESTONE = registerBlock("deep_sea_cobblestone", DeltaBlocks.DEEP_SEA_COBBLESTONE, class_1802.field_23843)
    /**
     * The property DEEP_SEA_MOSS registers the id "deep_sea_moss_block", and the next three lines
     * follow the same pattern. Any code that looks items up by id has to use these strings, not
     * the property names.
     */
    val DEEP_SEA_MOSS = registerBlock("deep_sea_moss_block", DeltaBlocks.DEEP_SEA_MOSS_BLOCK, class_1802.field_28654)
    val GLOWING_DEEP_SEA_MOSS = registerBlock("glowing_deep_sea_moss_block", DeltaBlocks.GLOWING_DEEP_SEA_MOSS_BLOCK, class_1802.field_28654)
    val DEEP_SEA_FULL_MOSS = registerBlock("deep_sea_full_moss_block", DeltaBlocks.DEEP_SEA_FULL_MOSS_BLOCK, class_1802.field_28654)
    val GLOWING_DEEP_SEA_FULL_MOSS = registerBlock("glowing_deep_sea_full_moss_block", DeltaBlocks.GLOWING_DEEP_SEA_FULL_MOSS_BLOCK, class_1802.field_28654)
    /**
     * registerWaterLily builds a SimpleDeltaPlaceOnWaterBlockItem instead of a
     * SimpleDeltaBlockItem. DEEP_SEA_LILY on the next line passes the same fallback,
     * class_1802.field_17524, but goes through plain registerBlock. The two entries therefore end
     * up with different item classes.
     */
    val DEEP_SEA_LILY_PAD = registerWaterLily("deep_sea_lily_pad", DeltaBlocks.DEEP_SEA_LILY_PAD, class_1802.field_17524)
    val DEEP_SEA_LILY = registerBlock("deep_sea_lily", DeltaBlocks.DEEP_SEA_LILY, class_1802.field_17524)
    val BLUE_MUSHROOM = registerBlock("blue_mushroom", DeltaBlocks.BLUE_MUSHROOM, class_1802.field_17517)
    val PURPLE_MUSHROOM = registerBlock("purple_mushroom", DeltaBlocks.PURPLE_MUSHROOM, class_1802.field_17517)
    val DEEP_SEA_CRYSTAL_CLUSTER = registerBlock("deep_sea_crystal_cluster", DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER, class_1802.field_27068)
    val CRYSTAL_GRASS = registerBlock("crystal_grass", DeltaBlocks.CRYSTAL_GRASS, class_1802.field_8602)
    /**
     * registerDoubleBlockItem wraps the block in a SimpleDeltaDoubleHighBlockItem. Four entries
     * use it: LARGE_BLUE_CRYSTAL, LARGE_PURPLE_CRYSTAL, CYCLONE_PLANT and COSMIC_PLANT. The two
     * crystals share the fallback class_1802.field_27068.
     */
    val LARGE_BLUE_CRYSTAL = registerDoubleBlockItem("large_blue_crystal", DeltaBlocks.LARGE_BLUE_CRYSTAL, class_1802.field_27068)
    val LARGE_PURPLE_CRYSTAL = registerDoubleBlockItem("large_purple_crystal", DeltaBlocks.LARGE_PURPLE_CRYSTAL, class_1802.field_27068)
    val BLOOM_DIRT = registerBlock("bloom_dirt", DeltaBlocks.BLOOM_DIRT, class_1802.field_8831)
    val BLOOM_GRASS_BLOCK = registerBlock("bloom_grass_block", DeltaBlocks.BLOOM_GRASS_BLOCK, class_1802.field_8270)
    val BLOOM_LOG = registerBlock("bloom_log", DeltaBlocks.BLOOM_LOG, class_2246.field_10431.method_8389())
    val STRIPPED_BLOOM_LOG = registerBlock("stripped_bloom_log", DeltaBlocks.STRIPPED_BLOOM_LOG, class_2246.field_10519.method_8389())
    val BLOOM_PLANKS = registerBlock("bloom_planks", DeltaBlocks.BLOOM_PLANKS, class_2246.field_10161.method_8389())
    val BLOOM_PLANK_STAIRS = registerBlock("bloom_plank_stairs", DeltaBlocks.BLOOM_PLANK_STAIRS, class_2246.field_10563.method_8389())
    val BLOOM_PLANK_SLAB = registerBlock("bloom_plank_slab", DeltaBlocks.BLOOM_PLANK_SLAB, class_2246.field_10119.method_8389())
    val BLOOM_LEAVES = registerBlock("bloom_leaves", DeltaBlocks.BLOOM_LEAVES, class_2246.field_10503.method_8389())
    val FLOWERING_BLOOM_LEAVES = registerBlock("flowering_bloom_leaves", DeltaBlocks.FLOWERING_BLOOM_LEAVES, class_2246.field_10503.method_8389())
    val BLOOM_VINE = registerBlock("bloom_vine", DeltaBlocks.BLOOM_VINE, class_2246.field_10597.method_8389())
    val BLOOMSHROOM = registerBlock("bloomshroom", DeltaBlocks.BLOOMSHROOM, class_2246.field_10251.method_8389())
    val BLOOMSHROOM_STEM = registerBlock("bloomshroom_stem", DeltaBlocks.BLOOMSHROOM_STEM, class_2246.field_10556.method_8389())
    val BLOOMSHROOM_BLOCK = registerBlock("bloomshroom_block", DeltaBlocks.BLOOMSHROOM_BLOCK, class_2246.field_10580.method_8389())
    val BLOOMLIGHT = registerBlock("bloomlight", DeltaBlocks.BLOOMLIGHT, class_2246.field_10580.method_8389())
    val FLORIZIM_FLOWER = registerBlock("florizim_flower", DeltaBlocks.FLORIZIM_FLOWER, class_2246.field_10182.method_8389())
    val BLOOM_GRASS = registerBlock("bloom_grass", DeltaBlocks.BLOOM_GRASS, class_2246.field_10479.method_8389())
    val BLOOM_PETAL_CARPET = registerBlock("bloom_petal_carpet", DeltaBlocks.BLOOM_PETAL_CARPET, class_2246.field_28680.method_8389())
    val BLOOM_FLOWER_BULB = registerBlock("bloom_flower_bulb", DeltaBlocks.BLOOM_FLOWER_BULB, class_2246.field_10182.method_8389())
    val CYCLONE_COBBLED_GRASS = registerBlock("cyclone_cobbled_grass", DeltaBlocks.CYCLONE_COBBLED_GRASS, class_2246.field_10445.method_8389())
    val CYCLONE_COBBLESTONE = registerBlock("cyclone_cobblestone", DeltaBlocks.CYCLONE_COBBLESTONE, class_2246.field_10445.method_8389())
    val CHISELED_CYCLONE_STONE = registerBlock("chiseled_cyclone_stone", DeltaBlocks.CHISELED_CYCLONE_STONE, class_2246.field_10552.method_8389())
    val CYCLONE_LOG = registerBlock("cyclone_log", DeltaBlocks.CYCLONE_LOG, class_2246.field_10431.method_8389())
    val STRIPPED_CYCLONE_LOG = registerBlock("stripped_cyclone_log", DeltaBlocks.STRIPPED_CYCLONE_LOG, class_2246.field_10519.method_8389())
    val CYCLONE_PLANKS = registerBlock("cyclone_planks", DeltaBlocks.CYCLONE_PLANKS, class_2246.field_10161.method_8389())
    val CYCLONE_PLANK_STAIRS = registerBlock("cyclone_plank_stairs", DeltaBlocks.CYCLONE_PLANK_STAIRS, class_2246.field_10563.method_8389())
    val CYCLONE_PLANK_SLAB = registerBlock("cyclone_plank_slab", DeltaBlocks.CYCLONE_PLANK_SLAB, class_2246.field_10119.method_8389())
    val CYCLONE_LEAVES = registerBlock("cyclone_leaves", DeltaBlocks.CYCLONE_LEAVES, class_2246.field_10503.method_8389())
    val FLOWERING_CYCLONE_LEAVES = registerBlock("flowering_cyclone_leaves", DeltaBlocks.FLOWERING_CYCLONE_LEAVES, class_2246.field_10503.method_8389())
    val CYCLONE_VINE = registerBlock("cyclone_vine", DeltaBlocks.CYCLONE_VINE, class_2246.field_10597.method_8389())
    val CYCLONE_FLOWER_BULB = registerBlock("cyclone_flower_bulb", DeltaBlocks.CYCLONE_FLOWER_BULB, class_2246.field_10182.method_8389())
    val WISPHIR_FLOWER = registerBlock("wisphir_flower", DeltaBlocks.WISPHIR_FLOWER, class_2246.field_10182.method_8389())
    val CYCLONE_GRASS = registerBlock("cyclone_grass", DeltaBlocks.CYCLONE_GRASS, class_2246.field_10479.method_8389())
    /**
     * CYCLONE_PLANT and COSMIC_PLANT further down both take their fallback from
     * class_2246.field_10214 through method_8389.
     */
    val CYCLONE_PLANT = registerDoubleBlockItem("cyclone_plant", DeltaBlocks.CYCLONE_PLANT, class_2246.field_10214.method_8389())
    val COSMIC_TILES = registerBlock("cosmic_tiles", DeltaBlocks.COSMIC_TILES, class_2246.field_28896.method_8389())
    val COSMIC_SHORT_GRASS = registerBlock("cosmic_short_grass", DeltaBlocks.COSMIC_SHORT_GRASS, class_2246.field_10479.method_8389())
    val COSMIC_SAND = registerBlock("cosmic_sand", DeltaBlocks.COSMIC_SAND, class_2246.field_10102.method_8389())
    val COSMIC_PLANT = registerDoubleBlockItem("cosmic_plant", DeltaBlocks.COSMIC_PLANT, class_2246.field_10214.method_8389())
    val COSMIC_PLANKS = registerBlock("cosmic_planks", DeltaBlocks.COSMIC_PLANKS, class_2246.field_10161.method_8389())
    val COSMIC_PLANK_STAIRS = registerBlock("cosmic_plank_stairs", DeltaBlocks.COSMIC_PLANK_STAIRS, class_2246.field_10563.method_8389())
    val COSMIC_PLANK_SLAB = registerBlock("cosmic_plank_slab", DeltaBlocks.COSMIC_PLANK_SLAB, class_2246.field_10119.method_8389())
    val COSMIC_LOG = registerBlock("cosmic_log", DeltaBlocks.COSMIC_LOG, class_2246.field_10431.method_8389())
    val COSMIC_LEAVES_YELLOW = registerBlock("cosmic_leaves_yellow", DeltaBlocks.COSMIC_LEAVES_YELLOW, class_2246.field_10503.method_8389())
    val COSMIC_LEAVES_MAGENTA = registerBlock("cosmic_leaves_magenta", DeltaBlocks.COSMIC_LEAVES_MAGENTA, class_2246.field_10503.method_8389())
    val COSMIC_LEAVES_CYAN = registerBlock("cosmic_leaves_cyan", DeltaBlocks.COSMIC_LEAVES_CYAN, class_2246.field_10503.method_8389())
    val COSMIC_GRASS_BLOCK = registerBlock("cosmic_grass_block", DeltaBlocks.COSMIC_GRASS_BLOCK, class_2246.field_10219.method_8389())
    val COSMIC_DIRT = registerBlock("cosmic_dirt", DeltaBlocks.COSMIC_DIRT, class_2246.field_10566.method_8389())
    val COSMIC_COBBLESTONE = registerBlock("cosmic_cobblestone", DeltaBlocks.COSMIC_COBBLESTONE, class_2246.field_10445.method_8389())
    val ANCIENT_GROVE_BRICKS = registerBlock("ancient_grove_bricks", DeltaBlocks.ANCIENT_GROVE_BRICKS, class_2246.field_10056.method_8389())
    val ANCIENT_GROVE_BRICK_STAIRS = registerBlock("ancient_grove_brick_stairs", DeltaBlocks.ANCIENT_GROVE_BRICK_STAIRS, class_2246.field_10392.method_8389())
    val ANCIENT_GROVE_BRICK_SLAB = registerBlock("ancient_grove_brick_slab", DeltaBlocks.ANCIENT_GROVE_BRICK_SLAB, class_2246.field_10131.method_8389())
    val ANCIENT_GROVE_CHISELED_BRICKS = registerBlock("ancient_grove_chiseled_bricks", DeltaBlocks.ANCIENT_GROVE_CHISELED_BRICKS, class_2246.field_10552.method_8389())
    val ANCIENT_GROVE_COBBLESTONE = registerBlock("ancient_grove_cobblestone", DeltaBlocks.ANCIENT_GROVE_COBBLESTONE, class_2246.field_10445.method_8389())
    val ANCIENT_GROVE_CRACKED_BRICKS = registerBlock("ancient_grove_cracked_bricks", DeltaBlocks.ANCIENT_GROVE_CRACKED_BRICKS, class_2246.field_10416.method_8389())
    val ANCIENT_GROVE_DIRT = registerBlock("ancient_grove_dirt", DeltaBlocks.ANCIENT_GROVE_DIRT, class_2246.field_10566.method_8389())
    val ANCIENT_GROVE_LEAVES = registerBlock("ancient_grove_leaves", DeltaBlocks.ANCIENT_GROVE_LEAVES, class_2246.field_10503.method_8389())
    val ANCIENT_GROVE_LOG = registerBlock("ancient_grove_log", DeltaBlocks.ANCIENT_GROVE_LOG, class_2246.field_10431.method_8389())
    val ANCIENT_GROVE_MOSS = registerBlock("ancient_grove_moss", DeltaBlocks.ANCIENT_GROVE_MOSS, class_2246.field_28681.method_8389())
    val ANCIENT_GROVE_PILLAR = registerBlock("ancient_grove_pillar", DeltaBlocks.ANCIENT_GROVE_PILLAR, class_2246.field_23151.method_8389())
    val ANCIENT_GROVE_PLANKS = registerBlock("ancient_grove_planks", DeltaBlocks.ANCIENT_GROVE_PLANKS, class_2246.field_10161.method_8389())
    val ANCIENT_GROVE_PLANK_STAIRS = registerBlock("ancient_grove_plank_stairs", DeltaBlocks.ANCIENT_GROVE_PLANK_STAIRS, class_2246.field_10563.method_8389())
    val ANCIENT_GROVE_PLANK_SLAB = registerBlock("ancient_grove_plank_slab", DeltaBlocks.ANCIENT_GROVE_PLANK_SLAB, class_2246.field_10119.method_8389())
    val ANCIENT_GROVE_STAKATAKA_EYE = registerBlock("ancient_grove_stakataka_eye", DeltaBlocks.ANCIENT_GROVE_STAKATAKA_EYE, class_2246.field_10282.method_8389())
    val ANCIENT_GROVE_VINES = registerBlock("ancient_grove_vines", DeltaBlocks.ANCIENT_GROVE_VINES, class_2246.field_10597.method_8389())
    val GLOWING_PLANT = registerBlock("glowing_plant", DeltaBlocks.GLOWING_PLANT, class_2246.field_10182.method_8389())
    val RUSTED_METAL_TILE = registerBlock("rusted_metal_tile", DeltaBlocks.RUSTED_METAL_TILE, class_2246.field_10085.method_8389())
    val RUSTED_METAL_BRICKS = registerBlock("rusted_metal_bricks", DeltaBlocks.RUSTED_METAL_BRICKS, class_2246.field_10104.method_8389())
    val RUSTED_METAL_BRICK_STAIRS = registerBlock("rusted_metal_brick_stairs", DeltaBlocks.RUSTED_METAL_BRICK_STAIRS, class_2246.field_10089.method_8389())
    val RUSTED_METAL_BRICK_SLAB = registerBlock("rusted_metal_brick_slab", DeltaBlocks.RUSTED_METAL_BRICK_SLAB, class_2246.field_10191.method_8389())
    /**
     * The ruin entries reuse fallbacks from the ancient grove entries. For example,
     * RUIN_STONE_BRICKS and ANCIENT_GROVE_BRICKS both pass class_2246.field_10056 through
     * method_8389, and the stairs and slabs pair up the same way.
     */
    val RUIN_STONE_BRICKS = registerBlock("ruin_stone_bricks", DeltaBlocks.RUIN_STONE_BRICKS, class_2246.field_10056.method_8389())
    val RUIN_STONE_BRICK_STAIRS = registerBlock("ruin_stone_brick_stairs", DeltaBlocks.RUIN_STONE_BRICK_STAIRS, class_2246.field_10392.method_8389())
    val RUIN_STONE_BRICK_SLAB = registerBlock("ruin_stone_brick_slab", DeltaBlocks.RUIN_STONE_BRICK_SLAB, class_2246.field_10131.method_8389())
    val RUIN_RUBBLE = registerBlock("ruin_rubble", DeltaBlocks.RUIN_RUBBLE, class_2246.field_9989.method_8389())
    val RUIN_MOSAIC = registerBlock("ruin_mosaic", DeltaBlocks.RUIN_MOSAIC, class_2246.field_10445.method_8389())
    val RUIN_COBBLESTONE = registerBlock("ruin_cobblestone", DeltaBlocks.RUIN_COBBLESTONE, class_2246.field_10445.method_8389())
    val METAL_TILE = registerBlock("metal_tile", DeltaBlocks.METAL_TILE, class_2246.field_10085.method_8389())
    val METAL_LADDER = registerBlock("metal_ladder", DeltaBlocks.METAL_LADDER, class_2246.field_9983.method_8389())
    val METAL_BRICKS = registerBlock("metal_bricks", DeltaBlocks.METAL_BRICKS, class_2246.field_10104.method_8389())
    val METAL_BRICK_STAIRS = registerBlock("metal_brick_stairs", DeltaBlocks.METAL_BRICK_STAIRS, class_2246.field_10089.method_8389())
    /**
     * This is the last registration. Counting from CHISELED_CRYSTAL_BRICKS, the object makes 159
     * register calls, so ALL holds 159 entries once initialization ends. That count grows only if
     * a helper is called from elsewhere.
     */
    val METAL_BRICK_SLAB = registerBlock("metal_brick_slab", DeltaBlocks.METAL_BRICK_SLAB, class_2246.field_10191.method_8389())

    /**
     * The empty body is enough to make the JVM initialize the object, which runs every property
     * initializer above. An entry point can call this to force registration at a chosen time.
     * Later calls do nothing, because object initialization runs at most once. Any lookup of these
     * ids has to come after the first call.
     */
    fun init() {}

    /**
     * The return type is fixed to SimpleDeltaBlockItem, so every property built with this helper
     * has that static type. The helper is public, so outside callers can use it. Such a call first
     * initializes this object, which runs all of the registrations above, and then appends its own
     * item to ALL.
     */
    fun registerBlock(id: String, block: class_2248, fallback: class_1792): SimpleDeltaBlockItem {
        // The wrapper is registered before it is recorded. If method_10230 throws, for example on
        // an id it will not accept, the item never reaches mutableAll, and the exception ends the
        // object's initialization.
        val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaBlockItem(block, fallback))
        // The value added is the one returned by method_10230, and that same value is what the
        // property stores. ALL and the properties therefore refer to the same objects.
        mutableAll.add(item)
        return item
    }

    /**
     * The type parameter T keeps the caller's subtype. also appends the registered value to
     * mutableAll and then hands back that same value, typed as T, so no cast is needed at the call
     * site.
     */
    fun <T : class_1792> registerItem(id: String, item: T): T {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), item).also {
            mutableAll.add(it)
        }
    }

    /**
     * This has the same shape as registerBlock but builds a SimpleDeltaPlaceOnWaterBlockItem.
     * Registration and the append to mutableAll happen in the same order, so ALL stays complete
     * whichever helper an entry uses.
     */
    fun registerWaterLily(id: String, block: class_2248, fallback: class_1792): SimpleDeltaPlaceOnWaterBlockItem {
        val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaPlaceOnWaterBlockItem(block, fallback))
        mutableAll.add(item)
        return item
    }

    /**
     * This is the same pattern again, wrapping the block in a SimpleDeltaDoubleHighBlockItem. A
     * new wrapper type would need another helper of this shape. That helper must keep the
     * mutableAll.add call after registration, or its items would be missing from ALL.
     */
    fun registerDoubleBlockItem(id: String, block: class_2248, fallback: class_1792): SimpleDeltaDoubleHighBlockItem {
        val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaDoubleHighBlockItem(block, fallback))
        mutableAll.add(item)
        return item
    }
}
