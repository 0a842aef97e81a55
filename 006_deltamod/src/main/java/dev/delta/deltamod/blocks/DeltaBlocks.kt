/*
 * Registers the mod's blocks: each property of DeltaBlocks builds one block instance and passes it
 * with a short id to register. register files the block under the "delta" namespace in the
 * registry given by class_7923.field_41175 and returns it typed as T, which the property keeps.
 * All of this runs inside the object's initializer, in declaration order, the first time anything
 * touches DeltaBlocks; init() exists only to trigger that moment on purpose. Most entries derive
 * their settings from a class_2246 block through class_4970.class_2251.method_9630. Stair entries
 * instead take a block already registered earlier in this same object, which ties them to the
 * order of the properties above them.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_7923
import net.minecraft.class_8177

/**
 * A Kotlin object, so there is a single instance and its initializer runs at most once per class
 * loader. If any constructor or register call throws during that run, the JVM marks the object's
 * class as failed, and every later access to DeltaBlocks fails as well.
 */
object DeltaBlocks {
    /**
     * The body is empty on purpose: calling it forces the object to initialize, which runs every
     * register call below from top to bottom. Setup code must call it before it expects these
     * blocks in the registry. Without this call, registration happens only when some other code
     * first reads one of the properties.
     */
    fun init() {}

    /**
     * This is the pattern most plain blocks use. The first argument is settings built by
     * method_9630 from class_2246.field_10297, and the second is that same block's method_9564()
     * value, so both describe one source block. To change the source, change both arguments
     * together.
     */
    val CHISELED_CRYSTAL_BRICKS = register("chiseled_crystal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10297), class_2246.field_10297.method_9564()))
    /**
     * This entry, and others like it, constructs its block with no arguments, so nothing in this
     * file decides its settings or source block.
     */
    val DESERT_SAND_BRICKS = register("desert_sand_bricks", DesertSandBricksBlock())
    val COBBLED_SAND = register("cobbled_sand", CobbledDesertSandBlock())
    val CRYSTAL_GLASS = register("crystal_glass", CrystalGlassBlock())
    val CHISELED_DESERT_SANDSTONE = register(
        "chiseled_desert_sandstone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10292), class_2246.field_10292.method_9564())
    )
    /**
     * Unlike the SimpleDeltaBlock entry above, only settings are passed here, with no
     * method_9564() value, although the settings come from the same class_2246.field_10292.
     */
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE = register(
        "crystal_infused_chiseled_desert_sandstone",
        CrystalInfusedChiseledDesertSandstoneBlock(class_4970.class_2251.method_9630(class_2246.field_10292))
    )
    val CRYSTAL_ORE = register("crystal_ore", CrystalOreBlock())
    val CRYSTAL_SHARD_BLOCK = register(
        "crystal_shard_block",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564())
    )
    val DESERT_SAND = register("desert_sand", DesertSandBlock())
    val FRAMED_CRYSTAL_GLASS = register("framed_crystal_glass", FramedCrystalGlassBlock())

    /**
     * The property name and the registered id differ here: the id is "raw_crystal_block". Anything
     * that looks the block up by id must use that string, not the property name.
     */
    val RAW_CRYSTAL = register("raw_crystal_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564()))

    val SAND_BRICKS = register("sand_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10361), class_2246.field_10361.method_9564()))

    val CRYSTAL_TREE_LOG = register("crystal_tree_log", CrystalTreeLogBlock())
    val CRYSTAL_TREE_LEAVES = register("crystal_tree_leaves", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564()))

    val BUDDING_CRYSTAL = register("budding_crystal", BuddingCrystalBlock())

    val DESERT_SANDSTONE = register("desert_sandstone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9979), class_2246.field_9979.method_9564()))
    /**
     * Slab, wall, carpet, leaves, flower, trapdoor and huge-mushroom entries pass the class_2246
     * source block itself as their last argument, rather than its method_9564() value.
     */
    val DESERT_SANDSTONE_SLAB = register("desert_sandstone_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007))
    /**
     * Stairs take a block from this object instead of settings, so DESERT_SANDSTONE must stay
     * declared above this line. Properties are assigned top to bottom during initialization, so a
     * base declared below would not yet hold the registered block. The same holds for
     * CRYSTAL_BRICK_STAIRS, FOREST_PLANK_STAIRS, PACKED_FOREST_SAND_STAIRS, BLOOM_PLANK_STAIRS and
     * CYCLONE_PLANK_STAIRS with their bases.
     */
    val DESERT_SANDSTONE_STAIRS = register("desert_sandstone_stairs", SimpleDeltaStairBlock(DESERT_SANDSTONE, class_2246.field_10142))
    val DESERT_SANDSTONE_WALL = register("desert_sandstone_wall", SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10630), class_2246.field_10630))

    val CRYSTAL_BRICKS = register("crystal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10006), class_2246.field_10006.method_9564()))
    val CRYSTAL_BRICK_SLAB = register("crystal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10236), class_2246.field_10236))
    val CRYSTAL_BRICK_STAIRS = register("crystal_brick_stairs", SimpleDeltaStairBlock(CRYSTAL_BRICKS, class_2246.field_10190))
    val CRYSTAL_BRICK_WALL = register("crystal_brick_wall", SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10530), class_2246.field_10530))

    val POINTED_CRYSTAL = register("pointed_crystal", PointedCrystalBlock())

    val FOREST_DIRT = register("forest_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val FOREST_MOSS_BLOCK = register("forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * Both plain forest carpets copy settings from class_2246.field_28680 unchanged. LEAF_CARPET
     * and BLOOM_PETAL_CARPET add method_22488() to those same settings, and in this file that is
     * the only difference between them.
     */
    val FOREST_MOSS_CARPET = register("forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    val FLOWERING_FOREST_MOSS_BLOCK = register("flowering_forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val FLOWERING_FOREST_MOSS_CARPET = register("flowering_forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    val FOREST_COBBLESTONE = register("forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val MOSSY_FOREST_COBBLESTONE = register("mossy_forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
    val FOREST_SAND = register("forest_sand", ForestSandBlock())
    val LEAF_CARPET = register("leaf_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * Log entries pass only a class_2246 block, with no settings built here. The stripped variants
     * use field_10519 where the others use field_10431.
     */
    val FOREST_LOG = register("forest_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val FOREST_PLANKS = register("forest_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val MOSSY_FOREST_LOG = register("mossy_forest_log", MossyForestLogBlock())
    val FOREST_LEAVES = register("forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_FOREST_LEAVES = register("flowering_forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val STRIPPED_FOREST_LOG = register("stripped_forest_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val FOREST_VINE = register("forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val FLOWERING_FOREST_VINE = register("flowering_forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    /**
     * Bush entries (this one, FOREST_SHORT_GRASS, CRYSTAL_GRASS, BLOOM_GRASS and CYCLONE_GRASS)
     * take no arguments, so in this file they differ only by id.
     */
    val FLOWERING_SHORT_GRASS = register("flowering_short_grass", SimpleDeltaBushBlock())
    val FOREST_SHORT_GRASS = register("forest_short_grass", SimpleDeltaBushBlock())
    val FOREST_TREE_SPROUT = register("forest_tree_sprout", ForestTreeSprout())
    val FOREST_PLANK_STAIRS = register("forest_plank_stairs", SimpleDeltaStairBlock(FOREST_PLANKS, class_2246.field_10563))
    val FOREST_PLANK_SLAB = register("forest_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val PACKED_FOREST_SAND_STAIRS = register("packed_forest_sand_stairs", SimpleDeltaStairBlock(FOREST_SAND, class_2246.field_10142))
    val PACKED_FOREST_SAND_SLAB = register("packed_forest_sand_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007))
    /**
     * The trapdoor is the only entry given a class_8177 value, field_42823, which comes before its
     * settings and source block.
     */
    val FOREST_TRAPDOOR = register("forest_trapdoor", SimpleDeltaTrapdoorBlock(class_8177.field_42823, class_4970.class_2251.method_9630(class_2246.field_10137), class_2246.field_10137))

    val DEEP_SEA_BLOCK = register("deep_sea_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_29032), class_2246.field_29032.method_9564()))
    val DEEP_SEA_COBBLESTONE = register("deep_sea_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val DEEP_SEA_MOSS_BLOCK = register("deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * The settings match DEEP_SEA_MOSS_BLOCK, plus method_9631 with a lambda that ignores its
     * argument and returns 2 for every input. BLOOMLIGHT below does the same with 8, on top of
     * method_22488().
     */
    val GLOWING_DEEP_SEA_MOSS_BLOCK = register("glowing_deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { 2 }, class_2246.field_28681.method_9564()))
    val DEEP_SEA_LILY_PAD = register("deep_sea_lily_pad", SimpleWaterLilyBlock(class_4970.class_2251.method_9630(class_2246.field_10588)))
    val DEEP_SEA_LILY = register("deep_sea_lily", DeepSeaLilyBlock())
    /**
     * BLUE_MUSHROOM and PURPLE_MUSHROOM, like LARGE_BLUE_CRYSTAL and LARGE_PURPLE_CRYSTAL, are
     * separate instances of one class. Each id gets its own instance from its own constructor
     * call.
     */
    val BLUE_MUSHROOM = register("blue_mushroom", DeepSeaMushroomBlock())
    val PURPLE_MUSHROOM = register("purple_mushroom", DeepSeaMushroomBlock())
    val DEEP_SEA_CRYSTAL_CLUSTER = register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())
    val CRYSTAL_GRASS = register("crystal_grass", SimpleDeltaBushBlock())
    val LARGE_BLUE_CRYSTAL = register("large_blue_crystal", LargeCrystalBlock())
    val LARGE_PURPLE_CRYSTAL = register("large_purple_crystal", LargeCrystalBlock())

    val BLOOM_DIRT = register("bloom_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val BLOOM_GRASS_BLOCK = register("bloom_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val BLOOM_LOG = register("bloom_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_BLOOM_LOG = register("stripped_bloom_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val BLOOM_PLANKS = register("bloom_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val BLOOM_PLANK_STAIRS = register("bloom_plank_stairs", SimpleDeltaStairBlock(BLOOM_PLANKS, class_2246.field_10563))
    val BLOOM_PLANK_SLAB = register("bloom_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val BLOOM_LEAVES = register("bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_BLOOM_LEAVES = register("flowering_bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val BLOOM_VINE = register("bloom_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val BLOOMSHROOM = register("bloomshroom", BloomshroomBlock())
    /**
     * BLOOMSHROOM_STEM uses field_10556 as its source. BLOOMSHROOM_BLOCK and BLOOMLIGHT both use
     * field_10580, and both of those add method_22488() to the copied settings.
     */
    val BLOOMSHROOM_STEM = register("bloomshroom_stem", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10556), class_2246.field_10556))
    val BLOOMSHROOM_BLOCK = register("bloomshroom_block", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10580).method_22488(), class_2246.field_10580))
    val BLOOMLIGHT = register("bloomlight", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10580).method_22488().method_9631 { 8 }, class_2246.field_10580))
    val FLORIZIM_FLOWER = register("florizim_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val BLOOM_GRASS = register("bloom_grass", SimpleDeltaBushBlock())
    val BLOOM_PETAL_CARPET = register("bloom_petal_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val BLOOM_FLOWER_BULB = register("bloom_flower_bulb", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))

    val CYCLONE_COBBLED_GRASS = register("cyclone_cobbled_grass", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val CYCLONE_COBBLESTONE = register("cyclone_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    /**
     * This entry passes settings from class_2246.field_10552 but no method_9564() value, like
     * CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE.
     */
    val CHISELED_CYCLONE_STONE = register("chiseled_cyclone_stone", ChiseledCycloneStoneBlock(class_4970.class_2251.method_9630(class_2246.field_10552)))
    val CYCLONE_LOG = register("cyclone_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_CYCLONE_LOG = register("stripped_cyclone_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val CYCLONE_PLANKS = register("cyclone_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    val CYCLONE_PLANK_STAIRS = register("cyclone_plank_stairs", SimpleDeltaStairBlock(CYCLONE_PLANKS, class_2246.field_10563))
    val CYCLONE_PLANK_SLAB = register("cyclone_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val CYCLONE_LEAVES = register("cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_CYCLONE_LEAVES = register("flowering_cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val CYCLONE_VINE = register("cyclone_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val CYCLONE_FLOWER_BULB = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    val WISPHIR_FLOWER = register("wisphir_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val CYCLONE_GRASS = register("cyclone_grass", SimpleDeltaBushBlock())
    val CYCLONE_PLANT = register("cyclone_plant", CyclonePlantBlock())

    /**
     * Rusted and plain metal entries copy the same sources: field_10085 for tiles and field_10104
     * for bricks. In this file they differ only by id.
     */
    val RUSTED_METAL_TILE = register("rusted_metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
    val RUSTED_METAL_BRICKS = register("rusted_metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))

    val RUIN_STONE_BRICKS = register("ruin_stone_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
    val RUIN_RUBBLE = register("ruin_rubble", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
    val RUIN_MOSAIC = register("ruin_mosaic", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val RUIN_COBBLESTONE = register("ruin_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))

    val METAL_TILE = register("metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
    /**
     * METAL_LADDER is constructed with no arguments, so none of its settings are chosen here.
     */
    val METAL_LADDER = register("metal_ladder", SimpleDeltaLadderBlock())
    val METAL_BRICKS = register("metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))


    /**
     * Builds the id from the fixed namespace "delta" and the given path with
     * class_2960.method_60655, then passes the registry class_7923.field_41175, that id and the
     * block to class_2378.method_10230. For "crystal_ore" the pair is ("delta", "crystal_ore").
     * The type parameter T keeps the concrete class, so DESERT_SANDSTONE_STAIRS stays typed as
     * SimpleDeltaStairBlock and its members are reachable without a cast.
     */
    fun <T : class_2248> register(id: String, block: T): T =
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)

}
