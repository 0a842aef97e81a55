/*
 * Creates the mod's item objects once, as properties of a singleton, and groups them under biome
 * headings. Nearly every property passes one DeltaBlocks block, plus zero or more DeltaItemTags
 * values, to a deltaBlockItem-style helper; RAW_CRYSTAL alone uses deltaItem with no arguments.
 * Kotlin runs these initializers top to bottom the first time DeltaItems is touched, so every
 * DeltaBlocks field named here is read during that first access. ALL is declared first, so it
 * already exists while the later initializers run. The three deltaDoubleHighBlockItem entries read
 * other properties of this object, so those properties must stay declared above them.
 */
package dev.delta.deltamod.items

import net.minecraft.class_1792

// Shared item list and the Delta block and item instances, grouped by biome.
object DeltaItems {
    /**
     * The static type is the read-only List, but the value is a MutableList from mutableListOf,
     * and no line in this object adds to it. It is declared before every other property because
     * object properties initialize in source order. If any initializer below reached ALL while
     * this line sat further down, it would see null instead of a list.
     */
    val ALL: List<class_1792> = mutableListOf()

    /**
     * The six crystal decoration entries from here through RAW_CRYSTAL_BLOCK each pass
     * DECORATION_CHISELED as their only tag. To add a tag to the group, edit all six calls.
     */
    val CHISELED_CRYSTAL_BRICKS = deltaBlockItem(
        DeltaBlocks.CHISELED_CRYSTAL_BRICKS,
        DeltaItemTags.DECORATION_CHISELED,
    )

    val CRYSTAL_BRICKS = deltaBlockItem(
        DeltaBlocks.CRYSTAL_BRICKS,
        DeltaItemTags.DECORATION_CHISELED,
    )

    val CRYSTAL_GLASS = deltaBlockItem(
        DeltaBlocks.CRYSTAL_GLASS,
        DeltaItemTags.DECORATION_CHISELED,
    )

    val CRYSTAL_SHARD_BLOCK = deltaBlockItem(
        DeltaBlocks.CRYSTAL_SHARD_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
    )

    val FRAMED_CRYSTAL_GLASS = deltaBlockItem(
        DeltaBlocks.FRAMED_CRYSTAL_GLASS,
        DeltaItemTags.DECORATION_CHISELED,
    )

    val RAW_CRYSTAL_BLOCK = deltaBlockItem(
        DeltaBlocks.RAW_CRYSTAL_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
    )

    /**
     * This entry passes only the block, so its tag arguments are empty, like many entries below.
     * The desert sand bricks and sandstone pieces that follow are untagged in the same way, apart
     * from the four DESERT_SANDSTONE shapes.
     */
    val COBBLED_SAND = deltaBlockItem(DeltaBlocks.COBBLED_SAND)

    val DESERT_SAND_BRICKS = deltaBlockItem(DeltaBlocks.DESERT_SAND_BRICKS)

    val CHISELED_DESERT_SANDSTONE = deltaBlockItem(DeltaBlocks.CHISELED_DESERT_SANDSTONE)

    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE = deltaBlockItem(
        DeltaBlocks.CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE,
    )

    val SAND_BRICKS = deltaBlockItem(DeltaBlocks.SAND_BRICKS)

    val SAND_BRICK_WALL = deltaBlockItem(DeltaBlocks.SAND_BRICK_WALL)

    /**
     * CRYSTAL_ORE is the only entry in this object that passes ORES_SMELTABLE.
     */
    val CRYSTAL_ORE = deltaBlockItem(
        DeltaBlocks.CRYSTAL_ORE,
        DeltaItemTags.ORES_SMELTABLE,
    )

    /**
     * The block, slab, stairs and wall shapes of desert sandstone each pass the same pair,
     * STRIPPABLE then SAND_PILE. Edit the four calls together if the shapes are to keep matching
     * tags.
     */
    val DESERT_SANDSTONE = deltaBlockItem(
        DeltaBlocks.DESERT_SANDSTONE,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.SAND_PILE,
    )

    val DESERT_SANDSTONE_SLAB = deltaBlockItem(
        DeltaBlocks.DESERT_SANDSTONE_SLAB,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.SAND_PILE,
    )

    val DESERT_SANDSTONE_STAIRS = deltaBlockItem(
        DeltaBlocks.DESERT_SANDSTONE_STAIRS,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.SAND_PILE,
    )

    val DESERT_SANDSTONE_WALL = deltaBlockItem(
        DeltaBlocks.DESERT_SANDSTONE_WALL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.SAND_PILE,
    )

    /**
     * DESERT_SAND passes no tags, unlike the sandstone shapes above it that also carry SAND_PILE.
     */
    val DESERT_SAND = deltaBlockItem(DeltaBlocks.DESERT_SAND)

    val CRYSTAL_BRICK_SLAB = deltaBlockItem(DeltaBlocks.CRYSTAL_BRICK_SLAB)

    val CRYSTAL_BRICK_STAIRS = deltaBlockItem(DeltaBlocks.CRYSTAL_BRICK_STAIRS)

    val CRYSTAL_BRICK_WALL = deltaBlockItem(DeltaBlocks.CRYSTAL_BRICK_WALL)

    /**
     * These five tags match BLOOM_LOG's set exactly. CYCLONE_LOG and COSMIC_LOG use the same set
     * plus CAN_FALL, so a change meant for all tree logs has to be made in each call.
     */
    val CRYSTAL_TREE_LOG = deltaBlockItem(
        DeltaBlocks.CRYSTAL_TREE_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE,
    )

    /**
     * This entry has CHANGES_UNDER_CHISEL with no target tag after it. FOREST_LEAVES and the other
     * leaves pair the same tag with CHISEL_TO_VINES.
     */
    val CRYSTAL_TREE_LEAVES = deltaBlockItem(
        DeltaBlocks.CRYSTAL_TREE_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
    )

    /**
     * BUDDING_CRYSTAL and GLIMMERING_CRYSTAL are the only two entries that pass
     * CAN_BE_SILK_TOUCHED.
     */
    val BUDDING_CRYSTAL = deltaBlockItem(
        DeltaBlocks.BUDDING_CRYSTAL,
        DeltaItemTags.CAN_BE_SILK_TOUCHED,
    )

    /**
     * This is the one property built with deltaItem and no arguments, so it is the only item here
     * not created from a DeltaBlocks block.
     */
    val RAW_CRYSTAL = deltaItem()

    val POINTED_CRYSTAL = deltaBlockItem(DeltaBlocks.POINTED_CRYSTAL)

    // Forest Biome
    val FOREST_DIRT = deltaBlockItem(DeltaBlocks.FOREST_DIRT)

    /**
     * The Forest heading above also covers these jungle and oasis entries. The next heading, Deep
     * Sea, starts at DEEP_SEA_BLOCK.
     */
    val JUNGLE_DIRT = deltaBlockItem(DeltaBlocks.JUNGLE_DIRT)

    val MOSSY_JUNGLE_DIRT = deltaBlockItem(DeltaBlocks.MOSSY_JUNGLE_DIRT)

    val MOSSY_JUNGLE_DIRT_PATCH = deltaBlockItem(DeltaBlocks.MOSSY_JUNGLE_DIRT_PATCH)

    val OASIS_STONE = deltaBlockItem(DeltaBlocks.OASIS_STONE)

    val MOSSY_OASIS_STONE = deltaBlockItem(DeltaBlocks.MOSSY_OASIS_STONE)

    /**
     * This entry has four tags, including CATCH_FALLING_LEAVES. The two forest moss blocks below
     * take the same tags plus CHISEL_TO_STAIRS, in a different order.
     */
    val OASIS_MOSS_BLOCK = deltaBlockItem(
        DeltaBlocks.OASIS_MOSS_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    val CHISELED_MOSSY_OASIS_STONE = deltaBlockItem(DeltaBlocks.CHISELED_MOSSY_OASIS_STONE)

    val OASIS_NEST_BLOCK = deltaBlockItem(DeltaBlocks.OASIS_NEST_BLOCK)

    val OASIS_NEST_ROOT = deltaBlockItem(DeltaBlocks.OASIS_NEST_ROOT)

    /**
     * All four petal colours pass both CHISEL_TO_CARPET and CHISEL_TO_CARPET_TAG, which are
     * separate DeltaItemTags members, with COMPOST_1 between them. Editing one colour's list
     * without the other three makes the petals differ.
     */
    val BLUE_PETALS = deltaBlockItem(
        DeltaBlocks.BLUE_PETALS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CHISEL_TO_CARPET_TAG
    )

    val ORANGE_PETALS = deltaBlockItem(
        DeltaBlocks.ORANGE_PETALS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CHISEL_TO_CARPET_TAG
    )

    val WHITE_PETALS = deltaBlockItem(
        DeltaBlocks.WHITE_PETALS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CHISEL_TO_CARPET_TAG
    )

    val PURPLE_PETALS = deltaBlockItem(
        DeltaBlocks.PURPLE_PETALS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CHISEL_TO_CARPET_TAG
    )

    /**
     * MARIGOLD, LILY and LAVENDER keep CHISEL_TO_CARPET and COMPOST_1 but do not pass the
     * CHISEL_TO_CARPET_TAG that the petals carry.
     */
    val MARIGOLD = deltaBlockItem(
        DeltaBlocks.MARIGOLD,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    val LILY = deltaBlockItem(
        DeltaBlocks.LILY,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    val LAVENDER = deltaBlockItem(
        DeltaBlocks.LAVENDER,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    /**
     * This grass uses the same two tags as the three flowers above, CHISEL_TO_CARPET then
     * COMPOST_1.
     */
    val OASIS_SHORT_GRASS = deltaBlockItem(
        DeltaBlocks.OASIS_SHORT_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1
    )

    /**
     * FOREST_MOSS_BLOCK and FLOWERING_FOREST_MOSS_BLOCK pass the same five tags in the same order.
     * Each moss block is followed by its own untagged carpet item.
     */
    val FOREST_MOSS_BLOCK = deltaBlockItem(
        DeltaBlocks.FOREST_MOSS_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    /**
     * The carpet passes no tags of its own, even though its moss block carries CHISEL_TO_CARPET.
     */
    val FOREST_MOSS_CARPET = deltaBlockItem(DeltaBlocks.FOREST_MOSS_CARPET)

    val FLOWERING_FOREST_MOSS_BLOCK = deltaBlockItem(
        DeltaBlocks.FLOWERING_FOREST_MOSS_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    val FLOWERING_FOREST_MOSS_CARPET = deltaBlockItem(DeltaBlocks.FLOWERING_FOREST_MOSS_CARPET)

    val FOREST_COBBLESTONE = deltaBlockItem(DeltaBlocks.FOREST_COBBLESTONE)

    val MOSSY_FOREST_COBBLESTONE = deltaBlockItem(DeltaBlocks.MOSSY_FOREST_COBBLESTONE)

    val FOREST_SAND = deltaBlockItem(DeltaBlocks.FOREST_SAND)

    /**
     * The property name here is LEAF_CARPET while the block is DeltaBlocks.FADING_LEAF_CARPET, so
     * searching for either name alone finds only one side of the pair.
     */
    val LEAF_CARPET = deltaBlockItem(DeltaBlocks.FADING_LEAF_CARPET)

    /**
     * With ten tags, this is the longest tag list in the object. It is the only entry with
     * CHANGES_UNDER_EXPLOSION and EXPLOSION_TO_BARK. Its three CHANGES_UNDER tags (carve, chisel,
     * explosion) are each followed by the matching _TO_BARK tag.
     */
    val FOREST_LOG = deltaBlockItem(
        DeltaBlocks.FOREST_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.CHANGES_UNDER_CARVE,
        DeltaItemTags.CARVE_TO_BARK,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.CHANGES_UNDER_EXPLOSION,
        DeltaItemTags.EXPLOSION_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    /**
     * Although it is a log, this entry passes none of the log tags above, such as IS_LOG or
     * LOG_PILE. It takes only COMPOST_1 and CATCH_FALLING_LEAVES.
     */
    val MOSSY_FOREST_LOG = deltaBlockItem(
        DeltaBlocks.MOSSY_FOREST_LOG,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    /**
     * The forest, bloom, cyclone, glimmering and cosmic planks all pass CHISEL_TO_STAIRS and
     * CHISEL_TO_SLABS. Each biome also declares its own untagged plank stairs and slab items, here
     * at FOREST_PLANK_STAIRS and FOREST_PLANK_SLAB.
     */
    val FOREST_PLANKS = deltaBlockItem(
        DeltaBlocks.FOREST_PLANKS,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
    )

    /**
     * Both forest leaves, like the bloom, cyclone and cosmic leaves, pair CHANGES_UNDER_CHISEL
     * with CHISEL_TO_VINES. The vine items themselves pass no tags.
     */
    val FOREST_LEAVES = deltaBlockItem(
        DeltaBlocks.FOREST_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val FLOWERING_FOREST_LEAVES = deltaBlockItem(
        DeltaBlocks.FLOWERING_FOREST_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    /**
     * The stripped log targets WOOD where FOREST_LOG targets BARK. It is the only stripped log
     * here with the carve pair as well as the chisel pair. The bloom and cyclone stripped logs
     * carry only the chisel pair.
     */
    val STRIPPED_FOREST_LOG = deltaBlockItem(
        DeltaBlocks.STRIPPED_FOREST_LOG,
        DeltaItemTags.CHANGES_UNDER_CARVE,
        DeltaItemTags.CARVE_TO_WOOD,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_WOOD
    )

    val FOREST_VINE = deltaBlockItem(DeltaBlocks.FOREST_VINE)

    val FLOWERING_FOREST_VINE = deltaBlockItem(DeltaBlocks.FLOWERING_FOREST_VINE)

    /**
     * The two forest grasses below match the flowers' pair of CHISEL_TO_CARPET and COMPOST_1.
     */
    val FLOWERING_SHORT_GRASS = deltaBlockItem(
        DeltaBlocks.FLOWERING_SHORT_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    val FOREST_SHORT_GRASS = deltaBlockItem(
        DeltaBlocks.FOREST_SHORT_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    /**
     * The sprout passes CHISEL_TO_CARPET but not COMPOST_1, unlike the two grasses just above it.
     */
    val FOREST_TREE_SPROUT = deltaBlockItem(
        DeltaBlocks.FOREST_TREE_SPROUT,
        DeltaItemTags.CHISEL_TO_CARPET,
    )

    val FOREST_PLANK_STAIRS = deltaBlockItem(DeltaBlocks.FOREST_PLANK_STAIRS)

    val FOREST_PLANK_SLAB = deltaBlockItem(DeltaBlocks.FOREST_PLANK_SLAB)

    val PACKED_FOREST_SAND_STAIRS = deltaBlockItem(DeltaBlocks.PACKED_FOREST_SAND_STAIRS)

    val PACKED_FOREST_SAND_SLAB = deltaBlockItem(DeltaBlocks.PACKED_FOREST_SAND_SLAB)

    val FOREST_TRAPDOOR = deltaBlockItem(DeltaBlocks.FOREST_TRAPDOOR)

    // Deep Sea Biome
    val DEEP_SEA_BLOCK = deltaBlockItem(
        DeltaBlocks.DEEP_SEA_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS
    )

    val DEEP_SEA_COBBLESTONE = deltaBlockItem(DeltaBlocks.DEEP_SEA_COBBLESTONE)

    /**
     * DEEP_SEA_MOSS and GLOWING_DEEP_SEA_MOSS each pass ANY_HOE and CAN_BE_WATER, the only entries
     * using CAN_BE_WATER. Their FULL_MOSS counterparts below pass no tags.
     */
    val DEEP_SEA_MOSS = deltaBlockItem(
        DeltaBlocks.DEEP_SEA_MOSS,
        DeltaItemTags.ANY_HOE,
        DeltaItemTags.CAN_BE_WATER
    )

    val GLOWING_DEEP_SEA_MOSS = deltaBlockItem(
        DeltaBlocks.GLOWING_DEEP_SEA_MOSS,
        DeltaItemTags.ANY_HOE,
        DeltaItemTags.CAN_BE_WATER
    )

    val DEEP_SEA_FULL_MOSS = deltaBlockItem(DeltaBlocks.DEEP_SEA_FULL_MOSS)

    val GLOWING_DEEP_SEA_FULL_MOSS = deltaBlockItem(DeltaBlocks.GLOWING_DEEP_SEA_FULL_MOSS)

    /**
     * This is the only call to deltaWaterPlantBlockItem, so the lily pad is built differently from
     * the lily that follows it.
     */
    val DEEP_SEA_LILY_PAD = deltaWaterPlantBlockItem(
        DeltaBlocks.DEEP_SEA_LILY_PAD,
    )

    val DEEP_SEA_LILY = deltaBlockItem(
        DeltaBlocks.DEEP_SEA_LILY,
    )

    val BLUE_MUSHROOM = deltaBlockItem(
        DeltaBlocks.BLUE_MUSHROOM,
    )

    val PURPLE_MUSHROOM = deltaBlockItem(
        DeltaBlocks.PURPLE_MUSHROOM,
    )

    /**
     * This entry uses CHISEL_TO_CARPET_TAG without the plain CHISEL_TO_CARPET that the petals pair
     * it with.
     */
    val DEEP_SEA_CRYSTAL_CLUSTER = deltaBlockItem(
        DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER,
        DeltaItemTags.CHISEL_TO_CARPET_TAG
    )

    val CRYSTAL_GRASS = deltaBlockItem(DeltaBlocks.CRYSTAL_GRASS)

    /**
     * The second argument is another property of this object, so CRYSTAL_GRASS must stay declared
     * above this line. Moved below, it would still be null when this initializer runs, because
     * object properties initialize in source order. Both large crystals share it.
     */
    val LARGE_BLUE_CRYSTAL = deltaDoubleHighBlockItem(
        DeltaBlocks.LARGE_BLUE_CRYSTAL,
        DeltaItems.CRYSTAL_GRASS,
    )

    val LARGE_PURPLE_CRYSTAL = deltaDoubleHighBlockItem(
        DeltaBlocks.LARGE_PURPLE_CRYSTAL,
        DeltaItems.CRYSTAL_GRASS,
    )

    // Bloom Biome
    val BLOOM_DIRT = deltaBlockItem(
        DeltaBlocks.BLOOM_DIRT,
        DeltaItemTags.CHISEL_TO_COARSE,
        DeltaItemTags.COMPOST_2,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    /**
     * BLOOM_GRASS_BLOCK and BLOOM_DIRT are the only two entries that pass COMPOST_2. The grass
     * block targets SOIL while the dirt targets COARSE.
     */
    val BLOOM_GRASS_BLOCK = deltaBlockItem(
        DeltaBlocks.BLOOM_GRASS_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_SOIL,
        DeltaItemTags.COMPOST_2,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    /**
     * The same five log tags as CRYSTAL_TREE_LOG, without the CAN_FALL that the cyclone and cosmic
     * logs add.
     */
    val BLOOM_LOG = deltaBlockItem(
        DeltaBlocks.BLOOM_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    /**
     * Only the chisel pair is passed here, with WOOD as the target, as for STRIPPED_CYCLONE_LOG.
     */
    val STRIPPED_BLOOM_LOG = deltaBlockItem(
        DeltaBlocks.STRIPPED_BLOOM_LOG,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_WOOD
    )

    val BLOOM_PLANKS = deltaBlockItem(
        DeltaBlocks.BLOOM_PLANKS,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
    )

    val BLOOM_PLANK_STAIRS = deltaBlockItem(DeltaBlocks.BLOOM_PLANK_STAIRS)

    val BLOOM_PLANK_SLAB = deltaBlockItem(DeltaBlocks.BLOOM_PLANK_SLAB)

    val BLOOM_LEAVES = deltaBlockItem(
        DeltaBlocks.BLOOM_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val FLOWERING_BLOOM_LEAVES = deltaBlockItem(
        DeltaBlocks.FLOWERING_BLOOM_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val BLOOM_VINE = deltaBlockItem(DeltaBlocks.BLOOM_VINE)

    /**
     * BLOOMSHROOM and BLOOMSHROOM_BLOCK are the only entries that pass COMPOST_3.
     */
    val BLOOMSHROOM = deltaBlockItem(
        DeltaBlocks.BLOOMSHROOM,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_3,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    /**
     * The stem passes CHISEL_TO_BARK and LOG_PILE but neither IS_LOG nor CHANGES_UNDER_CHISEL,
     * which every full tree log in this object carries.
     */
    val BLOOMSHROOM_STEM = deltaBlockItem(
        DeltaBlocks.BLOOMSHROOM_STEM,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    /**
     * This list has eight tags, five of them CHISEL_TO_ targets. It is the only entry with
     * CHISEL_TO_WALL_SHROOM.
     */
    val BLOOMSHROOM_BLOCK = deltaBlockItem(
        DeltaBlocks.BLOOMSHROOM_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.CHISEL_TO_WALL_SHROOM,
        DeltaItemTags.CHISEL_TO_VINES,
        DeltaItemTags.COMPOST_3,
        DeltaItemTags.CATCH_FALLING_LEAVES
    )

    val BLOOMLIGHT = deltaBlockItem(DeltaBlocks.BLOOMLIGHT)

    /**
     * This flower passes only CHISEL_TO_CARPET_TAG, like the deep sea crystal cluster.
     */
    val FLORIZIM_FLOWER = deltaBlockItem(
        DeltaBlocks.FLORIZIM_FLOWER,
        DeltaItemTags.CHISEL_TO_CARPET_TAG,
    )

    /**
     * BLOOM_GRASS follows the usual grass pair of CHISEL_TO_CARPET and COMPOST_1.
     */
    val BLOOM_GRASS = deltaBlockItem(
        DeltaBlocks.BLOOM_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    val BLOOM_PETAL_CARPET = deltaBlockItem(DeltaBlocks.BLOOM_PETAL_CARPET)

    /**
     * The bloom and cyclone flower bulbs pass the same three tags, CHISEL_TO_FLOWER, COMPOST_1 and
     * SEED_BULB. They are the only SEED_BULB users.
     */
    val BLOOM_FLOWER_BULB = deltaBlockItem(
        DeltaBlocks.BLOOM_FLOWER_BULB,
        DeltaItemTags.CHISEL_TO_FLOWER,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.SEED_BULB,
    )

    // Cyclone Biome
    val CYCLONE_COBBLED_GRASS = deltaBlockItem(
        DeltaBlocks.CYCLONE_COBBLED_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET,
        DeltaItemTags.COMPOST_1,
    )

    val CYCLONE_COBBLESTONE = deltaBlockItem(DeltaBlocks.CYCLONE_COBBLESTONE)

    val CHISELED_CYCLONE_STONE = deltaBlockItem(DeltaBlocks.CHISELED_CYCLONE_STONE)

    /**
     * The same log tags as BLOOM_LOG, with CAN_FALL inserted second.
     */
    val CYCLONE_LOG = deltaBlockItem(
        DeltaBlocks.CYCLONE_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    val STRIPPED_CYCLONE_LOG = deltaBlockItem(
        DeltaBlocks.STRIPPED_CYCLONE_LOG,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_WOOD
    )

    val CYCLONE_PLANKS = deltaBlockItem(
        DeltaBlocks.CYCLONE_PLANKS,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
    )

    val CYCLONE_PLANK_STAIRS = deltaBlockItem(DeltaBlocks.CYCLONE_PLANK_STAIRS)

    val CYCLONE_PLANK_SLAB = deltaBlockItem(DeltaBlocks.CYCLONE_PLANK_SLAB)

    val CYCLONE_LEAVES = deltaBlockItem(
        DeltaBlocks.CYCLONE_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val FLOWERING_CYCLONE_LEAVES = deltaBlockItem(
        DeltaBlocks.FLOWERING_CYCLONE_LEAVES,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    /**
     * Vines here pass no tags, like the forest and bloom vines.
     */
    val CYCLONE_VINE = deltaBlockItem(DeltaBlocks.CYCLONE_VINE)

    val CYCLONE_FLOWER_BULB = deltaBlockItem(
        DeltaBlocks.CYCLONE_FLOWER_BULB,
        DeltaItemTags.CHISEL_TO_FLOWER,
        DeltaItemTags.COMPOST_1,
        DeltaItemTags.SEED_BULB,
    )

    /**
     * WISPHIR_FLOWER has CHISEL_TO_FLOWER but neither COMPOST_1 nor SEED_BULB, unlike the bulb
     * just above it.
     */
    val WISPHIR_FLOWER = deltaBlockItem(
        DeltaBlocks.WISPHIR_FLOWER,
        DeltaItemTags.CHISEL_TO_FLOWER,
    )

    val CYCLONE_GRASS = deltaBlockItem(
        DeltaBlocks.CYCLONE_GRASS,
        DeltaItemTags.CHISEL_TO_CARPET
    )

    /**
     * This reads CYCLONE_GRASS, declared above, for the same ordering reason as
     * LARGE_BLUE_CRYSTAL. A null argument would result if the two were swapped.
     */
    val CYCLONE_PLANT = deltaDoubleHighBlockItem(
        DeltaBlocks.CYCLONE_PLANT,
        DeltaItems.CYCLONE_GRASS,
    )

    // Glimmering Cavern Biome
    val GLIMMERING_BRICK = deltaBlockItem(DeltaBlocks.GLIMMERING_BRICK)

    val GLIMMERING_BRICK_STAIRS = deltaBlockItem(DeltaBlocks.GLIMMERING_BRICK_STAIRS)

    val GLIMMERING_BRICK_SLAB = deltaBlockItem(DeltaBlocks.GLIMMERING_BRICK_SLAB)

    val GLIMMERING_BRICK_WALL = deltaBlockItem(DeltaBlocks.GLIMMERING_BRICK_WALL)

    val GLIMMERING_COBBLESTONE = deltaBlockItem(DeltaBlocks.GLIMMERING_COBBLESTONE)

    /**
     * The only glimmering entry tagged DECORATION_CHISELED apart from GLIMMERING_CRYSTAL.
     */
    val GLIMMERING_GLASS = deltaBlockItem(
        DeltaBlocks.GLIMMERING_GLASS,
        DeltaItemTags.DECORATION_CHISELED
    )

    val GLIMMERING_PLANKS = deltaBlockItem(
        DeltaBlocks.GLIMMERING_PLANKS,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
    )

    val GLIMMERING_PLANK_STAIRS = deltaBlockItem(DeltaBlocks.GLIMMERING_PLANK_STAIRS)

    val GLIMMERING_PLANK_SLAB = deltaBlockItem(DeltaBlocks.GLIMMERING_PLANK_SLAB)

    val GLIMMERING_SAND = deltaBlockItem(DeltaBlocks.GLIMMERING_SAND)

    /**
     * GLIMMERING_TREE_BLOCK and GLIMMERING_TREE_LOG pass identical seven-tag lists in the same
     * order. Neither includes STRIPPABLE, which the forest, crystal, bloom, cyclone and cosmic
     * logs pass.
     */
    val GLIMMERING_TREE_BLOCK = deltaBlockItem(
        DeltaBlocks.GLIMMERING_TREE_BLOCK,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.CHANGES_UNDER_CARVE,
        DeltaItemTags.CARVE_TO_BARK,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    val GLIMMERING_TREE_LOG = deltaBlockItem(
        DeltaBlocks.GLIMMERING_TREE_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.CHANGES_UNDER_CARVE,
        DeltaItemTags.CARVE_TO_BARK,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    /**
     * This crystal is the only entry that combines CAN_BE_SILK_TOUCHED with a compost tag.
     */
    val GLIMMERING_CRYSTAL = deltaBlockItem(
        DeltaBlocks.GLIMMERING_CRYSTAL,
        DeltaItemTags.CAN_BE_SILK_TOUCHED,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.COMPOST_1
    )

    val GLIMMERING_PLANT = deltaBlockItem(DeltaBlocks.GLIMMERING_PLANT)

    // Stardust Field Biome
    val STARDUST_GRASS_BLOCK = deltaBlockItem(
        DeltaBlocks.STARDUST_GRASS_BLOCK,
        DeltaItemTags.DECORATION_CHISELED,
        DeltaItemTags.CHISEL_TO_SOIL,
        DeltaItemTags.CATCH_FALLING_LEAVES,
        DeltaItemTags.COMPOST_Stardust
    )

    /**
     * The three stardust entries pass COMPOST_Stardust instead of COMPOST_1, COMPOST_2 or
     * COMPOST_3. All three also pass CATCH_FALLING_LEAVES.
     */
    val STARDUST_SHORT_GRASS = deltaBlockItem(
        DeltaBlocks.STARDUST_SHORT_GRASS,
        DeltaItemTags.CATCH_FALLING_LEAVES,
        DeltaItemTags.COMPOST_Stardust,
        DeltaItemTags.CHISEL_TO_CARPET
    )

    /**
     * STARDUST_SOIL has no chisel tag, unlike the grass block above it, which targets SOIL.
     */
    val STARDUST_SOIL = deltaBlockItem(
        DeltaBlocks.STARDUST_SOIL,
        DeltaItemTags.CATCH_FALLING_LEAVES,
        DeltaItemTags.COMPOST_Stardust
    )

    // Stardust Observatory Biome
    val COSMIC_TILES = deltaBlockItem(DeltaBlocks.COSMIC_TILES)

    val COSMIC_TILE_WALL = deltaBlockItem(DeltaBlocks.COSMIC_TILE_WALL)

    /**
     * COSMIC_SHORT_GRASS must stay declared before COSMIC_PLANT, which passes it as its second
     * argument.
     */
    val COSMIC_SHORT_GRASS = deltaBlockItem(DeltaBlocks.COSMIC_SHORT_GRASS)

    /**
     * COSMIC_SAND is the only entry that passes SPACE_COMPATIBLE.
     */
    val COSMIC_SAND = deltaBlockItem(
        DeltaBlocks.COSMIC_SAND,
        DeltaItemTags.SPACE_COMPATIBLE,
    )

    val COSMIC_PLANT = deltaDoubleHighBlockItem(
        DeltaBlocks.COSMIC_PLANT,
        DeltaItems.COSMIC_SHORT_GRASS,
    )

    val COSMIC_PLANKS = deltaBlockItem(
        DeltaBlocks.COSMIC_PLANKS,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS,
    )

    val COSMIC_PLANK_STAIRS = deltaBlockItem(DeltaBlocks.COSMIC_PLANK_STAIRS)

    val COSMIC_PLANK_SLAB = deltaBlockItem(DeltaBlocks.COSMIC_PLANK_SLAB)

    /**
     * The same tags as CYCLONE_LOG, in the same order.
     */
    val COSMIC_LOG = deltaBlockItem(
        DeltaBlocks.COSMIC_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.STRIPPABLE,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    /**
     * The yellow, magenta and cyan leaves differ only in their block. All three pass
     * CHANGES_UNDER_CHISEL and CHISEL_TO_VINES.
     */
    val COSMIC_LEAVES_YELLOW = deltaBlockItem(
        DeltaBlocks.COSMIC_LEAVES_YELLOW,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val COSMIC_LEAVES_MAGENTA = deltaBlockItem(
        DeltaBlocks.COSMIC_LEAVES_MAGENTA,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    val COSMIC_LEAVES_CYAN = deltaBlockItem(
        DeltaBlocks.COSMIC_LEAVES_CYAN,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_VINES,
    )

    /**
     * The cosmic grass block, dirt and cobblestone pass no tags, unlike the bloom and stardust
     * grass blocks.
     */
    val COSMIC_GRASS_BLOCK = deltaBlockItem(DeltaBlocks.COSMIC_GRASS_BLOCK)

    val COSMIC_DIRT = deltaBlockItem(DeltaBlocks.COSMIC_DIRT)

    val COSMIC_COBBLESTONE = deltaBlockItem(DeltaBlocks.COSMIC_COBBLESTONE)

    // Ancient Grove Biome
    val ANCIENT_GROVE_BRICKS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_BRICKS,
        DeltaItemTags.MOSSY
    )

    /**
     * Every Ancient Grove entry passes MOSSY except ANCIENT_GROVE_LOG and GLOWING_PLANT, and no
     * other section uses MOSSY.
     */
    val ANCIENT_GROVE_BRICK_STAIRS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_BRICK_STAIRS,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_BRICK_SLAB = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_BRICK_SLAB,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_BRICK_WALL = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_BRICK_WALL,
        DeltaItemTags.MOSSY
    )

    /**
     * The chiseled bricks, cobblestone, cracked bricks and planks add CHISEL_TO_STAIRS and
     * CHISEL_TO_SLABS after MOSSY.
     */
    val ANCIENT_GROVE_CHISELED_BRICKS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_CHISELED_BRICKS,
        DeltaItemTags.MOSSY,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS
    )

    val ANCIENT_GROVE_COBBLESTONE = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_COBBLESTONE,
        DeltaItemTags.MOSSY,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS
    )

    val ANCIENT_GROVE_CRACKED_BRICKS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_CRACKED_BRICKS,
        DeltaItemTags.MOSSY,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS
    )

    /**
     * CHISEL_TO_COARSE also appears on BLOOM_DIRT; these are its only two users.
     */
    val ANCIENT_GROVE_DIRT = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_DIRT,
        DeltaItemTags.MOSSY,
        DeltaItemTags.CHISEL_TO_COARSE
    )

    val ANCIENT_GROVE_LEAVES = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_LEAVES,
        DeltaItemTags.MOSSY
    )

    /**
     * This nine-tag log is the only entry that passes ANY_AXE, and it does not pass MOSSY. Its
     * carve and chisel pairs both target BARK.
     */
    val ANCIENT_GROVE_LOG = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_LOG,
        DeltaItemTags.IS_LOG,
        DeltaItemTags.CAN_FALL,
        DeltaItemTags.CHANGES_UNDER_CARVE,
        DeltaItemTags.CARVE_TO_BARK,
        DeltaItemTags.ANY_AXE,
        DeltaItemTags.CHANGES_UNDER_CHISEL,
        DeltaItemTags.CHISEL_TO_BARK,
        DeltaItemTags.LOG_PILE
    )

    val ANCIENT_GROVE_MOSS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_MOSS,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_PILLAR = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_PILLAR,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_PLANKS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_PLANKS,
        DeltaItemTags.MOSSY,
        DeltaItemTags.CHISEL_TO_STAIRS,
        DeltaItemTags.CHISEL_TO_SLABS
    )

    /**
     * The plank stairs and slab keep MOSSY but take no chisel tags.
     */
    val ANCIENT_GROVE_PLANK_STAIRS = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_PLANK_STAIRS,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_PLANK_SLAB = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_PLANK_SLAB,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_STAKATAKA_EYE = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_STAKATAKA_EYE,
        DeltaItemTags.MOSSY
    )

    val ANCIENT_GROVE_VINES = deltaBlockItem(
        DeltaBlocks.ANCIENT_GROVE_VINES,
        DeltaItemTags.MOSSY
    )

    /**
     * GLOWING_PLANT sits under the Ancient Grove heading but passes no tags, including no MOSSY.
     */
    val GLOWING_PLANT = deltaBlockItem(DeltaBlocks.GLOWING_PLANT)

    // Ruiner Crater Biome
    val RUSTED_METAL_TILE = deltaBlockItem(DeltaBlocks.RUSTED_METAL_TILE)

    /**
     * From the Ruiner Crater heading to the end of the object, every entry passes only its block,
     * with no tags.
     */
    val RUSTED_METAL_BRICKS = deltaBlockItem(DeltaBlocks.RUSTED_METAL_BRICKS)

    val RUSTED_METAL_BRICK_STAIRS = deltaBlockItem(DeltaBlocks.RUSTED_METAL_BRICK_STAIRS)

    val RUSTED_METAL_BRICK_SLAB = deltaBlockItem(DeltaBlocks.RUSTED_METAL_BRICK_SLAB)

    val RUSTED_METAL_BRICK_WALL = deltaBlockItem(DeltaBlocks.RUSTED_METAL_BRICK_WALL)

    val RUIN_STONE_BRICKS = deltaBlockItem(DeltaBlocks.RUIN_STONE_BRICKS)

    val RUIN_STONE_BRICK_STAIRS = deltaBlockItem(DeltaBlocks.RUIN_STONE_BRICK_STAIRS)

    val RUIN_STONE_BRICK_SLAB = deltaBlockItem(DeltaBlocks.RUIN_STONE_BRICK_SLAB)

    val RUIN_STONE_BRICK_WALL = deltaBlockItem(DeltaBlocks.RUIN_STONE_BRICK_WALL)

    val RUIN_RUBBLE = deltaBlockItem(DeltaBlocks.RUIN_RUBBLE)

    val RUIN_MOSAIC = deltaBlockItem(DeltaBlocks.RUIN_MOSAIC)

    val RUIN_COBBLESTONE = deltaBlockItem(DeltaBlocks.RUIN_COBBLESTONE)

    val METAL_TILE = deltaBlockItem(DeltaBlocks.METAL_TILE)

    val METAL_LADDER = deltaBlockItem(DeltaBlocks.METAL_LADDER)

    val METAL_BRICKS = deltaBlockItem(DeltaBlocks.METAL_BRICKS)

    val METAL_BRICK_STAIRS = deltaBlockItem(DeltaBlocks.METAL_BRICK_STAIRS)

    val METAL_BRICK_SLAB = deltaBlockItem(DeltaBlocks.METAL_BRICK_SLAB)

    val METAL_BRICK_WALL = deltaBlockItem(DeltaBlocks.METAL_BRICK_WALL)

    /**
     * Crater stone, inner crater stone and its two green variants, ultra crater and boulder block
     * each declare a separate item for the base block, stairs, slab and wall.
     */
    val CRATER_STONE = deltaBlockItem(DeltaBlocks.CRATER_STONE)

    val CRATER_STONE_STAIRS = deltaBlockItem(DeltaBlocks.CRATER_STONE_STAIRS)

    val CRATER_STONE_SLAB = deltaBlockItem(DeltaBlocks.CRATER_STONE_SLAB)

    val CRATER_STONE_WALL = deltaBlockItem(DeltaBlocks.CRATER_STONE_WALL)

    val INNER_CRATER_STONE = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE)

    val INNER_CRATER_STONE_STAIRS = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_STAIRS)

    val INNER_CRATER_STONE_SLAB = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_SLAB)

    val INNER_CRATER_STONE_WALL = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_WALL)

    val INNER_CRATER_STONE_DARK_GREEN = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_DARK_GREEN)

    val INNER_CRATER_STONE_DARK_GREEN_STAIRS = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_DARK_GREEN_STAIRS)

    val INNER_CRATER_STONE_DARK_GREEN_SLAB = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_DARK_GREEN_SLAB)

    val INNER_CRATER_STONE_DARK_GREEN_WALL = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_DARK_GREEN_WALL)

    val INNER_CRATER_STONE_LIGHT_GREEN = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_LIGHT_GREEN)

    val INNER_CRATER_STONE_LIGHT_GREEN_STAIRS = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_LIGHT_GREEN_STAIRS)

    val INNER_CRATER_STONE_LIGHT_GREEN_SLAB = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_LIGHT_GREEN_SLAB)

    val INNER_CRATER_STONE_LIGHT_GREEN_WALL = deltaBlockItem(DeltaBlocks.INNER_CRATER_STONE_LIGHT_GREEN_WALL)

    /**
     * Molten crater stone has only a base and a wall item here, with no stairs or slab.
     */
    val MOLTEN_CRATER_STONE = deltaBlockItem(DeltaBlocks.MOLTEN_CRATER_STONE)

    val MOLTEN_CRATER_STONE_WALL = deltaBlockItem(DeltaBlocks.MOLTEN_CRATER_STONE_WALL)

    val OUTER_CRATER_WALL = deltaBlockItem(DeltaBlocks.OUTER_CRATER_WALL)

    val ULTRA_CRATER = deltaBlockItem(DeltaBlocks.ULTRA_CRATER)

    val ULTRA_CRATER_STAIRS = deltaBlockItem(DeltaBlocks.ULTRA_CRATER_STAIRS)

    val ULTRA_CRATER_SLAB = deltaBlockItem(DeltaBlocks.ULTRA_CRATER_SLAB)

    val ULTRA_CRATER_WALL = deltaBlockItem(DeltaBlocks.ULTRA_CRATER_WALL)

    val CRATER_SPIRE = deltaBlockItem(DeltaBlocks.CRATER_SPIRE)

    val BOULDER_BLOCK = deltaBlockItem(DeltaBlocks.BOULDER_BLOCK)

    val BOULDER_BLOCK_STAIRS = deltaBlockItem(DeltaBlocks.BOULDER_BLOCK_STAIRS)

    val BOULDER_BLOCK_SLAB = deltaBlockItem(DeltaBlocks.BOULDER_BLOCK_SLAB)

    val BOULDER_BLOCK_WALL = deltaBlockItem(DeltaBlocks.BOULDER_BLOCK_WALL)

    /**
     * The single and double cable wires are separate items built from separate blocks.
     */
    val CABLE_WIRE = deltaBlockItem(DeltaBlocks.CABLE_WIRE)

    val CABLE_WIRE_DOUBLE = deltaBlockItem(DeltaBlocks.CABLE_WIRE_DOUBLE)

    /**
     * Spreading the call over several lines with a trailing comma gives the same block-only call
     * as the one-line entries above.
     */
    val DARK_STONE = deltaBlockItem(
        DeltaBlocks.DARK_STONE,
    )

    val DARK_STONE_STAIRS = deltaBlockItem(
        DeltaBlocks.DARK_STONE_STAIRS,
    )

    val DARK_STONE_SLAB = deltaBlockItem(
        DeltaBlocks.DARK_STONE_SLAB,
    )

    val DARK_STONE_WALL = deltaBlockItem(
        DeltaBlocks.DARK_STONE_WALL,
    )

    val LUMINESCENT_BLOCK = deltaBlockItem(
        DeltaBlocks.LUMINESCENT_BLOCK,
    )

    /**
     * ULTRA_PLANT is the last property, so it is initialized last when DeltaItems is first
     * accessed.
     */
    val ULTRA_PLANT = deltaBlockItem(
        DeltaBlocks.ULTRA_PLANT,
    )


}
