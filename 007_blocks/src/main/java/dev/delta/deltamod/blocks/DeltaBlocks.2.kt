/*
 * Builds a fixed set of blocks and registers them. Each private property passes a lowercase string
 * and a newly built block object to register, then keeps whatever register returns. Kotlin runs
 * these initializers once, top to bottom, the first time the object is touched, so every
 * registration happens in that one pass and in file order. Most entries use generic Simple*
 * wrappers fed by a class_2246 field, while dedicated classes take one argument or none. Stairs
 * and some flowers read entries declared earlier, so declaration order doubles as dependency
 * order.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2498
import net.minecraft.class_2680
import net.minecraft.class_4970.class_2251
import net.minecraft.class_8177

/**
 * Being a Kotlin object, this has one instance, and the whole list below forms its initializer,
 * which runs at most once per class loader. If any constructor or register call throws, the first
 * access fails with an initializer error, and later accesses fail too instead of retrying.
 */
object DeltaBlocks {

    // region Desert Blocks
    private val CHISELED_CRYSTAL_BRICKS = register(
        "chiseled_crystal_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10297),
            class_2246.field_10297.method_9564()
        )
    )
    /**
     * Constructed with no arguments, so what this entry depends on is decided inside
     * DesertSandBricksBlock and not on this line. To change its source, edit that class.
     */
    private val DESERT_SAND_BRICKS = register("desert_sand_bricks", DesertSandBricksBlock())
    private val COBBLED_SAND = register("cobbled_sand", CobbledDesertSandBlock())
    /**
     * CrystalGlassBlock is constructed again for GLIMMERING_GLASS further down. Each register call
     * receives its own instance, so the two entries share a class but not an object.
     */
    private val CRYSTAL_GLASS = register("crystal_glass", CrystalGlassBlock())
    /**
     * This is the common pattern. The first argument is a class_2251 value from
     * class_2251.method_9630 applied to a class_2246 field, and the second is method_9564 called
     * on that same field, so both arguments come from one source. If you change one field, change
     * the other, or the pair will point at different sources.
     */
    private val CHISELED_DESERT_SANDSTONE = register(
        "chiseled_desert_sandstone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10292),
            class_2246.field_10292.method_9564()
        )
    )
    /**
     * Unlike the no-argument dedicated classes, this one receives its class_2251 value from here.
     * That value is built from the same class_2246.field_10292 as CHISELED_DESERT_SANDSTONE just
     * above, so both entries start from one source.
     */
    private val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE = register(
        "crystal_infused_chiseled_desert_sandstone",
        CrystalInfusedChiseledDesertSandstoneBlock(class_2251.method_9630(class_2246.field_10292))
    )
    private val CRYSTAL_ORE = register("crystal_ore", CrystalOreBlock())
    private val CRYSTAL_SHARD_BLOCK = register(
        "crystal_shard_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )
    private val DESERT_SAND = register("desert_sand", DesertSandBlock())
    private val FRAMED_CRYSTAL_GLASS = register("framed_crystal_glass", FramedCrystalGlassBlock())
    /**
     * This entry is registered as "raw_crystal_block", which does not match the property name, so
     * search for the string when tracing it. It uses the same field_10135 and wrapper as
     * CRYSTAL_SHARD_BLOCK and CRYSTAL_TREE_LEAVES, which makes those three identical apart from
     * their strings.
     */
    private val RAW_CRYSTAL = register(
        "raw_crystal_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )
    private val SAND_BRICKS = register(
        "sand_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10361),
            class_2246.field_10361.method_9564()
        )
    )
    /**
     * Wall, slab and carpet wrappers take the class_2246 field itself as their second argument,
     * not a method_9564 result. This wall and DESERT_SANDSTONE_WALL use field_10630 in both
     * places, so they differ only in the registered string.
     */
    private val SAND_BRICK_WALL = register(
        "sand_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10630),
            class_2246.field_10630
        )
    )
    private val CRYSTAL_TREE_LOG = register("crystal_tree_log", CrystalTreeLogBlock())
    private val CRYSTAL_TREE_LEAVES = register(
        "crystal_tree_leaves",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )
    private val BUDDING_CRYSTAL = register("budding_crystal", BuddingCrystalBlock())
    private val DESERT_SANDSTONE = register(
        "desert_sandstone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_9979),
            class_2246.field_9979.method_9564()
        )
    )
    /**
     * The slab builds its class_2251 value from field_10007, not from the field_9979 behind
     * DESERT_SANDSTONE. Editing the full block's source therefore leaves the slab unchanged.
     */
    private val DESERT_SANDSTONE_SLAB = register(
        "desert_sandstone_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10007),
            class_2246.field_10007
        )
    )
    /**
     * Stairs take an entry already registered in this object as the first argument, in place of a
     * class_2251 value. DESERT_SANDSTONE is declared above, so it already holds register's result
     * when this runs. Moving this entry above it would read a property that is not yet set, which
     * the Kotlin compiler reports as an error.
     */
    private val DESERT_SANDSTONE_STAIRS = register(
        "desert_sandstone_stairs",
        SimpleDeltaStairBlock(
            DESERT_SANDSTONE,
            class_2246.field_10142
        )
    )
    private val DESERT_SANDSTONE_WALL = register(
        "desert_sandstone_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10630),
            class_2246.field_10630
        )
    )
    private val CRYSTAL_BRICKS = register(
        "crystal_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10006),
            class_2246.field_10006.method_9564()
        )
    )
    private val CRYSTAL_BRICK_SLAB = register(
        "crystal_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10236),
            class_2246.field_10236
        )
    )
    /**
     * The same ordering rule applies here: CRYSTAL_BRICKS must stay above. The second argument,
     * field_10190, is chosen separately from the field_10006 behind CRYSTAL_BRICKS, so the base
     * entry and this field are independent choices.
     */
    private val CRYSTAL_BRICK_STAIRS = register(
        "crystal_brick_stairs",
        SimpleDeltaStairBlock(
            CRYSTAL_BRICKS,
            class_2246.field_10190
        )
    )
    private val CRYSTAL_BRICK_WALL = register(
        "crystal_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10530),
            class_2246.field_10530
        )
    )
    /**
     * This is the last entry of the desert group. Like the other no-argument classes, it carries
     * no class_2246 field on this line.
     */
    private val POINTED_CRYSTAL = register("pointed_crystal", PointedCrystalBlock())
    // endregion

    // region Misc Blocks
    private val FOREST_DIRT = register(
        "forest_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10566),
            class_2246.field_10566.method_9564()
        )
    )
    /**
     * JUNGLE_DIRT, FOREST_DIRT, BLOOM_DIRT, COSMIC_DIRT, ANCIENT_GROVE_DIRT and STARDUST_SOIL all
     * pair SimpleDeltaBlock with field_10566. Their registered strings are the only thing that
     * tells them apart here.
     */
    private val JUNGLE_DIRT = register(
        "jungle_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10566),
            class_2246.field_10566.method_9564()
        )
    )
    /**
     * field_28681 is the source for every moss-style full block in this object, including
     * MOSSY_OASIS_STONE and the deep sea moss blocks. The glowing variants add one extra call on
     * top of it.
     */
    private val MOSSY_JUNGLE_DIRT = register(
        "mossy_jungle_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * Carpet wrappers follow the slab form of a class_2251 value plus the raw field. This patch
     * and the two forest moss carpets use the method_9630 result unchanged. The petal, leaf and
     * bloom petal carpets append method_22488, and that single call is the only difference between
     * the two groups.
     */
    private val MOSSY_JUNGLE_DIRT_PATCH = register(
        "mossy_jungle_dirt_patch",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680),
            class_2246.field_28680
        )
    )
    private val OASIS_STONE = register(
        "oasis_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    /**
     * MARIGOLD, LILY, LAVENDER and OASIS_SHORT_GRASS each wrap this entry in a one-element set. It
     * must remain declared above all four.
     */
    private val MOSSY_OASIS_STONE = register(
        "mossy_oasis_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    private val OASIS_MOSS_BLOCK = register(
        "oasis_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * field_10552 is also the source for ANCIENT_GROVE_CHISELED_BRICKS and for the class_2251
     * value given to ChiseledCycloneStoneBlock. The trailing comma after the second argument is
     * valid Kotlin and changes nothing.
     */
    private val CHISELED_MOSSY_OASIS_STONE = register(
        "chiseled_mossy_oasis_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10552),
            class_2246.field_10552.method_9564(),
        )
    )
    private val OASIS_NEST_BLOCK = register(
        "oasis_nest_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10126),
            class_2246.field_10126.method_9564()
        )
    )
    private val OASIS_NEST_ROOT = register(
        "oasis_nest_root",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10126),
            class_2246.field_10126.method_9564()
        )
    )
    /**
     * The four petal carpets are identical apart from their strings. Each builds its own
     * class_2251 chain, so editing one chain does not affect the others.
     */
    private val BLUE_PETALS = register(
        "blue_petals",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    private val ORANGE_PETALS = register(
        "orange_petals",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    private val WHITE_PETALS = register(
        "white_petals",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    private val PURPLE_PETALS = register(
        "purple_petals",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    /**
     * Flower wrappers take a class_2251 value, a class_2246 field and an optional third argument,
     * here a read-only set of size one holding MOSSY_OASIS_STONE. Entries such as FLORIZIM_FLOWER
     * leave that argument out, so the constructor must provide a default or an overload.
     */
    private val MARIGOLD = register(
        "marigold",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182,
            setOf(MOSSY_OASIS_STONE)
        )
    )
    private val LILY = register(
        "lily",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182,
            setOf(MOSSY_OASIS_STONE)
        )
    )
    private val LAVENDER = register(
        "lavender",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182,
            setOf(MOSSY_OASIS_STONE)
        )
    )
    /**
     * This is the only call that passes a block set to SimpleDeltaBushBlock. Every other bush
     * entry calls it with no arguments.
     */
    private val OASIS_SHORT_GRASS = register(
        "oasis_short_grass",
        SimpleDeltaBushBlock(
            setOf(MOSSY_OASIS_STONE)
        )
    )
    private val FOREST_MOSS_BLOCK = register(
        "forest_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    private val FOREST_MOSS_CARPET = register(
        "forest_moss_carpet",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680),
            class_2246.field_28680
        )
    )
    private val FLOWERING_FOREST_MOSS_BLOCK = register(
        "flowering_forest_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    private val FLOWERING_FOREST_MOSS_CARPET = register(
        "flowering_forest_moss_carpet",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680),
            class_2246.field_28680
        )
    )
    /**
     * Most cobblestone entries, plus RUIN_MOSAIC, use field_10445, so they all share one source.
     */
    private val FOREST_COBBLESTONE = register(
        "forest_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    /**
     * Unlike the other cobblestone entries, this one uses field_9989, which RUIN_RUBBLE also uses.
     */
    private val MOSSY_FOREST_COBBLESTONE = register(
        "mossy_forest_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_9989),
            class_2246.field_9989.method_9564()
        )
    )
    // endregion

    // region Forest Blocks
    private val FOREST_SAND = register("forest_sand", ForestSandBlock())
    /**
     * This leaf carpet is built the same way as the petal carpets, including the appended
     * method_22488 call.
     */
    private val LEAF_CARPET = register(
        "leaf_carpet",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    /**
     * Log wrappers take only a class_2246 field, with no class_2251 argument. Unstripped logs pass
     * field_10431 and stripped ones pass field_10519, and CABLE_WIRE reuses this wrapper with
     * field_10533.
     */
    private val FOREST_LOG = register(
        "forest_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    private val FOREST_PLANKS = register(
        "forest_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val MOSSY_FOREST_LOG = register(
        "mossy_forest_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    /**
     * Leaves use field_10503 both for the class_2251 value and as the second argument.
     * FLOWERING_FOREST_LEAVES below is built identically and differs only in its string.
     */
    private val FOREST_LEAVES =
        register("forest_leaves", SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    private val FLOWERING_FOREST_LEAVES = register(
        "flowering_forest_leaves",
        SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503)
    )
    private val STRIPPED_FOREST_LOG = register(
        "stripped_forest_log",
        SimpleDeltaLogBlock(
            class_2246.field_10519
        )
    )
    /**
     * Vine wrappers take a class_2251 value only. Every vine entry, from forest through ancient
     * grove, builds it from field_10597.
     */
    private val FOREST_VINE = register("forest_vine", SimpleDeltaVineBlock(class_2251.method_9630(class_2246.field_10597)))
    private val FLOWERING_FOREST_VINE =
        register("flowering_forest_vine", SimpleDeltaVineBlock(class_2251.method_9630(class_2246.field_10597)))
    private val FLOWERING_SHORT_GRASS = register("flowering_short_grass", SimpleDeltaBushBlock())
    private val FOREST_SHORT_GRASS = register("forest_short_grass", SimpleDeltaBushBlock())
    private val FOREST_TREE_SPROUT = register("forest_tree_sprout", ForestTreeSprout())
    /**
     * Plank stairs pair their planks with field_10563, a pattern repeated for the bloom, cyclone,
     * glimmering, cosmic and ancient grove planks. FOREST_PLANKS must stay declared above.
     */
    private val FOREST_PLANK_STAIRS = register(
        "forest_plank_stairs",
        SimpleDeltaStairBlock(
            FOREST_PLANKS,
            class_2246.field_10563
        )
    )
    private val FOREST_PLANK_SLAB = register(
        "forest_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )

    /**
     * The base here is FOREST_SAND, a ForestSandBlock, because this object has no separate packed
     * forest sand entry. The second argument, field_10142, is the same one DESERT_SANDSTONE_STAIRS
     * uses, and FOREST_SAND must stay above this line.
     */
    private val PACKED_FOREST_SAND_STAIRS = register(
        "packed_forest_sand_stairs",
        SimpleDeltaStairBlock(
            FOREST_SAND,
            class_2246.field_10142
        )
    )
    /**
     * This slab uses field_10007, like DESERT_SANDSTONE_SLAB, so the two slabs start from the same
     * source.
     */
    private val PACKED_FOREST_SAND_SLAB = register(
        "packed_forest_sand_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10007),
            class_2246.field_10007
        )
    )

    /**
     * Trapdoors take three arguments: class_8177.field_42823, then a class_2251 value and a field,
     * both from field_10137. GLIMMERING_TRAPDOOR repeats all three exactly.
     */
    private val FOREST_TRAPDOOR = register(
        "forest_trapdoor",
        SimpleDeltaTrapdoorBlock(
            class_8177.field_42823,
            class_2251.method_9630(class_2246.field_10137),
            class_2246.field_10137
        )
    )

    /**
     * The deep sea entries sit inside the Forest Blocks region markers. Region comments only fold
     * code in an editor and have no effect on registration.
     */
    private val DEEP_SEA_BLOCK = register(
        "deep_sea_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_29032),
            class_2246.field_29032.method_9564()
        )
    )

    private val DEEP_SEA_COBBLESTONE = register(
        "deep_sea_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    private val DEEP_SEA_MOSS_BLOCK = register(
        "deep_sea_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * method_9631 receives a lambda that ignores its class_2680 parameter and returns 2 for every
     * input, so the value never varies. Apart from that call, this entry matches
     * DEEP_SEA_MOSS_BLOCK, and the full-moss pair below repeats the same difference.
     */
    private val GLOWING_DEEP_SEA_MOSS_BLOCK = register(
        "glowing_deep_sea_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681).method_9631 { _: class_2680 -> 2 },
            class_2246.field_28681.method_9564()
        )
    )
    private val DEEP_SEA_FULL_MOSS_BLOCK = register(
        "deep_sea_full_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    private val GLOWING_DEEP_SEA_FULL_MOSS_BLOCK = register(
        "glowing_deep_sea_full_moss_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681).method_9631 { _: class_2680 -> 2 },
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * SimpleWaterLilyBlock takes only a class_2251 value, from field_10588, and gets no second
     * field argument.
     */
    private val DEEP_SEA_LILY_PAD = register(
        "deep_sea_lily_pad",
        SimpleWaterLilyBlock(
            class_2251.method_9630(class_2246.field_10588)
        )
    )

    private val DEEP_SEA_LILY = register("deep_sea_lily", DeepSeaLilyBlock())
    /**
     * BLUE_MUSHROOM and PURPLE_MUSHROOM make identical no-argument DeepSeaMushroomBlock calls.
     * Only the registered string and the separate instance distinguish them here.
     */
    private val BLUE_MUSHROOM = register("blue_mushroom", DeepSeaMushroomBlock())
    private val PURPLE_MUSHROOM = register("purple_mushroom", DeepSeaMushroomBlock())
    private val DEEP_SEA_CRYSTAL_CLUSTER = register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())
    private val CRYSTAL_GRASS = register("crystal_grass", SimpleDeltaBushBlock())
    /**
     * The large blue and purple crystals follow the same pattern: two separate LargeCrystalBlock
     * instances built identically.
     */
    private val LARGE_BLUE_CRYSTAL = register("large_blue_crystal", LargeCrystalBlock())
    private val LARGE_PURPLE_CRYSTAL = register("large_purple_crystal", LargeCrystalBlock())
    // endregion

    // region Bloom
    private val BLOOM_DIRT = register(
        "bloom_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10566),
            class_2246.field_10566.method_9564()
        )
    )
    /**
     * field_10219 is shared by BLOOM_GRASS_BLOCK, STARDUST_GRASS_BLOCK and COSMIC_GRASS_BLOCK, all
     * wrapped in SimpleDeltaBlock.
     */
    private val BLOOM_GRASS_BLOCK = register(
        "bloom_grass_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10219),
            class_2246.field_10219.method_9564()
        )
    )
    /**
     * Bloom logs follow the forest log split: field_10431 for the plain log and field_10519 for
     * the stripped one.
     */
    private val BLOOM_LOG = register(
        "bloom_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    private val STRIPPED_BLOOM_LOG = register(
        "stripped_bloom_log",
        SimpleDeltaLogBlock(
            class_2246.field_10519
        )
    )
    private val BLOOM_PLANKS = register(
        "bloom_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val BLOOM_PLANK_STAIRS = register(
        "bloom_plank_stairs",
        SimpleDeltaStairBlock(
            BLOOM_PLANKS,
            class_2246.field_10563
        )
    )
    private val BLOOM_PLANK_SLAB = register(
        "bloom_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )
    /**
     * This is identical to FLOWERING_BLOOM_LEAVES apart from the string, and both match the forest
     * leaves.
     */
    private val BLOOM_LEAVES =
        register("bloom_leaves", SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    private val FLOWERING_BLOOM_LEAVES = register(
        "flowering_bloom_leaves",
        SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503)
    )

    private val BLOOM_VINE = register("bloom_vine", SimpleDeltaVineBlock(class_2251.method_9630(class_2246.field_10597)))
    /**
     * This is a dedicated no-argument class, while the stem, cap and light below use the generic
     * huge mushroom wrapper.
     */
    private val BLOOMSHROOM = register("bloomshroom", BloomshroomBlock())
    /**
     * The huge mushroom wrapper takes a class_2251 value and the raw field. The stem uses
     * field_10556 unchanged.
     */
    private val BLOOMSHROOM_STEM = register(
        "bloomshroom_stem",
        SimpleDeltaHugeMushroomBlock(
            class_2251.method_9630(class_2246.field_10556),
            class_2246.field_10556
        )
    )
    /**
     * This entry uses field_10580 with method_22488 appended. BLOOMLIGHT below starts from the
     * same chain.
     */
    private val BLOOMSHROOM_BLOCK = register(
        "bloomshroom_block",
        SimpleDeltaHugeMushroomBlock(
            class_2251.method_9630(class_2246.field_10580).method_22488(),
            class_2246.field_10580
        )
    )
    /**
     * The chain runs left to right: method_9630, then method_22488, then method_9631 with a lambda
     * returning 8 for every class_2680 input. Apart from that constant and the string, this
     * matches BLOOMSHROOM_BLOCK.
     */
    private val BLOOMLIGHT = register(
        "bloomlight",
        SimpleDeltaHugeMushroomBlock(
            class_2251.method_9630(class_2246.field_10580).method_22488().method_9631 { _: class_2680 -> 8 },
            class_2246.field_10580
        )
    )

    /**
     * This flower passes no block set, unlike the oasis flowers above.
     */
    private val FLORIZIM_FLOWER = register(
        "florizim_flower",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182
        )
    )
    private val BLOOM_GRASS = register("bloom_grass", SimpleDeltaBushBlock())
    private val BLOOM_PETAL_CARPET = register(
        "bloom_petal_carpet",
        SimpleDeltaCarpetBlock(
            class_2251.method_9630(class_2246.field_28680).method_22488(),
            class_2246.field_28680
        )
    )
    private val BLOOM_FLOWER_BULB = register(
        "bloom_flower_bulb",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182
        )
    )
    // endregion

    // region Cyclone
    private val CYCLONE_COBBLED_GRASS = register(
        "cyclone_cobbled_grass",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    private val CYCLONE_COBBLESTONE = register(
        "cyclone_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    /**
     * ChiseledCycloneStoneBlock receives its class_2251 value from this line, built from
     * field_10552.
     */
    private val CHISELED_CYCLONE_STONE = register(
        "chiseled_cyclone_stone",
        ChiseledCycloneStoneBlock(class_2251.method_9630(class_2246.field_10552))
    )
    /**
     * Cyclone logs reuse the forest log fields, field_10431 and then field_10519 for the stripped
     * log.
     */
    private val CYCLONE_LOG = register(
        "cyclone_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    private val STRIPPED_CYCLONE_LOG = register(
        "stripped_cyclone_log",
        SimpleDeltaLogBlock(
            class_2246.field_10519
        )
    )
    private val CYCLONE_PLANKS = register(
        "cyclone_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val CYCLONE_PLANK_STAIRS = register(
        "cyclone_plank_stairs",
        SimpleDeltaStairBlock(
            CYCLONE_PLANKS,
            class_2246.field_10563
        )
    )
    private val CYCLONE_PLANK_SLAB = register(
        "cyclone_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )
    /**
     * This is identical to FLOWERING_CYCLONE_LEAVES apart from the string.
     */
    private val CYCLONE_LEAVES =
        register("cyclone_leaves", SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    private val FLOWERING_CYCLONE_LEAVES = register(
        "flowering_cyclone_leaves",
        SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503)
    )
    private val CYCLONE_VINE = register("cyclone_vine", SimpleDeltaVineBlock(class_2251.method_9630(class_2246.field_10597)))
    /**
     * This bulb uses a dedicated class, while BLOOM_FLOWER_BULB is a plain SimpleDeltaFlowerBlock.
     */
    private val CYCLONE_FLOWER_BULB = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    private val WISPHIR_FLOWER = register(
        "wisphir_flower",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182
        )
    )
    /**
     * This is a no-argument bush, like STARDUST_SHORT_GRASS and COSMIC_SHORT_GRASS.
     */
    private val CYCLONE_GRASS = register("cyclone_grass", SimpleDeltaBushBlock())
    /**
     * CyclonePlantBlock is constructed again for COSMIC_PLANT, and each entry gets its own
     * instance.
     */
    private val CYCLONE_PLANT = register("cyclone_plant", CyclonePlantBlock())
    // endregion

    // region Glimmering Items
    private val GLIMMERING_BRICK = register(
        "glimmering_brick",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10056),
            class_2246.field_10056.method_9564()
        )
    )
    /**
     * Brick stairs pair their base with field_10392. The same pairing appears for
     * ANCIENT_GROVE_BRICK_STAIRS and RUIN_STONE_BRICK_STAIRS, and GLIMMERING_BRICK must stay
     * above.
     */
    private val GLIMMERING_BRICK_STAIRS = register(
        "glimmering_brick_stairs",
        SimpleDeltaStairBlock(
            GLIMMERING_BRICK,
            class_2246.field_10392
        )
    )
    private val GLIMMERING_BRICK_SLAB = register(
        "glimmering_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10131),
            class_2246.field_10131
        )
    )
    private val GLIMMERING_BRICK_WALL = register(
        "glimmering_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    private val GLIMMERING_COBBLESTONE = register(
        "glimmering_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    /**
     * This is a second CrystalGlassBlock instance, independent of CRYSTAL_GLASS.
     */
    private val GLIMMERING_GLASS = register("glimmering_glass", CrystalGlassBlock())
    private val GLIMMERING_PLANKS = register(
        "glimmering_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val GLIMMERING_PLANK_STAIRS = register(
        "glimmering_plank_stairs",
        SimpleDeltaStairBlock(
            GLIMMERING_PLANKS,
            class_2246.field_10563
        )
    )
    private val GLIMMERING_PLANK_SLAB = register(
        "glimmering_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )
    /**
     * The trapdoor arguments are copied exactly from FOREST_TRAPDOOR.
     */
    private val GLIMMERING_TRAPDOOR = register(
        "glimmering_trapdoor",
        SimpleDeltaTrapdoorBlock(
            class_8177.field_42823,
            class_2251.method_9630(class_2246.field_10137),
            class_2246.field_10137
        )
    )
    /**
     * DeltaSandBlock is constructed again for COSMIC_SAND. This entry must stay above
     * GLIMMERING_PLANT, which reads it.
     */
    private val GLIMMERING_SAND = register("glimmering_sand", DeltaSandBlock())
    private val GLIMMERING_TREE_BLOCK = register(
        "glimmering_tree_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10126),
            class_2246.field_10126.method_9564()
        )
    )
    /**
     * Only the unstripped log is registered for the glimmering group.
     */
    private val GLIMMERING_TREE_LOG = register(
        "glimmering_tree_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    private val GLIMMERING_CRYSTAL = register("glimmering_crystal", GlimmeringCrystalBlock())
    /**
     * The third argument is a one-element set holding GLIMMERING_SAND, the only flower set here
     * that does not hold MOSSY_OASIS_STONE.
     */
    private val GLIMMERING_PLANT = register(
        "glimmering_plant",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_10182),
            class_2246.field_10182,
            setOf(GLIMMERING_SAND)
        )
    )
    // endregion

    // region Stardust Property
    private val STARDUST_GRASS_BLOCK = register(
        "stardust_grass_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10219),
            class_2246.field_10219.method_9564()
        )
    )
    /**
     * This bush is built with no arguments.
     */
    private val STARDUST_SHORT_GRASS = register("stardust_short_grass", SimpleDeltaBushBlock())
    /**
     * The arguments fit on one line, but the pairing is the same field_10566 form as the other
     * dirt entries.
     */
    private val STARDUST_SOIL = register(
        "stardust_soil",
        SimpleDeltaBlock(class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564())
    )
    // endregion

    //region Land of Flame
    private val COSMIC_TILES = register(
        "cosmic_tiles",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28896),
            class_2246.field_28896.method_9564()
        )
    )
    /**
     * The wall uses field_28899 while COSMIC_TILES uses field_28896, so the two start from
     * separate sources.
     */
    private val COSMIC_TILE_WALL = register(
        "cosmic_tile_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_28899),
            class_2246.field_28899
        )
    )
    private val COSMIC_SHORT_GRASS = register("cosmic_short_grass", SimpleDeltaBushBlock())
    /**
     * This is a separate DeltaSandBlock instance from GLIMMERING_SAND.
     */
    private val COSMIC_SAND = register("cosmic_sand", DeltaSandBlock())
    /**
     * This entry uses CyclonePlantBlock even though it sits in the cosmic group.
     */
    private val COSMIC_PLANT = register("cosmic_plant", CyclonePlantBlock())
    private val COSMIC_PLANKS = register(
        "cosmic_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val COSMIC_PLANK_STAIRS = register(
        "cosmic_plank_stairs",
        SimpleDeltaStairBlock(
            COSMIC_PLANKS,
            class_2246.field_10563
        )
    )
    private val COSMIC_PLANK_SLAB = register(
        "cosmic_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )
    private val COSMIC_LOG = register(
        "cosmic_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    /**
     * The three coloured cosmic leaves are built identically, so only their strings tell them
     * apart.
     */
    private val COSMIC_LEAVES_YELLOW = register(
        "cosmic_leaves_yellow",
        SimpleDeltaLeavesBlock(
            class_2251.method_9630(class_2246.field_10503),
            class_2246.field_10503
        )
    )

    private val COSMIC_LEAVES_MAGENTA = register(
        "cosmic_leaves_magenta",
        SimpleDeltaLeavesBlock(
            class_2251.method_9630(class_2246.field_10503),
            class_2246.field_10503
        )
    )

    private val COSMIC_LEAVES_CYAN = register(
        "cosmic_leaves_cyan",
        SimpleDeltaLeavesBlock(
            class_2251.method_9630(class_2246.field_10503),
            class_2246.field_10503
        )
    )
    /**
     * This entry shares field_10219 with the other grass blocks.
     */
    private val COSMIC_GRASS_BLOCK = register(
        "cosmic_grass_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10219),
            class_2246.field_10219.method_9564()
        )
    )
    private val COSMIC_DIRT = register(
        "cosmic_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10566),
            class_2246.field_10566.method_9564()
        )
    )
    private val COSMIC_COBBLESTONE = register(
        "cosmic_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    //endregion

    // region Ancient Grove
    private val ANCIENT_GROVE_BRICKS = register(
        "ancient_grove_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10056),
            class_2246.field_10056.method_9564()
        )
    )
    /**
     * ANCIENT_GROVE_BRICKS must stay declared above this stair entry.
     */
    private val ANCIENT_GROVE_BRICK_STAIRS = register(
        "ancient_grove_brick_stairs",
        SimpleDeltaStairBlock(
            ANCIENT_GROVE_BRICKS,
            class_2246.field_10392
        )
    )
    private val ANCIENT_GROVE_BRICK_SLAB = register(
        "ancient_grove_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10131),
            class_2246.field_10131
        )
    )
    private val ANCIENT_GROVE_BRICK_WALL = register(
        "ancient_grove_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    /**
     * This entry uses field_10552, like CHISELED_MOSSY_OASIS_STONE.
     */
    private val ANCIENT_GROVE_CHISELED_BRICKS = register(
        "ancient_grove_chiseled_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10552),
            class_2246.field_10552.method_9564()
        )
    )
    private val ANCIENT_GROVE_COBBLESTONE = register(
        "ancient_grove_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    /**
     * This is the only entry built from field_10416.
     */
    private val ANCIENT_GROVE_CRACKED_BRICKS = register(
        "ancient_grove_cracked_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10416),
            class_2246.field_10416.method_9564()
        )
    )
    private val ANCIENT_GROVE_DIRT = register(
        "ancient_grove_dirt",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10566),
            class_2246.field_10566.method_9564()
        )
    )
    private val ANCIENT_GROVE_LEAVES = register(
        "ancient_grove_leaves",
        SimpleDeltaLeavesBlock(class_2251.method_9630(class_2246.field_10503), class_2246.field_10503)
    )
    private val ANCIENT_GROVE_LOG = register(
        "ancient_grove_log",
        SimpleDeltaLogBlock(
            class_2246.field_10431
        )
    )
    private val ANCIENT_GROVE_MOSS = register(
        "ancient_grove_moss",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_28681),
            class_2246.field_28681.method_9564()
        )
    )
    /**
     * This is the only entry built from field_23151.
     */
    private val ANCIENT_GROVE_PILLAR = register(
        "ancient_grove_pillar",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_23151),
            class_2246.field_23151.method_9564()
        )
    )
    private val ANCIENT_GROVE_PLANKS = register(
        "ancient_grove_planks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10161),
            class_2246.field_10161.method_9564()
        )
    )
    private val ANCIENT_GROVE_PLANK_STAIRS = register(
        "ancient_grove_plank_stairs",
        SimpleDeltaStairBlock(
            ANCIENT_GROVE_PLANKS,
            class_2246.field_10563
        )
    )
    private val ANCIENT_GROVE_PLANK_SLAB = register(
        "ancient_grove_plank_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10119),
            class_2246.field_10119
        )
    )
    /**
     * This is a plain SimpleDeltaBlock built from field_10282, in the same form as the other full
     * blocks.
     */
    private val ANCIENT_GROVE_STAKATAKA_EYE = register(
        "ancient_grove_stakataka_eye",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10282),
            class_2246.field_10282.method_9564()
        )
    )
    private val ANCIENT_GROVE_VINES = register(
        "ancient_grove_vines",
        SimpleDeltaVineBlock(class_2251.method_9630(class_2246.field_10597))
    )
    /**
     * Unlike every other flower entry, the class_2251 value here comes from field_42734 while the
     * second argument stays field_10182. Editing one does not move the other.
     */
    private val GLOWING_PLANT = register(
        "glowing_plant",
        SimpleDeltaFlowerBlock(
            class_2251.method_9630(class_2246.field_42734),
            class_2246.field_10182
        )
    )
    // endregion

    // region The Ultra Crater
    private val RUSTED_METAL_TILE = register(
        "rusted_metal_tile",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10085),
            class_2246.field_10085.method_9564()
        )
    )
    /**
     * The rusted metal group and the METAL_BRICKS group share fields_10104, 10089, 10191 and
     * 10269. RUSTED_METAL_TILE and METAL_TILE also share field_10085, so each rusted entry matches
     * its plain counterpart apart from the string.
     */
    private val RUSTED_METAL_BRICKS = register(
        "rusted_metal_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10104),
            class_2246.field_10104.method_9564()
        )
    )
    /**
     * RUSTED_METAL_BRICKS must stay declared above this stair entry.
     */
    private val RUSTED_METAL_BRICK_STAIRS = register(
        "rusted_metal_brick_stairs",
        SimpleDeltaStairBlock(
            RUSTED_METAL_BRICKS,
            class_2246.field_10089
        )
    )
    private val RUSTED_METAL_BRICK_SLAB = register(
        "rusted_metal_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10191),
            class_2246.field_10191
        )
    )
    private val RUSTED_METAL_BRICK_WALL = register(
        "rusted_metal_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10269),
            class_2246.field_10269
        )
    )
    private val RUIN_STONE_BRICKS = register(
        "ruin_stone_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10056),
            class_2246.field_10056.method_9564()
        )
    )
    private val RUIN_STONE_BRICK_STAIRS = register(
        "ruin_stone_brick_stairs",
        SimpleDeltaStairBlock(
            RUIN_STONE_BRICKS,
            class_2246.field_10392
        )
    )
    private val RUIN_STONE_BRICK_SLAB = register(
        "ruin_stone_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10131),
            class_2246.field_10131
        )
    )
    private val RUIN_STONE_BRICK_WALL = register(
        "ruin_stone_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    private val RUIN_RUBBLE = register(
        "ruin_rubble",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_9989),
            class_2246.field_9989.method_9564()
        )
    )
    private val RUIN_MOSAIC = register(
        "ruin_mosaic",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    private val RUIN_COBBLESTONE = register(
        "ruin_cobblestone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10445),
            class_2246.field_10445.method_9564()
        )
    )
    private val METAL_TILE = register(
        "metal_tile",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10085),
            class_2246.field_10085.method_9564()
        )
    )
    /**
     * This is a no-argument wrapper, so nothing on this line sets its source.
     */
    private val METAL_LADDER = register(
        "metal_ladder",
        SimpleDeltaLadderBlock()
    )
    private val METAL_BRICKS = register(
        "metal_bricks",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10104),
            class_2246.field_10104.method_9564()
        )
    )
    private val METAL_BRICK_STAIRS = register(
        "metal_brick_stairs",
        SimpleDeltaStairBlock(
            METAL_BRICKS,
            class_2246.field_10089
        )
    )
    private val METAL_BRICK_SLAB = register(
        "metal_brick_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10191),
            class_2246.field_10191
        )
    )
    private val METAL_BRICK_WALL = register(
        "metal_brick_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10269),
            class_2246.field_10269
        )
    )
    /**
     * The crater stone family repeats one pattern: field_10340 for the full block, field_10440 for
     * stairs, field_10454 for slabs and field_10252 for walls. The same fields serve the inner,
     * dark green, light green, ultra crater, boulder and dark stone families.
     */
    private val CRATER_STONE = register(
        "crater_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    /**
     * CRATER_STONE must stay declared above this stair entry. The same rule holds for each later
     * crater-style stair entry and its base.
     */
    private val CRATER_STONE_STAIRS = register(
        "crater_stone_stairs",
        SimpleDeltaStairBlock(
            CRATER_STONE,
            class_2246.field_10440
        )
    )
    private val CRATER_STONE_SLAB = register(
        "crater_stone_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )
    private val CRATER_STONE_WALL = register(
        "crater_stone_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    private val INNER_CRATER_STONE = register(
        "inner_crater_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    private val INNER_CRATER_STONE_STAIRS = register(
        "inner_crater_stone_stairs",
        SimpleDeltaStairBlock(
            INNER_CRATER_STONE,
            class_2246.field_10440
        )
    )
    private val INNER_CRATER_STONE_SLAB = register(
        "inner_crater_stone_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )
    private val INNER_CRATER_STONE_WALL = register(
        "inner_crater_stone_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    /**
     * Apart from the string, the dark green and light green families are exact copies of the
     * INNER_CRATER_STONE family.
     */
    private val INNER_CRATER_STONE_DARK_GREEN = register(
        "inner_crater_stone_dark_green",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    private val INNER_CRATER_STONE_DARK_GREEN_STAIRS = register(
        "inner_crater_stone_dark_green_stairs",
        SimpleDeltaStairBlock(
            INNER_CRATER_STONE_DARK_GREEN,
            class_2246.field_10440
        )
    )
    private val INNER_CRATER_STONE_DARK_GREEN_SLAB = register(
        "inner_crater_stone_dark_green_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )
    private val INNER_CRATER_STONE_DARK_GREEN_WALL = register(
        "inner_crater_stone_dark_green_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    private val INNER_CRATER_STONE_LIGHT_GREEN = register(
        "inner_crater_stone_light_green",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    private val INNER_CRATER_STONE_LIGHT_GREEN_STAIRS = register(
        "inner_crater_stone_light_green_stairs",
        SimpleDeltaStairBlock(
            INNER_CRATER_STONE_LIGHT_GREEN,
            class_2246.field_10440
        )
    )
    private val INNER_CRATER_STONE_LIGHT_GREEN_SLAB = register(
        "inner_crater_stone_light_green_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )
    private val INNER_CRATER_STONE_LIGHT_GREEN_WALL = register(
        "inner_crater_stone_light_green_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    /**
     * This is the only entry built from field_10092. Its wall below still uses the shared
     * field_10252.
     */
    private val MOLTEN_CRATER_STONE = register(
        "molten_crater_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10092),
            class_2246.field_10092.method_9564()
        )
    )
    private val MOLTEN_CRATER_STONE_WALL = register(
        "molten_crater_stone_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    /**
     * This wall has no matching full block or stairs in this object.
     */
    private val OUTER_CRATER_WALL = register(
        "outer_crater_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )

    private val ULTRA_CRATER = register(
        "ultra_crater",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )

    private val ULTRA_CRATER_STAIRS = register(
        "ultra_crater_stairs",
        SimpleDeltaStairBlock(
            ULTRA_CRATER,
            class_2246.field_10440
        )
    )

    private val ULTRA_CRATER_SLAB = register(
        "ultra_crater_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )

    private val ULTRA_CRATER_WALL = register(
        "ultra_crater_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )

    /**
     * A dedicated no-argument class sits among the crater entries.
     */
    private val CRATER_SPIRE = register("crater_spire", CraterSpireBlock())

    private val BOULDER_BLOCK = register(
        "boulder_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )

    private val BOULDER_BLOCK_STAIRS = register(
        "boulder_block_stairs",
        SimpleDeltaStairBlock(
            BOULDER_BLOCK,
            class_2246.field_10440
        )
    )

    private val BOULDER_BLOCK_SLAB = register(
        "boulder_block_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )

    private val BOULDER_BLOCK_WALL = register(
        "boulder_block_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )

    /**
     * Both cable wires reuse the log wrapper with field_10533 and differ only in their strings.
     */
    private val CABLE_WIRE = register("cable_wire", SimpleDeltaLogBlock(class_2246.field_10533))
    private val CABLE_WIRE_DOUBLE = register("cable_wire_double", SimpleDeltaLogBlock(class_2246.field_10533))
    /**
     * DARK_STONE follows the crater stone field pattern exactly.
     */
    private val DARK_STONE = register(
        "dark_stone",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10340),
            class_2246.field_10340.method_9564()
        )
    )
    private val DARK_STONE_STAIRS = register(
        "dark_stone_stairs",
        SimpleDeltaStairBlock(
            DARK_STONE,
            class_2246.field_10440
        )
    )
    private val DARK_STONE_SLAB = register(
        "dark_stone_slab",
        SimpleDeltaSlabBlock(
            class_2251.method_9630(class_2246.field_10454),
            class_2246.field_10454
        )
    )
    private val DARK_STONE_WALL = register(
        "dark_stone_wall",
        SimpleDeltaWallBlock(
            class_2251.method_9630(class_2246.field_10252),
            class_2246.field_10252
        )
    )
    // endregion

    // region Ultra Plant
    private val LUMINESCENT_BLOCK = register(
        "luminescent_block",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10174),
            class_2246.field_10174.method_9564()
        )
    )
    /**
     * This shares field_10174 with LUMINESCENT_BLOCK, then appends method_9626 with
     * class_2498.field_27197 and method_22488. The second argument stays the plain method_9564
     * result.
     */
    private val ULTRA_PLANT = register(
        "ultra_plant",
        SimpleDeltaBlock(
            class_2251.method_9630(class_2246.field_10174).method_9626(class_2498.field_27197).method_22488(),
            class_2246.field_10174.method_9564()
        )
    )
    // endregion
}
