/*
 * Builds the blocks declared here and registers each one as it is created, holding every
 * registered instance in a property of a singleton object. Each property passes a freshly built
 * block and a string id to register, which files it under the "delta" namespace in
 * class_7923.field_41175 and returns it typed as the concrete subclass. Kotlin runs these
 * initializers once, top to bottom, on first access to the object, and init() exists to force that
 * access. Stairs take an already-registered property as their base, so declaration order matters.
 * Many entries derive settings from an existing class_2246 block through
 * class_4970.class_2251.method_9630, while classes built with no arguments set themselves up.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_7923
import net.minecraft.class_8177

/**
 * Singleton holder: reading any property or calling init() first runs every initializer below
 * exactly once, in the order written, so all blocks are registered together rather than one by one
 * on demand.
 */
object DeltaBlocks {

    /**
     * Every SimpleDeltaBlock in this object gets two arguments from the same class_2246 block:
     * settings from method_9630 on it, and that block's method_9564 result. Only the source block
     * changes between entries; here it is field_10297.
     */
    val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlock = register(
        "chiseled_crystal_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10297), class_2246.field_10297.method_9564())
    )
    /**
     * No-argument subclasses like this one carry their own settings inside the class, so changing
     * how the block behaves means editing DesertSandBricksBlock, not this line.
     */
    val DESERT_SAND_BRICKS: DesertSandBricksBlock = register("desert_sand_bricks", DesertSandBricksBlock())

    /**
     * The id "cobbled_sand" differs from both the property and class names; any lookup by id or
     * resource file must use the string as written here.
     */
    val COBBLED_SAND: CobbledDesertSandBlock = register("cobbled_sand", CobbledDesertSandBlock())
    /**
     * Construction and registration happen in one expression, so the property never holds an
     * unregistered instance.
     */
    val CRYSTAL_GLASS: CrystalGlassBlock = register("crystal_glass", CrystalGlassBlock())
    /**
     * Settings and state both come from class_2246.field_10292, the same source later used for the
     * crystal-infused variant.
     */
    val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlock = register(
        "chiseled_desert_sandstone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10292), class_2246.field_10292.method_9564())
    )
    /**
     * Unlike the SimpleDeltaBlock entries, this constructor takes only the settings object,
     * derived from the same class_2246.field_10292 as CHISELED_DESERT_SANDSTONE just above.
     */
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: CrystalInfusedChiseledDesertSandstoneBlock = register(
        "crystal_infused_chiseled_desert_sandstone",
        CrystalInfusedChiseledDesertSandstoneBlock(class_4970.class_2251.method_9630(class_2246.field_10292))
    )
    /**
     * Another no-argument subclass: all its configuration lives in CrystalOreBlock.
     */
    val CRYSTAL_ORE: CrystalOreBlock = register("crystal_ore", CrystalOreBlock())
    /**
     * CRYSTAL_SHARD_BLOCK, RAW_CRYSTAL and CRYSTAL_TREE_LEAVES all pass identical arguments built
     * from class_2246.field_10135. Each constructor call still yields a separate instance under
     * its own id, so they stay distinct blocks.
     */
    val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlock = register(
        "crystal_shard_block",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564())
    )
    val DESERT_SAND: DesertSandBlock = register("desert_sand", DesertSandBlock())
    val FRAMED_CRYSTAL_GLASS: FramedCrystalGlassBlock = register("framed_crystal_glass", FramedCrystalGlassBlock())
    /**
     * The registered id is "raw_crystal_block", not "raw_crystal", so code or data that refers to
     * this block by id must use the longer string.
     */
    val RAW_CRYSTAL: SimpleDeltaBlock = register(
        "raw_crystal_block",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564())
    )
    val SAND_BRICKS: SimpleDeltaBlock = register(
        "sand_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10361), class_2246.field_10361.method_9564())
    )

    /**
     * CrystalTreeLogBlock is its own subclass, unlike the later log entries that share
     * SimpleDeltaLogBlock.
     */
    val CRYSTAL_TREE_LOG: CrystalTreeLogBlock = register("crystal_tree_log", CrystalTreeLogBlock())

    val CRYSTAL_TREE_LEAVES: SimpleDeltaBlock = register(
        "crystal_tree_leaves",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10135), class_2246.field_10135.method_9564())
    )

    // Desert Sandstone
    val BUDDING_CRYSTAL: BuddingCrystalBlock = register("budding_crystal", BuddingCrystalBlock())
    /**
     * This property must stay above DESERT_SANDSTONE_STAIRS, which reads it while the object is
     * initializing.
     */
    val DESERT_SANDSTONE: SimpleDeltaBlock = register(
        "desert_sandstone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9979), class_2246.field_9979.method_9564())
    )
    /**
     * Slabs take settings from method_9630 on a class_2246 block plus that same block object
     * itself, not its method_9564 result. Every SimpleDeltaSlabBlock here pairs matching blocks in
     * this way.
     */
    val DESERT_SANDSTONE_SLAB: SimpleDeltaSlabBlock = register(
        "desert_sandstone_slab",
        SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007)
    )
    /**
     * Stairs receive the DESERT_SANDSTONE property as their base. Kotlin initializes object
     * properties in order, so moving this line above DESERT_SANDSTONE would pass the still-unset
     * field (null) to the constructor during initialization.
     */
    val DESERT_SANDSTONE_STAIRS: SimpleDeltaStairBlock = register(
        "desert_sandstone_stairs", SimpleDeltaStairBlock(DESERT_SANDSTONE, class_2246.field_10142)
    )
    /**
     * Walls follow the slab shape: settings from method_9630 on class_2246.field_10630, plus that
     * same block.
     */
    val DESERT_SANDSTONE_WALL: SimpleDeltaWallBlock = register(
        "desert_sandstone_wall",
        SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10630), class_2246.field_10630)
    )

    // Builds
    val CRYSTAL_BRICKS: SimpleDeltaBlock = register(
        "crystal_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10006), class_2246.field_10006.method_9564())
    )
    /**
     * Same slab shape, with both arguments taken from class_2246.field_10236.
     */
    val CRYSTAL_BRICK_SLAB: SimpleDeltaSlabBlock = register(
        "crystal_brick_slab",
        SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10236), class_2246.field_10236)
    )
    /**
     * Depends on CRYSTAL_BRICKS being initialized above, so the two must keep this relative order.
     */
    val CRYSTAL_BRICK_STAIRS: SimpleDeltaStairBlock = register(
        "crystal_brick_stairs",
        SimpleDeltaStairBlock(CRYSTAL_BRICKS, class_2246.field_10190)
    )
    val CRYSTAL_BRICK_WALL: SimpleDeltaWallBlock = register(
        "crystal_brick_wall",
        SimpleDeltaWallBlock(class_4970.class_2251.method_9630(class_2246.field_10530), class_2246.field_10530)
    )
    /**
     * PointedCrystalBlock builds its own settings; nothing here configures it.
     */
    val POINTED_CRYSTAL: PointedCrystalBlock = register("pointed_crystal", PointedCrystalBlock())

    // Forest
    val FOREST_DIRT: SimpleDeltaBlock = register(
        "forest_dirt",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564())
    )
    /**
     * FOREST_MOSS_BLOCK and FLOWERING_FOREST_MOSS_BLOCK are built from identical arguments and
     * differ only by id and instance.
     */
    val FOREST_MOSS_BLOCK: SimpleDeltaBlock = register(
        "forest_moss_block", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * Carpets take settings from method_9630 on class_2246.field_28680, plus that same block as
     * the second argument.
     */
    val FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = register(
        "forest_moss_carpet",
        SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680)
    )
    val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlock = register(
        "flowering_forest_moss_block", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * Identical arguments to FOREST_MOSS_CARPET; the only difference is the registered id.
     */
    val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = register(
        "flowering_forest_moss_carpet",
        SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680)
    )
    val FOREST_COBBLESTONE: SimpleDeltaBlock = register(
        "forest_cobblestone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564())
    )
    /**
     * Uses class_2246.field_9989 as its source, while plain FOREST_COBBLESTONE uses field_10445.
     */
    val MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlock = register(
        "mossy_forest_cobblestone", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_9989),
            class_2246.field_9989.method_9564()
        )
    )
    /**
     * Must stay above PACKED_FOREST_SAND_STAIRS, which uses this block as its base.
     */
    val FOREST_SAND: ForestSandBlock = register("forest_sand", ForestSandBlock())
    /**
     * Shares its source block with FOREST_MOSS_CARPET, but chains method_22488 onto the settings,
     * so the two carpets differ only by that call.
     */
    val LEAF_CARPET: SimpleDeltaCarpetBlock = register(
        "leaf_carpet",
        SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * SimpleDeltaLogBlock receives a class_2246 block directly rather than a settings object;
     * deriving anything from it happens inside that class. Plain logs here pass field_10431 and
     * stripped logs pass field_10519.
     */
    val FOREST_LOG: SimpleDeltaLogBlock = register("forest_log", SimpleDeltaLogBlock(class_2246.field_10431))

    val FOREST_PLANKS: SimpleDeltaBlock =
        register(
            "forest_planks", SimpleDeltaBlock(
                class_4970.class_2251.method_9630(class_2246.field_10161),
                class_2246.field_10161.method_9564()
            )
        )
    val MOSSY_FOREST_LOG: MossyForestLogBlock = register("mossy_forest_log", MossyForestLogBlock())
    /**
     * Leaves pair settings from method_9630 on class_2246.field_10503 with that same block, as
     * every SimpleDeltaLeavesBlock in this object does.
     */
    val FOREST_LEAVES: SimpleDeltaLeavesBlock =
        register("forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_FOREST_LEAVES: SimpleDeltaLeavesBlock = register(
        "flowering_forest_leaves", SimpleDeltaLeavesBlock(
            class_4970.class_2251.method_9630(class_2246.field_10503),
            class_2246.field_10503
        )
    )
    val STRIPPED_FOREST_LOG: SimpleDeltaLogBlock = register(
        "stripped_forest_log", SimpleDeltaLogBlock(class_2246.field_10519)
    )

    /**
     * Vines take only a settings object, built here from class_2246.field_10597, and
     * FLOWERING_FOREST_VINE repeats it exactly.
     */
    val FOREST_VINE: SimpleDeltaVineBlock = register(
        "forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val FLOWERING_FOREST_VINE: SimpleDeltaVineBlock = register(
        "flowering_forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))


    /**
     * SimpleDeltaBushBlock takes no arguments, so every bush-type property, including
     * FOREST_SHORT_GRASS, CRYSTAL_GRASS and COSMIC_SHORT_GRASS, differs only by id.
     */
    val FLOWERING_SHORT_GRASS: SimpleDeltaBushBlock = register("flowering_short_grass", SimpleDeltaBushBlock())
    val FOREST_SHORT_GRASS: SimpleDeltaBushBlock = register("forest_short_grass", SimpleDeltaBushBlock())
    val FOREST_TREE_SPROUT: ForestTreeSprout = register("forest_tree_sprout", ForestTreeSprout())
    /**
     * Depends on FOREST_PLANKS above. All plank stairs in this object pass class_2246.field_10563
     * as the second argument.
     */
    val FOREST_PLANK_STAIRS: SimpleDeltaStairBlock =
        register("forest_plank_stairs", SimpleDeltaStairBlock(FOREST_PLANKS, class_2246.field_10563))
    val FOREST_PLANK_SLAB: SimpleDeltaSlabBlock =
        register("forest_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))

    /**
     * The base is FOREST_SAND, a ForestSandBlock registered earlier, and the second argument is
     * the same class_2246.field_10142 used by DESERT_SANDSTONE_STAIRS.
     */
    val PACKED_FOREST_SAND_STAIRS: SimpleDeltaStairBlock =
        register("packed_forest_sand_stairs", SimpleDeltaStairBlock(FOREST_SAND, class_2246.field_10142))
    val PACKED_FOREST_SAND_SLAB: SimpleDeltaSlabBlock =
        register(
            "packed_forest_sand_slab",
            SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007)
        )

    /**
     * The trapdoor constructor takes three arguments: class_8177.field_42823 first, then settings
     * and the block they were derived from, both class_2246.field_10137.
     */
    val FOREST_TRAPDOOR: SimpleDeltaTrapdoorBlock = register("forest_trapdoor", SimpleDeltaTrapdoorBlock(
        class_8177.field_42823, class_4970.class_2251.method_9630(class_2246.field_10137), class_2246.field_10137

    ))

    // Deep Sea
    val DEEP_SEA_BLOCK: SimpleDeltaBlock = register("deep_sea_block", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_29032),
        class_2246.field_29032.method_9564()
    ))

    val DEEP_SEA_COBBLESTONE: SimpleDeltaBlock = register("deep_sea_cobblestone", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10445),
        class_2246.field_10445.method_9564()
    ))

    val DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock = register("deep_sea_moss_block", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_28681),
        class_2246.field_28681.method_9564()
    ))

    /**
     * Identical to DEEP_SEA_MOSS_BLOCK except that method_9631 adds a per-state function. The
     * lambda ignores its class_2680 argument, so every state of this block maps to the constant 2.
     */
    val GLOWING_DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock = register("glowing_deep_sea_moss_block", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { _: class_2680 -> 2 },
        class_2246.field_28681.method_9564()
    ))

    /**
     * SimpleWaterLilyBlock receives only settings derived from class_2246.field_10588.
     */
    val DEEP_SEA_LILY_PAD: SimpleWaterLilyBlock = register("deep_sea_lily_pad", SimpleWaterLilyBlock(
        class_4970.class_2251.method_9630(class_2246.field_10588)
    ))
    /**
     * DeepSeaLilyBlock configures itself, unlike the lily pad above.
     */
    val DEEP_SEA_LILY: DeepSeaLilyBlock = register("deep_sea_lily", DeepSeaLilyBlock())

    /**
     * BLUE_MUSHROOM and PURPLE_MUSHROOM are two instances of the same class with no arguments, so
     * anything that sets them apart must key on the registered id.
     */
    val BLUE_MUSHROOM: DeepSeaMushroomBlock = register("blue_mushroom", DeepSeaMushroomBlock())
    val PURPLE_MUSHROOM: DeepSeaMushroomBlock = register("purple_mushroom", DeepSeaMushroomBlock())

    /**
     * DeepSeaCrystalClusterBlock is built with no arguments; its settings come from inside the
     * class.
     */
    val DEEP_SEA_CRYSTAL_CLUSTER: DeepSeaCrystalClusterBlock =
        register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())

    val CRYSTAL_GRASS: SimpleDeltaBushBlock =
        register("crystal_grass", SimpleDeltaBushBlock())
    /**
     * LARGE_BLUE_CRYSTAL and LARGE_PURPLE_CRYSTAL are likewise separate no-argument instances of
     * one class, told apart only by id.
     */
    val LARGE_BLUE_CRYSTAL: LargeCrystalBlock = register("large_blue_crystal", LargeCrystalBlock())
    val LARGE_PURPLE_CRYSTAL: LargeCrystalBlock = register("large_purple_crystal", LargeCrystalBlock())


    // Bloom

    val BLOOM_DIRT: SimpleDeltaBlock = register("bloom_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    /**
     * Built from class_2246.field_10219, as COSMIC_GRASS_BLOCK is later.
     */
    val BLOOM_GRASS_BLOCK: SimpleDeltaBlock = register("bloom_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val BLOOM_LOG: SimpleDeltaLogBlock = register("bloom_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_BLOOM_LOG: SimpleDeltaLogBlock = register("stripped_bloom_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val BLOOM_PLANKS: SimpleDeltaBlock = register("bloom_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * Depends on BLOOM_PLANKS being initialized on the line above.
     */
    val BLOOM_PLANK_STAIRS: SimpleDeltaStairBlock = register("bloom_plank_stairs", SimpleDeltaStairBlock(
        BLOOM_PLANKS, class_2246.field_10563))
    val BLOOM_PLANK_SLAB: SimpleDeltaSlabBlock = register("bloom_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val BLOOM_LEAVES: SimpleDeltaLeavesBlock = register("bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_BLOOM_LEAVES: SimpleDeltaLeavesBlock = register("flowering_bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val BLOOM_VINE: SimpleDeltaVineBlock = register("bloom_vine", SimpleDeltaVineBlock(
        class_4970.class_2251.method_9630(class_2246.field_10597)
    ))
    /**
     * BloomshroomBlock is a no-argument subclass, while the stem and cap blocks below share
     * SimpleDeltaHugeMushroomBlock.
     */
    val BLOOMSHROOM: BloomshroomBlock = register("bloomshroom", BloomshroomBlock())
    /**
     * The stem derives from class_2246.field_10556, while BLOOMSHROOM_BLOCK and BLOOMLIGHT both
     * derive from class_2246.field_10580.
     */
    val BLOOMSHROOM_STEM: SimpleDeltaHugeMushroomBlock = register("bloomshroom_stem", SimpleDeltaHugeMushroomBlock(
        class_4970.class_2251.method_9630(class_2246.field_10556),
        class_2246.field_10556
    ))
    /**
     * Settings get method_22488 appended after method_9630; BLOOMLIGHT repeats this chain and adds
     * one more call.
     */
    val BLOOMSHROOM_BLOCK: SimpleDeltaHugeMushroomBlock = register("bloomshroom_block", SimpleDeltaHugeMushroomBlock(
        class_4970.class_2251.method_9630(class_2246.field_10580).method_22488(),
        class_2246.field_10580
    ))
    /**
     * Same chain as BLOOMSHROOM_BLOCK plus method_9631 with a state-ignoring lambda, so every
     * state yields 8, compared with the 2 used by GLOWING_DEEP_SEA_MOSS_BLOCK.
     */
    val BLOOMLIGHT: SimpleDeltaHugeMushroomBlock = register("bloomlight", SimpleDeltaHugeMushroomBlock(
        class_4970.class_2251.method_9630(class_2246.field_10580).method_22488().method_9631 { _: class_2680 -> 8 },
        class_2246.field_10580
    ))
    /**
     * Flowers pair settings with a class_2246 block; here both come from field_10182, as they do
     * for BLOOM_FLOWER_BULB and WISPHIR_FLOWER.
     */
    val FLORIZIM_FLOWER: SimpleDeltaFlowerBlock = register("florizim_flower", SimpleDeltaFlowerBlock(
        class_4970.class_2251.method_9630(class_2246.field_10182),
        class_2246.field_10182
    ))
    val BLOOM_GRASS: SimpleDeltaBushBlock = register("bloom_grass", SimpleDeltaBushBlock())
    /**
     * Repeats LEAF_CARPET's arguments exactly, including the method_22488 call, under a different
     * id.
     */
    val BLOOM_PETAL_CARPET: SimpleDeltaCarpetBlock = register(
        "bloom_petal_carpet",
        SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680)
    )
    val BLOOM_FLOWER_BULB: SimpleDeltaFlowerBlock = register("bloom_flower_bulb", SimpleDeltaFlowerBlock(
        class_4970.class_2251.method_9630(class_2246.field_10182),
        class_2246.field_10182
    ))

    // Cyclone
    val CYCLONE_COBBLED_GRASS: SimpleDeltaBlock = register("cyclone_cobbled_grass", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()
    ))
    val CYCLONE_COBBLESTONE: SimpleDeltaBlock = register("cyclone_cobblestone", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()
    ))
    /**
     * ChiseledCycloneStoneBlock takes only settings, here derived from class_2246.field_10552.
     */
    val CHISELED_CYCLONE_STONE: ChiseledCycloneStoneBlock = register("chiseled_cyclone_stone", ChiseledCycloneStoneBlock(
        class_4970.class_2251.method_9630(class_2246.field_10552)
    ))
    val CYCLONE_LOG: SimpleDeltaLogBlock = register("cyclone_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_CYCLONE_LOG: SimpleDeltaLogBlock = register("stripped_cyclone_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val CYCLONE_PLANKS: SimpleDeltaBlock = register("cyclone_planks", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()
    ))
    /**
     * Must follow CYCLONE_PLANKS so that the base is already set when this initializer runs.
     */
    val CYCLONE_PLANK_STAIRS: SimpleDeltaStairBlock = register("cyclone_plank_stairs", SimpleDeltaStairBlock(
        CYCLONE_PLANKS, class_2246.field_10563
    ))
    val CYCLONE_PLANK_SLAB: SimpleDeltaSlabBlock = register("cyclone_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(
        class_2246.field_10119), class_2246.field_10119))
    val CYCLONE_LEAVES: SimpleDeltaLeavesBlock = register("cyclone_leaves", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val FLOWERING_CYCLONE_LEAVES: SimpleDeltaLeavesBlock = register("flowering_cyclone_leaves", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val CYCLONE_VINE: SimpleDeltaVineBlock = register("cyclone_vine", SimpleDeltaVineBlock(
        class_4970.class_2251.method_9630(class_2246.field_10597)
    ))
    /**
     * CycloneFlowerBulbBlock is its own subclass, while BLOOM_FLOWER_BULB uses the generic
     * SimpleDeltaFlowerBlock.
     */
    val CYCLONE_FLOWER_BULB: CycloneFlowerBulbBlock = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    val WISPHIR_FLOWER: SimpleDeltaFlowerBlock = register("wisphir_flower", SimpleDeltaFlowerBlock(
        class_4970.class_2251.method_9630(class_2246.field_10182),
        class_2246.field_10182
    ))
    val CYCLONE_GRASS: SimpleDeltaBushBlock = register("cyclone_grass", SimpleDeltaBushBlock())
    /**
     * CyclonePlantBlock is instantiated again for COSMIC_PLANT; the two are separate instances
     * distinguished by id.
     */
    val CYCLONE_PLANT: CyclonePlantBlock = register("cyclone_plant", CyclonePlantBlock())

    // Cosmic
    val COSMIC_TILES: SimpleDeltaBlock = register(
        "cosmic_tiles",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28896), class_2246.field_28896.method_9564())
    )
    val COSMIC_SHORT_GRASS: SimpleDeltaBushBlock = register("cosmic_short_grass", SimpleDeltaBushBlock())
    /**
     * COSMIC_SAND uses DeltaSandBlock, a different class from the desert and forest sands.
     */
    val COSMIC_SAND: DeltaSandBlock = register("cosmic_sand", DeltaSandBlock())
    val COSMIC_PLANT: CyclonePlantBlock = register("cosmic_plant", CyclonePlantBlock())
    val COSMIC_PLANKS: SimpleDeltaBlock = register("cosmic_planks", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()
    ))
    /**
     * Reads COSMIC_PLANKS, declared just above, during initialization.
     */
    val COSMIC_PLANK_STAIRS: SimpleDeltaStairBlock = register("cosmic_plank_stairs", SimpleDeltaStairBlock(
        COSMIC_PLANKS, class_2246.field_10563
    ))
    val COSMIC_PLANK_SLAB: SimpleDeltaSlabBlock = register("cosmic_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(
        class_2246.field_10119), class_2246.field_10119))
    val COSMIC_LOG: SimpleDeltaLogBlock = register("cosmic_log", SimpleDeltaLogBlock(class_2246.field_10431))

    /**
     * The three cosmic leaf colors share identical arguments; color differences cannot come from
     * this code and must follow from the id.
     */
    val COSMIC_LEAVES_YELLOW: SimpleDeltaLeavesBlock = register("cosmic_leaves_yellow", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val COSMIC_LEAVES_MAGENTA: SimpleDeltaLeavesBlock = register("cosmic_leaves_magenta", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val COSMIC_LEAVES_CYAN: SimpleDeltaLeavesBlock = register("cosmic_leaves_cyan", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val COSMIC_GRASS_BLOCK: SimpleDeltaBlock = register(
        "cosmic_grass_block",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564())
    )
    val COSMIC_DIRT: SimpleDeltaBlock = register(
        "cosmic_dirt",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564())
    )
    val COSMIC_COBBLESTONE: SimpleDeltaBlock = register(
        "cosmic_cobblestone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564())
    )
    //Ancient Grove
    val ANCIENT_GROVE_BRICKS: SimpleDeltaBlock = register(
        "ancient_grove_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564())
    )
    /**
     * The base ANCIENT_GROVE_BRICKS is initialized above, and the second argument,
     * class_2246.field_10392, differs from the plank stairs' field_10563.
     */
    val ANCIENT_GROVE_BRICK_STAIRS: SimpleDeltaStairBlock = register("ancient_grove_brick_stairs", SimpleDeltaStairBlock(
        ANCIENT_GROVE_BRICKS, class_2246.field_10392
    ))
    /**
     * Slab arguments both come from class_2246.field_10131, unlike the plank slabs' field_10119.
     */
    val ANCIENT_GROVE_BRICK_SLAB: SimpleDeltaSlabBlock = register("ancient_grove_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(
        class_2246.field_10131), class_2246.field_10131))
    val ANCIENT_GROVE_CHISELED_BRICKS: SimpleDeltaBlock = register(
        "ancient_grove_chiseled_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10552), class_2246.field_10552.method_9564())
    )
    val ANCIENT_GROVE_COBBLESTONE: SimpleDeltaBlock = register(
        "ancient_grove_cobblestone",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564())
    )
    val ANCIENT_GROVE_CRACKED_BRICKS: SimpleDeltaBlock = register(
        "ancient_grove_cracked_bricks",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10416), class_2246.field_10416.method_9564())
    )
    val ANCIENT_GROVE_DIRT: SimpleDeltaBlock = register(
        "ancient_grove_dirt",
        SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564())
    )
    val ANCIENT_GROVE_LEAVES: SimpleDeltaLeavesBlock = register("ancient_grove_leaves", SimpleDeltaLeavesBlock(
        class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503
    ))
    val ANCIENT_GROVE_LOG: SimpleDeltaLogBlock = register("ancient_grove_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val ANCIENT_GROVE_MOSS: SimpleDeltaBlock = register(
        "ancient_grove_moss", SimpleDeltaBlock
            (class_4970.class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        ))
    /**
     * Built from class_2246.field_23151, a source not used by any other entry here.
     */
    val ANCIENT_GROVE_PILLAR: SimpleDeltaBlock = register("ancient_grove_pillar", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_23151), class_2246.field_23151.method_9564()
    ))
    val ANCIENT_GROVE_PLANKS: SimpleDeltaBlock = register(
        "ancient_grove_planks", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    /**
     * Depends on ANCIENT_GROVE_PLANKS, initialized at the property above.
     */
    val ANCIENT_GROVE_PLANK_STAIRS: SimpleDeltaStairBlock = register("ancient_grove_plank_stairs", SimpleDeltaStairBlock(
        ANCIENT_GROVE_PLANKS, class_2246.field_10563
    ))
    val ANCIENT_GROVE_PLANK_SLAB: SimpleDeltaSlabBlock = register("ancient_grove_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(
        class_2246.field_10119), class_2246.field_10119))
    val ANCIENT_GROVE_STAKATAKA_EYE: SimpleDeltaBlock = register("ancient_grove_stakataka_eye", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10282), class_2246.field_10282.method_9564()
    ))
    val ANCIENT_GROVE_VINES: SimpleDeltaVineBlock = register("ancient_grove_vines", SimpleDeltaVineBlock(
        class_4970.class_2251.method_9630(class_2246.field_10597)
    ))
    val GLOWING_PLANT: SimpleDeltaFlowerBlock = register("glowing_plant", SimpleDeltaFlowerBlock(
        class_4970.class_2251.method_9630(class_2246.field_42734),
        class_2246.field_10182
    ))
    /**
     * RUSTED_METAL_TILE and METAL_TILE share identical arguments, as do RUSTED_METAL_BRICKS and
     * METAL_BRICKS; only their ids differ.
     */
    val RUSTED_METAL_TILE: SimpleDeltaBlock = register("rusted_metal_tile", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()
    ))
    val RUSTED_METAL_BRICKS: SimpleDeltaBlock = register(
        "rusted_metal_bricks", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10104),
            class_2246.field_10104.method_9564()
        )
    )

    // Ruins
    val RUIN_STONE_BRICKS: SimpleDeltaBlock = register("ruin_stone_bricks", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()
    ))

    /**
     * Shares class_2246.field_9989 with MOSSY_FOREST_COBBLESTONE, while RUIN_MOSAIC and
     * RUIN_COBBLESTONE both use field_10445.
     */
    val RUIN_RUBBLE: SimpleDeltaBlock = register("ruin_rubble", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()
    ))
    val RUIN_MOSAIC: SimpleDeltaBlock = register("ruin_mosaic", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()
    ))
    val RUIN_COBBLESTONE: SimpleDeltaBlock = register("ruin_cobblestone", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()
    ))

    val METAL_TILE: SimpleDeltaBlock = register("metal_tile", SimpleDeltaBlock(
        class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()
    ))
    /**
     * SimpleDeltaLadderBlock is constructed with no arguments, so its settings are fixed inside
     * that class.
     */
    val METAL_LADDER: SimpleDeltaLadderBlock = register("metal_ladder", SimpleDeltaLadderBlock())
    val METAL_BRICKS: SimpleDeltaBlock = register(
        "metal_bricks", SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10104),
            class_2246.field_10104.method_9564()
        )
    )

    /**
     * The body is empty on purpose: calling init() touches the object, which makes Kotlin run
     * every property initializer above once, in order, performing all registrations. Further calls
     * do nothing more.
     */
    fun init() {
    }

    /**
     * The bound T : class_2248 lets each property keep its concrete type, such as
     * SimpleDeltaSlabBlock, instead of widening to class_2248.
     */
    fun <T : class_2248> register(id: String, block: T): T {
        // Builds the key from the fixed namespace "delta" and the given id. For example,
        // register("crystal_glass", CrystalGlassBlock()) files the block under namespace "delta",
        // path "crystal_glass", in class_7923.field_41175, and the registry call's result is
        // returned as T.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)
    }

}
