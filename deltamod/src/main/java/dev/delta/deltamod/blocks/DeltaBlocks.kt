/*
 * Registers the mod's blocks and keeps each registered instance in a property of one Kotlin
 * object. Each property calls register with an id string and a freshly built block, which is
 * usually given settings that method_9630 builds from a class_2246 block. register passes both to
 * class_2378.method_10230 with the class_7923.field_41175 registry and a class_2960 made from the
 * namespace "delta" and the id. The properties initialize in declaration order the first time the
 * object is touched, so every registration happens in that one pass. Blocks that take an earlier
 * block as an argument must stay below it.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2498
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_7923
import net.minecraft.class_8177

/**
 * Nothing here is registered until the JVM initializes this object; after that the properties are
 * plain vals. If any register call throws during that pass, initialization of the whole object
 * fails, so one bad entry makes every property unusable, not only its own.
 */
object DeltaBlocks {
    /**
     * Entries for plain full blocks follow this shape. SimpleDeltaBlock gets settings from
     * method_9630 on one class_2246 block and, as its second argument, the method_9564 state of
     * that same block. Every SimpleDeltaBlock entry in this object names the same source block in
     * both places.
     */
    val CHISELED_CRYSTAL_BRICKS = register("chiseled_crystal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10297), class_2246.field_10297.method_9564()))
    /**
     * Dedicated classes built with no arguments get nothing configured from this object; whatever
     * settings they carry are fixed by their own constructors.
     */
    val DESERT_SAND_BRICKS = register("desert_sand_bricks", DesertSandBricksBlock())
    /**
     * The id string, not the property name, is what gets registered: COBBLED_SAND holds a
     * CobbledDesertSandBlock under the path "cobbled_sand".
     */
    val COBBLED_SAND = register("cobbled_sand", CobbledDesertSandBlock())
    val CRYSTAL_GLASS = register("crystal_glass", CrystalGlassBlock())
    val CHISELED_DESERT_SANDSTONE = register("chiseled_desert_sandstone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10292), class_2246.field_10292.method_9564()))
    /**
     * Unlike the chiseled sandstone entry above, this class receives only the settings built from
     * field_10292 and no state argument.
     */
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE = register("crystal_infused_chiseled_desert_sandstone", CrystalInfusedChiseledDesertSandstoneBlock(class_4970.class_2251.method_9630(
        class_2246.field_10292
    )))
    /**
     * CrystalOreBlock is another no-argument class, so nothing about it is set here beyond its id.
     */
    val CRYSTAL_ORE = register("crystal_ore", CrystalOreBlock())
    val CRYSTAL_SHARD_BLOCK = register("crystal_shard_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564()))
    val DESERT_SAND = register("desert_sand", DesertSandBlock())
    val FRAMED_CRYSTAL_GLASS = register("framed_crystal_glass", FramedCrystalGlassBlock())
    /**
     * The registered path is "raw_crystal_block" while the property is RAW_CRYSTAL, so anything
     * that looks the block up by id has to use the string.
     */
    val RAW_CRYSTAL = register("raw_crystal_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564()))
    val SAND_BRICKS = register("sand_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10361), class_2246.field_10361.method_9564()))
    val CRYSTAL_TREE_LOG = register("crystal_tree_log", CrystalTreeLogBlock())
    /**
     * These leaves are a SimpleDeltaBlock built from field_10135, the same source as
     * CRYSTAL_SHARD_BLOCK and RAW_CRYSTAL. They are not a SimpleDeltaLeavesBlock like the other
     * leaves entries.
     */
    val CRYSTAL_TREE_LEAVES = register("crystal_tree_leaves", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564()))
    val BUDDING_CRYSTAL = register("budding_crystal", BuddingCrystalBlock())
    val DESERT_SANDSTONE = register("desert_sandstone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9979), class_2246.field_9979.method_9564()))
    /**
     * Slabs, walls, leaves, carpets and huge mushroom entries pass the source block itself as the
     * second argument, not a state taken from it.
     */
    val DESERT_SANDSTONE_SLAB = register("desert_sandstone_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007))
    /**
     * Stairs take the base block as their first argument, so DESERT_SANDSTONE must be declared
     * above this line. That way it is already initialized when this initializer runs.
     */
    val DESERT_SANDSTONE_STAIRS = register("desert_sandstone_stairs", SimpleDeltaStairBlock(DESERT_SANDSTONE, class_2246.field_10142))
    /**
     * Walls have the same shape as slabs: settings from method_9630 plus the same source block,
     * here field_10630.
     */
    val DESERT_SANDSTONE_WALL = register("desert_sandstone_wall", SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10630), class_2246.field_10630))
    val CRYSTAL_BRICKS = register("crystal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10006), class_2246.field_10006.method_9564()))
    val CRYSTAL_BRICK_SLAB = register("crystal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10236), class_2246.field_10236))
    /**
     * The same ordering rule as for the desert stairs applies: CRYSTAL_BRICKS, declared a few
     * lines up, is the first argument and field_10190 the second.
     */
    val CRYSTAL_BRICK_STAIRS = register("crystal_brick_stairs", SimpleDeltaStairBlock(CRYSTAL_BRICKS, class_2246.field_10190))
    val CRYSTAL_BRICK_WALL = register("crystal_brick_wall", SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10530), class_2246.field_10530))
    val POINTED_CRYSTAL = register("pointed_crystal", PointedCrystalBlock())
    val FOREST_DIRT = register("forest_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val JUNGLE_DIRT = register("jungle_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val MOSSY_JUNGLE_DIRT = register("mossy_jungle_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * This patch is a carpet built from field_28680 with no further settings call, unlike the
     * petal carpets below, which add method_22488.
     */
    val MOSSY_JUNGLE_DIRT_PATCH = register("mossy_jungle_dirt_patch", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(
        class_2246.field_28680), class_2246.field_28680))
    val OASIS_STONE = register("oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10340), class_2246.field_10340.method_9564()))
    val MOSSY_OASIS_STONE = register("mossy_oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val OASIS_MOSS_BLOCK = register("oasis_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val CHISELED_MOSSY_OASIS_STONE = register("chiseled_mossy_oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10552), class_2246.field_10552.method_9564()))
    val OASIS_NEST_BLOCK = register("oasis_nest_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10126), class_2246.field_10126.method_9564()))
    val OASIS_NEST_ROOT = register("oasis_nest_root", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10126), class_2246.field_10126.method_9564()))
    /**
     * The four petal carpets are identical calls: same class, same field_28680 source and same
     * extra method_22488. In this object they differ only in their registered paths.
     */
    val BLUE_PETALS = register("blue_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val ORANGE_PETALS = register("orange_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val WHITE_PETALS = register("white_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val PURPLE_PETALS = register("purple_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * The third argument is a set with one element, MOSSY_OASIS_STONE, which is declared above.
     * MARIGOLD, LILY and LAVENDER share this shape, while FLORIZIM_FLOWER and the later flowers
     * omit the set and take the constructor's default.
     */
    val MARIGOLD = register("marigold", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182, setOf(MOSSY_OASIS_STONE)))
    val LILY = register("lily", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182, setOf(MOSSY_OASIS_STONE)))
    val LAVENDER = register("lavender", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182, setOf(MOSSY_OASIS_STONE)))
    /**
     * This bush takes a set with MOSSY_OASIS_STONE as its only member as its sole argument. Every
     * other bush in this object passes nothing.
     */
    val OASIS_SHORT_GRASS = register("oasis_short_grass", SimpleDeltaBushBlock(setOf(MOSSY_OASIS_STONE)))
    val FOREST_MOSS_BLOCK = register("forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val FOREST_MOSS_CARPET = register("forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    val FLOWERING_FOREST_MOSS_BLOCK = register("flowering_forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(
        class_2246.field_28681), class_2246.field_28681.method_9564()))
    val FLOWERING_FOREST_MOSS_CARPET = register("flowering_forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    /**
     * The cobblestone entries throughout this object copy field_10445. The mossy variant here uses
     * field_9989 instead.
     */
    val FOREST_COBBLESTONE = register("forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val MOSSY_FOREST_COBBLESTONE = register("mossy_forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
    val FOREST_SAND = register("forest_sand", ForestSandBlock())
    val LEAF_CARPET = register("leaf_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * Logs receive only a class_2246 block and no settings object. Every log whose id lacks
     * "stripped" uses field_10431, and each stripped log uses field_10519.
     */
    val FOREST_LOG = register("forest_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val FOREST_PLANKS = register("forest_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val MOSSY_FOREST_LOG = register("mossy_forest_log", SimpleDeltaLogBlock(class_2246.field_10431))
    /**
     * Every leaves entry, including the flowering and cosmic colour variants, draws on field_10503
     * for both the settings and the second argument.
     */
    val FOREST_LEAVES = register("forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_FOREST_LEAVES = register("flowering_forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val STRIPPED_FOREST_LOG = register("stripped_forest_log", SimpleDeltaLogBlock(class_2246.field_10519))
    /**
     * Vines take only the settings built from field_10597 and no second block.
     */
    val FOREST_VINE = register("forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val FLOWERING_FOREST_VINE = register("flowering_forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(
        class_2246.field_10597)))
    val FLOWERING_SHORT_GRASS = register("flowering_short_grass", SimpleDeltaBushBlock())
    val FOREST_SHORT_GRASS = register("forest_short_grass", SimpleDeltaBushBlock())
    /**
     * ForestTreeSprout is constructed with no arguments, like the other dedicated classes.
     */
    val FOREST_TREE_SPROUT = register("forest_tree_sprout", ForestTreeSprout())
    val FOREST_PLANK_STAIRS = register("forest_plank_stairs", SimpleDeltaStairBlock(FOREST_PLANKS, class_2246.field_10563))
    val FOREST_PLANK_SLAB = register("forest_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    /**
     * These stairs take FOREST_SAND, a ForestSandBlock, as their base, but their second argument,
     * field_10142, is the one DESERT_SANDSTONE_STAIRS uses. The slab below likewise uses
     * field_10007, as the desert sandstone slab does.
     */
    val PACKED_FOREST_SAND_STAIRS = register("packed_forest_sand_stairs", SimpleDeltaStairBlock(FOREST_SAND, class_2246.field_10142))
    val PACKED_FOREST_SAND_SLAB = register("packed_forest_sand_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007))
    /**
     * Trapdoors pass class_8177.field_42823 ahead of the settings and the source block
     * field_10137. GLIMMERING_TRAPDOOR repeats the same three arguments.
     */
    val FOREST_TRAPDOOR = register("forest_trapdoor", SimpleDeltaTrapdoorBlock(class_8177.field_42823, class_4970.class_2251.method_9630(
        class_2246.field_10137), class_2246.field_10137))

    /**
     * Blank lines split the entries into themed groups. The grouping affects registration only
     * through the declaration order it sets.
     */
    val DEEP_SEA_BLOCK = register("deep_sea_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_29032), class_2246.field_29032.method_9564()))
    val DEEP_SEA_COBBLESTONE = register("deep_sea_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val DEEP_SEA_MOSS_BLOCK = register("deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * method_9631 gets a lambda that ignores its argument and returns 2, so every state receives
     * the same value. GLOWING_DEEP_SEA_FULL_MOSS_BLOCK repeats this exactly.
     */
    val GLOWING_DEEP_SEA_MOSS_BLOCK = register("glowing_deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { 2 }, class_2246.field_28681.method_9564()))
    val DEEP_SEA_FULL_MOSS_BLOCK = register("deep_sea_full_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val GLOWING_DEEP_SEA_FULL_MOSS_BLOCK = register("glowing_deep_sea_full_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { 2 }, class_2246.field_28681.method_9564()))
    /**
     * SimpleWaterLilyBlock takes only settings, here built from field_10588.
     */
    val DEEP_SEA_LILY_PAD = register("deep_sea_lily_pad", SimpleWaterLilyBlock(class_4970.class_2251.method_9630(class_2246.field_10588)))
    val DEEP_SEA_LILY = register("deep_sea_lily", DeepSeaLilyBlock())
    /**
     * These are two separate DeepSeaMushroomBlock instances; in this object only their ids tell
     * them apart. The same holds for LARGE_BLUE_CRYSTAL and LARGE_PURPLE_CRYSTAL.
     */
    val BLUE_MUSHROOM = register("blue_mushroom", DeepSeaMushroomBlock())
    val PURPLE_MUSHROOM = register("purple_mushroom", DeepSeaMushroomBlock())
    val DEEP_SEA_CRYSTAL_CLUSTER = register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())
    /**
     * This is a plain bush with default arguments, the same call used for the forest, bloom,
     * cyclone, stardust and cosmic grasses.
     */
    val CRYSTAL_GRASS = register("crystal_grass", SimpleDeltaBushBlock())
    val LARGE_BLUE_CRYSTAL = register("large_blue_crystal", LargeCrystalBlock())
    val LARGE_PURPLE_CRYSTAL = register("large_purple_crystal", LargeCrystalBlock())

    /**
     * Dirt-like entries copy field_10566 and grass-block entries copy field_10219. The same pair
     * of sources returns for STARDUST_SOIL, STARDUST_GRASS_BLOCK, COSMIC_DIRT and
     * COSMIC_GRASS_BLOCK.
     */
    val BLOOM_DIRT = register("bloom_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val BLOOM_GRASS_BLOCK = register("bloom_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val BLOOM_LOG = register("bloom_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_BLOOM_LOG = register("stripped_bloom_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val BLOOM_PLANKS = register("bloom_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * Each plank stair takes its own planks block first and field_10563 second, and every plank
     * slab uses field_10119. The planks block must therefore sit above its stairs.
     */
    val BLOOM_PLANK_STAIRS = register("bloom_plank_stairs", SimpleDeltaStairBlock(BLOOM_PLANKS, class_2246.field_10563))
    val BLOOM_PLANK_SLAB = register("bloom_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val BLOOM_LEAVES = register("bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_BLOOM_LEAVES = register("flowering_bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val BLOOM_VINE = register("bloom_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))

    /**
     * BloomshroomBlock configures itself. The stem, cap and light below share
     * SimpleDeltaHugeMushroomBlock but use different sources.
     */
    val BLOOMSHROOM = register("bloomshroom", BloomshroomBlock())
    /**
     * The stem's settings come from field_10556 with no extra calls. The next two entries start
     * from field_10580 and add method_22488.
     */
    val BLOOMSHROOM_STEM = register("bloomshroom_stem", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10556), class_2246.field_10556))
    val BLOOMSHROOM_BLOCK = register("bloomshroom_block", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(
        class_2246.field_10580).method_22488(), class_2246.field_10580))
    /**
     * This matches BLOOMSHROOM_BLOCK plus method_9631 with a lambda that returns 8 for any state.
     * That is the only value other than 2 passed to method_9631 in this object.
     */
    val BLOOMLIGHT = register("bloomlight", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(
        class_2246.field_10580).method_22488().method_9631 { 8 }, class_2246.field_10580))
    val FLORIZIM_FLOWER = register("florizim_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val BLOOM_GRASS = register("bloom_grass", SimpleDeltaBushBlock())
    val BLOOM_PETAL_CARPET = register("bloom_petal_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(
        class_2246.field_28680).method_22488(), class_2246.field_28680))
    val BLOOM_FLOWER_BULB = register("bloom_flower_bulb", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))

    val CYCLONE_COBBLED_GRASS = register("cyclone_cobbled_grass", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val CYCLONE_COBBLESTONE = register("cyclone_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    /**
     * ChiseledCycloneStoneBlock receives settings built from field_10552, the source used by
     * CHISELED_MOSSY_OASIS_STONE and ANCIENT_GROVE_CHISELED_BRICKS, but no state argument.
     */
    val CHISELED_CYCLONE_STONE = register("chiseled_cyclone_stone", ChiseledCycloneStoneBlock(class_4970.class_2251.method_9630(
        class_2246.field_10552)))
    val CYCLONE_LOG = register("cyclone_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_CYCLONE_LOG = register("stripped_cyclone_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val CYCLONE_PLANKS = register("cyclone_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val CYCLONE_PLANK_STAIRS = register("cyclone_plank_stairs", SimpleDeltaStairBlock(CYCLONE_PLANKS, class_2246.field_10563))
    val CYCLONE_PLANK_SLAB = register("cyclone_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val CYCLONE_LEAVES = register("cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_CYCLONE_LEAVES = register("flowering_cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val CYCLONE_VINE = register("cyclone_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val CYCLONE_FLOWER_BULB = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    val WISPHIR_FLOWER = register("wisphir_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val CYCLONE_GRASS = register("cyclone_grass", SimpleDeltaBushBlock())
    /**
     * COSMIC_PLANT later reuses CyclonePlantBlock as a second, separate instance.
     */
    val CYCLONE_PLANT = register("cyclone_plant", CyclonePlantBlock())

    /**
     * The glimmering, ancient grove and ruin stone brick groups all use field_10056 for the full
     * block, field_10392 for the stairs and field_10131 for the slab.
     */
    val GLIMMERING_BRICK = register("glimmering_brick", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
    val GLIMMERING_BRICK_STAIRS = register("glimmering_brick_stairs", SimpleDeltaStairBlock(GLIMMERING_BRICK, class_2246.field_10392))
    val GLIMMERING_BRICK_SLAB = register("glimmering_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10131), class_2246.field_10131))
    val GLIMMERING_BRICK_WALL = register("glimmering_brick_wall", SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10252), class_2246.field_10252))
    val GLIMMERING_COBBLESTONE = register("glimmering_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    /**
     * This is a second CrystalGlassBlock instance, the same class as CRYSTAL_GLASS, distinguished
     * only by its id.
     */
    val GLIMMERING_GLASS = register("glimmering_glass", CrystalGlassBlock())
    val GLIMMERING_PLANKS = register("glimmering_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val GLIMMERING_PLANK_STAIRS = register("glimmering_plank_stairs", SimpleDeltaStairBlock(GLIMMERING_PLANKS, class_2246.field_10563))
    val GLIMMERING_PLANK_SLAB = register("glimmering_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val GLIMMERING_TRAPDOOR = register("glimmering_trapdoor", SimpleDeltaTrapdoorBlock(class_8177.field_42823, class_4970.class_2251.method_9630(class_2246.field_10137), class_2246.field_10137))
    /**
     * DeltaSandBlock also backs COSMIC_SAND. This instance has to come before GLIMMERING_PLANT,
     * which names it in its set.
     */
    val GLIMMERING_SAND = register("glimmering_sand", DeltaSandBlock())
    val GLIMMERING_CRYSTAL = register("glimmering_crystal", GlimmeringCrystalBlock())
    /**
     * GLIMMERING_SAND is the only member of this set, in place of the MOSSY_OASIS_STONE used by
     * the oasis flowers.
     */
    val GLIMMERING_PLANT = register("glimmering_plant", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182, setOf(GLIMMERING_SAND)))
    /**
     * This entry uses field_10126, the same source as OASIS_NEST_BLOCK and OASIS_NEST_ROOT.
     */
    val GLIMMERING_TREE_BLOCK = register("glimmering_tree_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10126), class_2246.field_10126.method_9564()))
    val GLIMMERING_TREE_LOG = register("glimmering_tree_log", SimpleDeltaLogBlock(class_2246.field_10431))

    val STARDUST_GRASS_BLOCK = register("stardust_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val STARDUST_SHORT_GRASS = register("stardust_short_grass", SimpleDeltaBushBlock())
    val STARDUST_SOIL = register("stardust_soil", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))

    /**
     * COSMIC_TILES draws on field_28896, which no other entry uses.
     */
    val COSMIC_TILES = register("cosmic_tiles", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28896), class_2246.field_28896.method_9564()))
    val COSMIC_SHORT_GRASS = register("cosmic_short_grass", SimpleDeltaBushBlock())
    val COSMIC_SAND = register("cosmic_sand", DeltaSandBlock())
    val COSMIC_PLANT = register("cosmic_plant", CyclonePlantBlock())
    val COSMIC_PLANKS = register("cosmic_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val COSMIC_PLANK_STAIRS = register("cosmic_plank_stairs", SimpleDeltaStairBlock(COSMIC_PLANKS, class_2246.field_10563))
    val COSMIC_PLANK_SLAB = register("cosmic_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val COSMIC_LOG = register("cosmic_log", SimpleDeltaLogBlock(class_2246.field_10431))
    /**
     * The three cosmic leaf colours are identical calls; only their ids differ.
     */
    val COSMIC_LEAVES_YELLOW = register("cosmic_leaves_yellow", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val COSMIC_LEAVES_MAGENTA = register("cosmic_leaves_magenta", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val COSMIC_LEAVES_CYAN = register("cosmic_leaves_cyan", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(
        class_2246.field_10503), class_2246.field_10503))
    val COSMIC_GRASS_BLOCK = register("cosmic_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(
        class_2246.field_10219), class_2246.field_10219.method_9564()))
    val COSMIC_DIRT = register("cosmic_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(
        class_2246.field_10566), class_2246.field_10566.method_9564()))
    val COSMIC_COBBLESTONE = register("cosmic_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(
        class_2246.field_10445), class_2246.field_10445.method_9564()))

    val ANCIENT_GROVE_BRICKS = register("ancient_grove_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
    val ANCIENT_GROVE_BRICK_STAIRS = register("ancient_grove_brick_stairs", SimpleDeltaStairBlock(ANCIENT_GROVE_BRICKS, class_2246.field_10392))
    val ANCIENT_GROVE_BRICK_SLAB = register("ancient_grove_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10131), class_2246.field_10131))
    val ANCIENT_GROVE_CHISELED_BRICKS = register("ancient_grove_chiseled_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10552), class_2246.field_10552.method_9564()))
    val ANCIENT_GROVE_COBBLESTONE = register("ancient_grove_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val ANCIENT_GROVE_CRACKED_BRICKS = register("ancient_grove_cracked_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10416), class_2246.field_10416.method_9564()))
    val ANCIENT_GROVE_DIRT = register("ancient_grove_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val ANCIENT_GROVE_LEAVES = register("ancient_grove_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val ANCIENT_GROVE_LOG = register("ancient_grove_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val ANCIENT_GROVE_MOSS = register("ancient_grove_moss", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * The pillar is built from field_23151 but still goes through SimpleDeltaBlock, the same
     * constructor as the full cubes.
     */
    val ANCIENT_GROVE_PILLAR = register("ancient_grove_pillar", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_23151), class_2246.field_23151.method_9564()))
    val ANCIENT_GROVE_PLANKS = register("ancient_grove_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val ANCIENT_GROVE_PLANK_STAIRS = register("ancient_grove_plank_stairs", SimpleDeltaStairBlock(ANCIENT_GROVE_PLANKS, class_2246.field_10563))
    val ANCIENT_GROVE_PLANK_SLAB = register("ancient_grove_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val ANCIENT_GROVE_STAKATAKA_EYE = register("ancient_grove_stakataka_eye", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10282), class_2246.field_10282.method_9564()))
    val ANCIENT_GROVE_VINES = register("ancient_grove_vines", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))

    /**
     * Unlike every other flower here, the settings come from field_42734 while the second argument
     * is field_10182, so the two arguments name different source blocks.
     */
    val GLOWING_PLANT = register("glowing_plant", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_42734), class_2246.field_10182))

    /**
     * The rusted and plain metal groups share sources: field_10085 for tiles, field_10104 for
     * bricks, field_10089 for stairs and field_10191 for slabs.
     */
    val RUSTED_METAL_TILE = register("rusted_metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
    val RUSTED_METAL_BRICKS = register("rusted_metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))
    val RUSTED_METAL_BRICK_STAIRS = register("rusted_metal_brick_stairs", SimpleDeltaStairBlock(RUSTED_METAL_BRICKS, class_2246.field_10089))
    val RUSTED_METAL_BRICK_SLAB = register("rusted_metal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10191), class_2246.field_10191))

    val RUIN_STONE_BRICKS = register("ruin_stone_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
    val RUIN_STONE_BRICK_STAIRS = register("ruin_stone_brick_stairs", SimpleDeltaStairBlock(RUIN_STONE_BRICKS, class_2246.field_10392))
    val RUIN_STONE_BRICK_SLAB = register("ruin_stone_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10131), class_2246.field_10131))
    /**
     * The rubble uses field_9989, as MOSSY_FOREST_COBBLESTONE does. The mosaic and cobblestone
     * below both use field_10445.
     */
    val RUIN_RUBBLE = register("ruin_rubble", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
    val RUIN_MOSAIC = register("ruin_mosaic", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val RUIN_COBBLESTONE = register("ruin_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))

    val METAL_TILE = register("metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
    /**
     * SimpleDeltaLadderBlock takes no arguments, so none of its settings come from this object.
     */
    val METAL_LADDER = register("metal_ladder", SimpleDeltaLadderBlock())
    val METAL_BRICKS = register("metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))
    val METAL_BRICK_STAIRS = register("metal_brick_stairs", SimpleDeltaStairBlock(METAL_BRICKS, class_2246.field_10089))
    val METAL_BRICK_SLAB = register("metal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10191), class_2246.field_10191))

    /**
     * CraterSpireBlock follows the no-argument pattern of the dedicated classes.
     */
    val CRATER_SPIRE = register("crater_spire", CraterSpireBlock())
    /**
     * Copies the settings of field_10174, then changes its sound with the class_2498 constant and
     * adds method_22488. The default state passed here is still the unmodified source block's.
     */
    val ULTRA_PLANT = register("ultra_plant", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10174).method_9626(class_2498.field_27197).method_22488(), class_2246.field_10174.method_9564()))

    /**
     * The machines, the icy rocks, the doors, the ruby chest, the teleport pads, the dungeon
     * blocks and the ultra portal's frame and panes. Each copies the settings of the vanilla block
     * that stands in for it.
     */
    val ULTRA_CONDUIT_PLATFORM = register("ultra_conduit_platform", UltraConduitPlatformBlock(class_4970.class_2251.method_9630(class_2246.field_10131).method_22488()))
    /**
     * Within this group, only ELEVATOR and the conduit platform chain a call, method_22488, after
     * method_9630.
     */
    val ELEVATOR = register("elevator", ElevatorBlock(class_4970.class_2251.method_9630(class_2246.field_10153).method_22488()))
    /**
     * Both icy rock classes take no settings from here.
     */
    val ICY_ROCK = register("icy_rock", IcyRockBlock())
    val ICY_ROCK_LARGE = register("icy_rock_large", IcyRockLargeBlock())
    /**
     * These are two AirLockDoorBlock instances built from identical field_9973 settings; in this
     * object only their ids differ.
     */
    val AIR_LOCK_DOOR = register("air_lock_door", AirLockDoorBlock(class_4970.class_2251.method_9630(class_2246.field_9973)))
    val GRAY_AIR_LOCK_DOOR = register("gray_air_lock_door", AirLockDoorBlock(class_4970.class_2251.method_9630(class_2246.field_9973)))
    /**
     * RubyChestBlock gets its settings from field_10034 and nothing else from this object.
     */
    val RUBY_CHEST = register("ruby_chest", RubyChestBlock(class_4970.class_2251.method_9630(class_2246.field_10034)))
    /**
     * The four teleport pads are separate TeleportPadBlock instances with identical field_10131
     * settings. Each colour exists here only as its own id and instance.
     */
    val TELEPORT_PAD_WHITE = register("teleport_pad_white", TeleportPadBlock(class_4970.class_2251.method_9630(class_2246.field_10131)))
    val TELEPORT_PAD_RED = register("teleport_pad_red", TeleportPadBlock(class_4970.class_2251.method_9630(class_2246.field_10131)))
    val TELEPORT_PAD_BLUE = register("teleport_pad_blue", TeleportPadBlock(class_4970.class_2251.method_9630(class_2246.field_10131)))
    val TELEPORT_PAD_GREEN = register("teleport_pad_green", TeleportPadBlock(class_4970.class_2251.method_9630(class_2246.field_10131)))
    /**
     * The three dungeon blocks are different classes that all start from field_9987 settings.
     */
    val DUNGEON_CREATOR = register("dungeon_creator", DungeonCreatorBlock(class_4970.class_2251.method_9630(class_2246.field_9987)))
    val DUNGEON_MARKER = register("dungeon_marker", DungeonMarkerBlock(class_4970.class_2251.method_9630(class_2246.field_9987)))
    val DUNGEON_CORNER = register("dungeon_corner", DungeonCornerBlock(class_4970.class_2251.method_9630(class_2246.field_9987)))
    /**
     * The frame draws on field_10540 and the portal on field_10316. They are separate classes
     * registered one after the other.
     */
    val ULTRA_PORTAL_FRAME = register("ultra_portal_frame", UltraPortalFrameBlock(class_4970.class_2251.method_9630(class_2246.field_10540)))
    val ULTRA_PORTAL = register("ultra_portal", UltraPortalBlock(class_4970.class_2251.method_9630(class_2246.field_10316)))
    /**
     * As the last declared property, this is the final block registered during the object's
     * initialization pass.
     */
    val MOVEMENT_PLATE = register("movement_plate", MovementPlateBlock(class_4970.class_2251.method_9630(class_2246.field_10446)))

    // Calling this loads the object, which registers every block above.
    fun init() { }

    /**
     * T is generic so each property keeps its concrete type, such as SimpleDeltaStairBlock,
     * instead of being widened to class_2248. The namespace is fixed to "delta" and only the path
     * varies; for RAW_CRYSTAL the key is built from "delta" and "raw_crystal_block". The
     * initializers above each run once, so each of their instances passes through here once.
     */
    fun <T : class_2248> register(id: String, block: T): T {
        // register has no registry parameter, so every call targets class_7923.field_41175, and
        // the result of method_10230 is returned as T.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)
    }
}
