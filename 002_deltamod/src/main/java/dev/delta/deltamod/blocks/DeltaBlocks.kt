/*
 * Builds every custom block of the mod and registers each one under the "delta" namespace, keeping
 * the result in a property of one singleton object. Each property passes an id string and a
 * freshly constructed block to register. register forms the id with class_2960.method_60655 and
 * hands it, the block and class_7923.field_41175 to class_2378.method_10230. Kotlin runs an
 * object's property initializers top to bottom the first time the object is touched, so calling
 * the empty init runs every registration at once. Entries that take an earlier block, such as the
 * stairs, rely on that order.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_4970
import net.minecraft.class_7923
import net.minecraft.class_8177
import net.minecraft.class_2960

/**
 * Touching any member of this object, even one property or init, first runs all the property
 * initializers below in source order, and only once per class loader. Each registration therefore
 * happens a single time, however many callers reach the object.
 */
object DeltaBlocks {

    /**
     * Most plain blocks follow one pattern. A class_2246 field goes to
     * class_4970.class_2251.method_9630 to build the first argument, and the same field's
     * method_9564 result is the second. Here both use field_10297. If one of the two is edited,
     * the other has to be edited too or they no longer match.
     */
    val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlock = register(
        "chiseled_crystal_bricks",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10297),
            class_2246.field_10297.method_9564()
        )
    )

    /**
     * Classes built with no arguments here set up their own constructor inputs internally. At this
     * site only the id string can be changed.
     */
    val DESERT_SAND_BRICKS: DesertSandBricksBlock = register("desert_sand_bricks", DesertSandBricksBlock())
    /**
     * The registered id is "cobbled_sand", which differs from both the property name and the class
     * name. Anything that looks the block up goes by this string, so renaming the property leaves
     * the id as it is.
     */
    val COBBLED_SAND: CobbledDesertSandBlock = register("cobbled_sand", CobbledDesertSandBlock())
    val CRYSTAL_GLASS: CrystalGlassBlock = register("crystal_glass", CrystalGlassBlock())

    val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlock = register(
        "chiseled_desert_sandstone",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10292),
            class_2246.field_10292.method_9564()
        )
    )

    /**
     * Unlike SimpleDeltaBlock, this constructor takes only the method_9630 result and no second
     * value. It copies from field_10292, the same field as the chiseled desert sandstone just
     * above.
     */
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: CrystalInfusedChiseledDesertSandstoneBlock = register(
        "crystal_infused_chiseled_desert_sandstone",
        CrystalInfusedChiseledDesertSandstoneBlock(
            class_4970.class_2251.method_9630(class_2246.field_10292)
        )
    )

    /**
     * CrystalOreBlock is built with no arguments, so nothing about it can be tuned from this file.
     */
    val CRYSTAL_ORE: CrystalOreBlock = register("crystal_ore", CrystalOreBlock())

    val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlock = register(
        "crystal_shard_block",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )

    /**
     * DesertSandBlock and the DeltaSandBlock used for cosmic sand are separate classes, and each
     * is created without arguments.
     */
    val DESERT_SAND: DesertSandBlock = register("desert_sand", DesertSandBlock())
    val FRAMED_CRYSTAL_GLASS: FramedCrystalGlassBlock = register("framed_crystal_glass", FramedCrystalGlassBlock())

    /**
     * The property is RAW_CRYSTAL, but the registered id is "raw_crystal_block". This string is
     * what resources and lookups key on.
     */
    val RAW_CRYSTAL: SimpleDeltaBlock = register(
        "raw_crystal_block",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )

    /**
     * Another instance of the shared SimpleDeltaBlock pattern, this time drawing both arguments
     * from field_10361.
     */
    val SAND_BRICKS: SimpleDeltaBlock = register(
        "sand_bricks",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10361),
            class_2246.field_10361.method_9564()
        )
    )

    /**
     * CrystalTreeLogBlock has its own class, while the later logs use SimpleDeltaLogBlock with a
     * class_2246 field.
     */
    val CRYSTAL_TREE_LOG: CrystalTreeLogBlock = register("crystal_tree_log", CrystalTreeLogBlock())

    /**
     * These leaves are a SimpleDeltaBlock copied from field_10135, the same source as the crystal
     * shard block and the raw crystal block. They do not use SimpleDeltaLeavesBlock as the forest
     * and later leaves do.
     */
    val CRYSTAL_TREE_LEAVES: SimpleDeltaBlock = register(
        "crystal_tree_leaves",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10135),
            class_2246.field_10135.method_9564()
        )
    )

    /**
     * BuddingCrystalBlock takes no arguments, and its behaviour lives entirely in its own class.
     */
    val BUDDING_CRYSTAL: BuddingCrystalBlock = register("budding_crystal", BuddingCrystalBlock())

    /**
     * DESERT_SANDSTONE is declared here, ahead of DESERT_SANDSTONE_STAIRS, which takes this
     * instance as an argument.
     */
    val DESERT_SANDSTONE: SimpleDeltaBlock = register(
        "desert_sandstone",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_9979),
            class_2246.field_9979.method_9564()
        )
    )

    /**
     * The slab pattern differs from the plain one. The second argument is the class_2246 field
     * itself, field_10007, not its method_9564 result.
     */
    val DESERT_SANDSTONE_SLAB: SimpleDeltaSlabBlock = register(
        "desert_sandstone_slab",
        SimpleDeltaSlabBlock(
            class_4970.class_2251.method_9630(class_2246.field_10007),
            class_2246.field_10007
        )
    )

    /**
     * The stairs take the already registered DESERT_SANDSTONE instance, not a settings value.
     * Initializers run in declaration order, so this line must stay below DESERT_SANDSTONE or that
     * reference is not yet set when this runs.
     */
    val DESERT_SANDSTONE_STAIRS: SimpleDeltaStairBlock = register(
        "desert_sandstone_stairs",
        SimpleDeltaStairBlock(DESERT_SANDSTONE, class_2246.field_10142)
    )

    /**
     * Walls follow the slab shape: settings from method_9630 plus the bare class_2246 field, both
     * field_10630 here.
     */
    val DESERT_SANDSTONE_WALL: SimpleDeltaWallBlock = register(
        "desert_sandstone_wall",
        SimpleDeltaWallBlock(
            class_4970.class_2251.method_9630(class_2246.field_10630),
            class_2246.field_10630
        )
    )

    /**
     * CRYSTAL_BRICKS must precede CRYSTAL_BRICK_STAIRS for the same ordering reason as the desert
     * sandstone stairs.
     */
    val CRYSTAL_BRICKS: SimpleDeltaBlock = register(
        "crystal_bricks",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10006),
            class_2246.field_10006.method_9564()
        )
    )

    /**
     * Same slab shape as the desert sandstone slab, but both arguments come from field_10236.
     */
    val CRYSTAL_BRICK_SLAB: SimpleDeltaSlabBlock = register(
        "crystal_brick_slab",
        SimpleDeltaSlabBlock(
            class_4970.class_2251.method_9630(class_2246.field_10236),
            class_2246.field_10236
        )
    )

    /**
     * The stairs reuse CRYSTAL_BRICKS as their first argument. The second is field_10190, a
     * different class_2246 field from the field_10006 used to build the bricks.
     */
    val CRYSTAL_BRICK_STAIRS: SimpleDeltaStairBlock = register(
        "crystal_brick_stairs",
        SimpleDeltaStairBlock(CRYSTAL_BRICKS, class_2246.field_10190)
    )

    /**
     * Mirrors DESERT_SANDSTONE_WALL, with field_10530 supplying both the settings copy and the
     * second argument.
     */
    val CRYSTAL_BRICK_WALL: SimpleDeltaWallBlock = register(
        "crystal_brick_wall",
        SimpleDeltaWallBlock(
            class_4970.class_2251.method_9630(class_2246.field_10530),
            class_2246.field_10530
        )
    )

    /**
     * PointedCrystalBlock is constructed without arguments, like the other single-class crystal
     * blocks.
     */
    val POINTED_CRYSTAL: PointedCrystalBlock = register("pointed_crystal", PointedCrystalBlock())

    // ── Forest biome ──────────────────────────────────────────────────────────

    val FOREST_DIRT: SimpleDeltaBlock = register("forest_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))

    // ── Generic Jungle Dirt ──
    val JUNGLE_DIRT = register("jungle_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    /**
     * Properties without a declared type take theirs from register's T. Here that is
     * SimpleDeltaBlock, just as if it had been written out.
     */
    val MOSSY_JUNGLE_DIRT = register("mossy_jungle_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * This carpet copies field_28680 without the method_22488 call that the petal carpets below
     * add. Its settings are therefore the plain copy.
     */
    val MOSSY_JUNGLE_DIRT_PATCH = register("mossy_jungle_dirt_patch", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))

    // ── Oasis Nest Tree ──
    val OASIS_STONE: SimpleDeltaBlock = register("oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10340), class_2246.field_10340.method_9564()))
    /**
     * Uses field_28681, the same source as the moss-type blocks elsewhere, rather than field_10340
     * like OASIS_STONE above.
     */
    val MOSSY_OASIS_STONE: SimpleDeltaBlock = register("mossy_oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * Draws both arguments from field_10552, which CHISELED_CYCLONE_STONE and
     * ANCIENT_GROVE_CHISELED_BRICKS also copy for their settings.
     */
    val CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlock = register("chiseled_mossy_oasis_stone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10552), class_2246.field_10552.method_9564()))
    /**
     * OASIS_NEST_BLOCK and OASIS_NEST_ROOT are built identically from field_10126. Only their ids
     * tell them apart.
     */
    val OASIS_NEST_BLOCK: SimpleDeltaBlock = register("oasis_nest_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10126), class_2246.field_10126.method_9564()))
    val OASIS_NEST_ROOT: SimpleDeltaBlock = register("oasis_nest_root", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10126), class_2246.field_10126.method_9564()))
    /**
     * Each petal carpet chains method_22488 onto the copied field_28680 settings before
     * construction. The four colour entries are identical apart from their id, yet each call
     * creates its own instance.
     */
    val BLUE_PETALS: SimpleDeltaCarpetBlock = register("blue_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val ORANGE_PETALS: SimpleDeltaCarpetBlock = register("orange_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val WHITE_PETALS: SimpleDeltaCarpetBlock = register("white_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    val PURPLE_PETALS: SimpleDeltaCarpetBlock = register("purple_petals", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * Flower blocks take the settings plus the bare class_2246 field. All three oasis flowers copy
     * field_10182.
     */
    val MARIGOLD: SimpleDeltaFlowerBlock = register("marigold", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val LILY: SimpleDeltaFlowerBlock = register("lily", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val LAVENDER: SimpleDeltaFlowerBlock = register("lavender", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    /**
     * SimpleDeltaBushBlock takes no arguments, and every bush-type id gets a new instance from a
     * separate constructor call. Sharing one instance across two register calls would register the
     * same object twice.
     */
    val OASIS_SHORT_GRASS: SimpleDeltaBushBlock = register("oasis_short_grass", SimpleDeltaBushBlock())

    // ── Forest ───────────────────────────────────────────────────────────────

    val FOREST_MOSS_BLOCK: SimpleDeltaBlock = register("forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * The carpet counterpart to FOREST_MOSS_BLOCK, copying field_28680 without method_22488.
     */
    val FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = register("forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlock = register("flowering_forest_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = register("flowering_forest_moss_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680), class_2246.field_28680))
    val FOREST_COBBLESTONE: SimpleDeltaBlock = register("forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlock = register("mossy_forest_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
    /**
     * FOREST_SAND is declared before PACKED_FOREST_SAND_STAIRS, which passes it as its first
     * argument.
     */
    val FOREST_SAND: ForestSandBlock = register("forest_sand", ForestSandBlock())
    val LEAF_CARPET: SimpleDeltaCarpetBlock = register("leaf_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * Log blocks receive only the class_2246 field, field_10431 here. Whatever settings they use
     * are derived inside SimpleDeltaLogBlock.
     */
    val FOREST_LOG: SimpleDeltaLogBlock = register("forest_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val FOREST_PLANKS: SimpleDeltaBlock = register("forest_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * MossyForestLogBlock is its own class with no arguments, not a SimpleDeltaLogBlock like the
     * plain forest log.
     */
    val MOSSY_FOREST_LOG: MossyForestLogBlock = register("mossy_forest_log", MossyForestLogBlock())
    /**
     * Leaves take settings copied from field_10503 plus that same field. FLOWERING_FOREST_LEAVES
     * on the next line is built identically.
     */
    val FOREST_LEAVES: SimpleDeltaLeavesBlock = register("forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_FOREST_LEAVES: SimpleDeltaLeavesBlock = register("flowering_forest_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    /**
     * Stripped logs pass field_10519 instead of field_10431. The Bloom and Cyclone stripped logs
     * repeat this.
     */
    val STRIPPED_FOREST_LOG: SimpleDeltaLogBlock = register("stripped_forest_log", SimpleDeltaLogBlock(class_2246.field_10519))
    /**
     * Vines take only the settings, copied from field_10597, with no second argument.
     */
    val FOREST_VINE: SimpleDeltaVineBlock = register("forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val FLOWERING_FOREST_VINE: SimpleDeltaVineBlock = register("flowering_forest_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    val FLOWERING_SHORT_GRASS: SimpleDeltaBushBlock = register("flowering_short_grass", SimpleDeltaBushBlock())
    val FOREST_SHORT_GRASS: SimpleDeltaBushBlock = register("forest_short_grass", SimpleDeltaBushBlock())
    /**
     * ForestTreeSprout is created with no arguments. Its class name lacks the Block suffix the
     * others use.
     */
    val FOREST_TREE_SPROUT: ForestTreeSprout = register("forest_tree_sprout", ForestTreeSprout())
    /**
     * Needs FOREST_PLANKS, declared above, and pairs it with field_10563. The other plank stairs
     * use the same pairing.
     */
    val FOREST_PLANK_STAIRS: SimpleDeltaStairBlock = register("forest_plank_stairs", SimpleDeltaStairBlock(FOREST_PLANKS, class_2246.field_10563))
    val FOREST_PLANK_SLAB: SimpleDeltaSlabBlock = register("forest_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    /**
     * The stair base here is the ForestSandBlock instance FOREST_SAND, with field_10142, the same
     * field the desert sandstone stairs use.
     */
    val PACKED_FOREST_SAND_STAIRS: SimpleDeltaStairBlock = register("packed_forest_sand_stairs", SimpleDeltaStairBlock(FOREST_SAND, class_2246.field_10142))
    /**
     * Reuses field_10007, exactly as DESERT_SANDSTONE_SLAB does.
     */
    val PACKED_FOREST_SAND_SLAB: SimpleDeltaSlabBlock = register("packed_forest_sand_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10007), class_2246.field_10007))
    /**
     * Trapdoors take class_8177.field_42823 as an extra first argument, ahead of the settings and
     * field pair copied from field_10137.
     */
    val FOREST_TRAPDOOR: SimpleDeltaTrapdoorBlock = register("forest_trapdoor", SimpleDeltaTrapdoorBlock(class_8177.field_42823, class_4970.class_2251.method_9630(class_2246.field_10137), class_2246.field_10137))

    // ── Deep Sea ──

    val DEEP_SEA_BLOCK: SimpleDeltaBlock = register("deep_sea_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_29032), class_2246.field_29032.method_9564()))
    /**
     * DEEP_SEA_COBBLESTONE copies field_10445, the same source as the forest, cyclone, cosmic,
     * ancient grove and ruin cobblestone variants.
     */
    val DEEP_SEA_COBBLESTONE: SimpleDeltaBlock = register("deep_sea_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock = register("deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * method_9631 receives a lambda that ignores its argument and always returns 2. Apart from
     * that call, this entry is the same as DEEP_SEA_MOSS_BLOCK above.
     */
    val GLOWING_DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock = register("glowing_deep_sea_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { 2 }, class_2246.field_28681.method_9564()))
    /**
     * Same construction as DEEP_SEA_MOSS_BLOCK. Only the id differs.
     */
    val DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock = register("deep_sea_full_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
    /**
     * The full-moss counterpart of the line at 198, again with a lambda that always returns 2.
     */
    val GLOWING_DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock = register("glowing_deep_sea_full_moss_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681).method_9631 { 2 }, class_2246.field_28681.method_9564()))
    /**
     * SimpleWaterLilyBlock takes only settings, copied from field_10588.
     */
    val DEEP_SEA_LILY_PAD: SimpleWaterLilyBlock = register("deep_sea_lily_pad", SimpleWaterLilyBlock(class_4970.class_2251.method_9630(class_2246.field_10588)))
    /**
     * DeepSeaLilyBlock is a separate class from the SimpleWaterLilyBlock above, and takes no
     * arguments.
     */
    val DEEP_SEA_LILY: DeepSeaLilyBlock = register("deep_sea_lily", DeepSeaLilyBlock())
    /**
     * Blue and purple mushrooms use the same no-argument class. Only the registered id
     * distinguishes them.
     */
    val BLUE_MUSHROOM: DeepSeaMushroomBlock = register("blue_mushroom", DeepSeaMushroomBlock())
    val PURPLE_MUSHROOM: DeepSeaMushroomBlock = register("purple_mushroom", DeepSeaMushroomBlock())
    /**
     * DeepSeaCrystalClusterBlock is constructed without arguments, so all its inputs are set
     * inside the class.
     */
    val DEEP_SEA_CRYSTAL_CLUSTER: DeepSeaCrystalClusterBlock = register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())
    val CRYSTAL_GRASS: SimpleDeltaBushBlock = register("crystal_grass", SimpleDeltaBushBlock())
    /**
     * Both large crystals share LargeCrystalBlock with no arguments. The colour exists only in the
     * id.
     */
    val LARGE_BLUE_CRYSTAL: LargeCrystalBlock = register("large_blue_crystal", LargeCrystalBlock())
    val LARGE_PURPLE_CRYSTAL: LargeCrystalBlock = register("large_purple_crystal", LargeCrystalBlock())

    // ── Blooming Forest Biome ────────────────────────────────────────────────


    val BLOOM_DIRT: SimpleDeltaBlock = register("bloom_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    /**
     * Copies field_10219, as COSMIC_GRASS_BLOCK does later.
     */
    val BLOOM_GRASS_BLOCK: SimpleDeltaBlock = register("bloom_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val BLOOM_LOG: SimpleDeltaLogBlock = register("bloom_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_BLOOM_LOG: SimpleDeltaLogBlock = register("stripped_bloom_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val BLOOM_PLANKS: SimpleDeltaBlock = register("bloom_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * Must stay below BLOOM_PLANKS, which it passes as the stair base.
     */
    val BLOOM_PLANK_STAIRS: SimpleDeltaStairBlock = register("bloom_plank_stairs", SimpleDeltaStairBlock(BLOOM_PLANKS, class_2246.field_10563))
    val BLOOM_PLANK_SLAB: SimpleDeltaSlabBlock = register("bloom_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val BLOOM_LEAVES: SimpleDeltaLeavesBlock = register("bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_BLOOM_LEAVES: SimpleDeltaLeavesBlock = register("flowering_bloom_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val BLOOM_VINE: SimpleDeltaVineBlock = register("bloom_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))

    val BLOOMSHROOM: BloomshroomBlock = register("bloomshroom", BloomshroomBlock())
    /**
     * Huge mushroom blocks take the settings plus the bare class_2246 field. The stem copies
     * field_10556.
     */
    val BLOOMSHROOM_STEM: SimpleDeltaHugeMushroomBlock = register("bloomshroom_stem", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10556), class_2246.field_10556))
    /**
     * Adds method_22488 to settings copied from field_10580.
     */
    val BLOOMSHROOM_BLOCK: SimpleDeltaHugeMushroomBlock = register("bloomshroom_block", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10580).method_22488(), class_2246.field_10580))
    /**
     * Chains both method_22488 and a method_9631 lambda that returns 8 for any input. Otherwise it
     * matches BLOOMSHROOM_BLOCK.
     */
    val BLOOMLIGHT: SimpleDeltaHugeMushroomBlock = register("bloomlight", SimpleDeltaHugeMushroomBlock(class_4970.class_2251.method_9630(class_2246.field_10580).method_22488().method_9631 { 8 }, class_2246.field_10580))

    val FLORIZIM_FLOWER: SimpleDeltaFlowerBlock = register("florizim_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val BLOOM_GRASS: SimpleDeltaBushBlock = register("bloom_grass", SimpleDeltaBushBlock())
    val BLOOM_PETAL_CARPET: SimpleDeltaCarpetBlock = register("bloom_petal_carpet", SimpleDeltaCarpetBlock(class_4970.class_2251.method_9630(class_2246.field_28680).method_22488(), class_2246.field_28680))
    /**
     * Built the same way as FLORIZIM_FLOWER from field_10182. Only the id differs.
     */
    val BLOOM_FLOWER_BULB: SimpleDeltaFlowerBlock = register("bloom_flower_bulb", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))

    // ── Cyclone Biome ────────────────────────────────────────────────────────

    val CYCLONE_COBBLED_GRASS: SimpleDeltaBlock = register("cyclone_cobbled_grass", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    val CYCLONE_COBBLESTONE: SimpleDeltaBlock = register("cyclone_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
    /**
     * ChiseledCycloneStoneBlock takes only settings, copied from field_10552.
     */
    val CHISELED_CYCLONE_STONE: ChiseledCycloneStoneBlock = register("chiseled_cyclone_stone", ChiseledCycloneStoneBlock(class_4970.class_2251.method_9630(class_2246.field_10552)))
    val CYCLONE_LOG: SimpleDeltaLogBlock = register("cyclone_log", SimpleDeltaLogBlock(class_2246.field_10431))
    val STRIPPED_CYCLONE_LOG: SimpleDeltaLogBlock = register("stripped_cyclone_log", SimpleDeltaLogBlock(class_2246.field_10519))
    val CYCLONE_PLANKS: SimpleDeltaBlock = register("cyclone_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * The stair base is CYCLONE_PLANKS, so this must follow it.
     */
    val CYCLONE_PLANK_STAIRS: SimpleDeltaStairBlock = register("cyclone_plank_stairs", SimpleDeltaStairBlock(CYCLONE_PLANKS, class_2246.field_10563))
    val CYCLONE_PLANK_SLAB: SimpleDeltaSlabBlock = register("cyclone_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))

    val CYCLONE_LEAVES: SimpleDeltaLeavesBlock = register("cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val FLOWERING_CYCLONE_LEAVES: SimpleDeltaLeavesBlock = register("flowering_cyclone_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val CYCLONE_VINE: SimpleDeltaVineBlock = register("cyclone_vine", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))
    /**
     * CycloneFlowerBulbBlock has its own class with no arguments, unlike BLOOM_FLOWER_BULB, which
     * is a SimpleDeltaFlowerBlock.
     */
    val CYCLONE_FLOWER_BULB: CycloneFlowerBulbBlock = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    val WISPHIR_FLOWER: SimpleDeltaFlowerBlock = register("wisphir_flower", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10182), class_2246.field_10182))
    val CYCLONE_GRASS: SimpleDeltaBushBlock = register("cyclone_grass", SimpleDeltaBushBlock())
    /**
     * CyclonePlantBlock is also used for COSMIC_PLANT. The two register calls each build a
     * separate instance.
     */
    val CYCLONE_PLANT: CyclonePlantBlock = register("cyclone_plant", CyclonePlantBlock())

    // ── Cosmic ──
    val COSMIC_TILES = register("cosmic_tiles", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28896), class_2246.field_28896.method_9564()))
    val COSMIC_SHORT_GRASS = register("cosmic_short_grass", SimpleDeltaBushBlock())
    /**
     * The fully qualified constructor call names a class in this same package, so it resolves
     * without an import. The inferred property type is DeltaSandBlock.
     */
    val COSMIC_SAND= register("cosmic_sand", dev.delta.deltamod.blocks.DeltaSandBlock())
    val COSMIC_PLANT = register("cosmic_plant", CyclonePlantBlock())
    val COSMIC_PLANKS = register("cosmic_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
    /**
     * Takes COSMIC_PLANKS as its base, which is declared on the line above.
     */
    val COSMIC_PLANK_STAIRS = register("cosmic_plank_stairs", SimpleDeltaStairBlock(COSMIC_PLANKS, class_2246.field_10563))
    val COSMIC_PLANK_SLAB = register("cosmic_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
    val COSMIC_LOG = register("cosmic_log", SimpleDeltaLogBlock(class_2246.field_10431))
    /**
     * The three cosmic leaves are built identically. Yellow, magenta and cyan exist only in their
     * ids.
     */
    val COSMIC_LEAVES_YELLOW = register("cosmic_leaves_yellow", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val COSMIC_LEAVES_MAGENTA = register("cosmic_leaves_magenta", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val COSMIC_LEAVES_CYAN = register("cosmic_leaves_cyan", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
    val COSMIC_GRASS_BLOCK = register("cosmic_grass_block", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10219), class_2246.field_10219.method_9564()))
    val COSMIC_DIRT = register("cosmic_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
    val COSMIC_COBBLESTONE = register("cosmic_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))

// ── Ancient Grove ──
val ANCIENT_GROVE_BRICKS = register("ancient_grove_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
/**
 * Uses ANCIENT_GROVE_BRICKS as the base with field_10392. RUIN_STONE_BRICK_STAIRS repeats this
 * pairing.
 */
val ANCIENT_GROVE_BRICK_STAIRS = register("ancient_grove_brick_stairs", SimpleDeltaStairBlock(ANCIENT_GROVE_BRICKS, class_2246.field_10392))
/**
 * Pairs field_10131 for both arguments, matching RUIN_STONE_BRICK_SLAB.
 */
val ANCIENT_GROVE_BRICK_SLAB = register("ancient_grove_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10131), class_2246.field_10131))
val ANCIENT_GROVE_CHISELED_BRICKS = register("ancient_grove_chiseled_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10552), class_2246.field_10552.method_9564()))
val ANCIENT_GROVE_COBBLESTONE = register("ancient_grove_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
val ANCIENT_GROVE_CRACKED_BRICKS = register("ancient_grove_cracked_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10416), class_2246.field_10416.method_9564()))
val ANCIENT_GROVE_DIRT = register("ancient_grove_dirt", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10566), class_2246.field_10566.method_9564()))
val ANCIENT_GROVE_LEAVES = register("ancient_grove_leaves", SimpleDeltaLeavesBlock(class_4970.class_2251.method_9630(class_2246.field_10503), class_2246.field_10503))
val ANCIENT_GROVE_LOG = register("ancient_grove_log", SimpleDeltaLogBlock(class_2246.field_10431))
val ANCIENT_GROVE_MOSS = register("ancient_grove_moss", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_28681), class_2246.field_28681.method_9564()))
/**
 * Copies field_23151, which no other entry here uses.
 */
val ANCIENT_GROVE_PILLAR = register("ancient_grove_pillar", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_23151), class_2246.field_23151.method_9564()))
val ANCIENT_GROVE_PLANKS = register("ancient_grove_planks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10161), class_2246.field_10161.method_9564()))
/**
 * Must follow ANCIENT_GROVE_PLANKS because it takes that instance.
 */
val ANCIENT_GROVE_PLANK_STAIRS = register("ancient_grove_plank_stairs", SimpleDeltaStairBlock(ANCIENT_GROVE_PLANKS, class_2246.field_10563))
val ANCIENT_GROVE_PLANK_SLAB = register("ancient_grove_plank_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10119), class_2246.field_10119))
/**
 * Built from field_10282 through the plain SimpleDeltaBlock pattern, whatever behaviour its id
 * suggests.
 */
val ANCIENT_GROVE_STAKATAKA_EYE = register("ancient_grove_stakataka_eye", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10282), class_2246.field_10282.method_9564()))
/**
 * Like the other vines, this takes only settings copied from field_10597.
 */
val ANCIENT_GROVE_VINES = register("ancient_grove_vines", SimpleDeltaVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)))

    // ── Misc ──────────────────────────────────────────────────────────────────

val GLOWING_PLANT = register("glowing_plant", SimpleDeltaFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_42734), class_2246.field_10182))

// ── Ruins Biome ──
val RUSTED_METAL_TILE = register("rusted_metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
/**
 * RUSTED_METAL_BRICKS precedes its stairs, which take it as their base.
 */
val RUSTED_METAL_BRICKS = register("rusted_metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))
/**
 * Pairs the rusted bricks with field_10089, as METAL_BRICK_STAIRS does.
 */
val RUSTED_METAL_BRICK_STAIRS = register("rusted_metal_brick_stairs", SimpleDeltaStairBlock(RUSTED_METAL_BRICKS, class_2246.field_10089))
val RUSTED_METAL_BRICK_SLAB = register("rusted_metal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10191), class_2246.field_10191))
val RUIN_STONE_BRICKS = register("ruin_stone_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10056), class_2246.field_10056.method_9564()))
val RUIN_STONE_BRICK_STAIRS = register("ruin_stone_brick_stairs", SimpleDeltaStairBlock(RUIN_STONE_BRICKS, class_2246.field_10392))
val RUIN_STONE_BRICK_SLAB = register("ruin_stone_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10131), class_2246.field_10131))
/**
 * RUIN_RUBBLE copies field_9989, like MOSSY_FOREST_COBBLESTONE.
 */
val RUIN_RUBBLE = register("ruin_rubble", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_9989), class_2246.field_9989.method_9564()))
val RUIN_MOSAIC = register("ruin_mosaic", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))
val RUIN_COBBLESTONE = register("ruin_cobblestone", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10445), class_2246.field_10445.method_9564()))

/**
 * METAL_TILE is built exactly like RUSTED_METAL_TILE from field_10085. Only the id separates them.
 */
val METAL_TILE = register("metal_tile", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10085), class_2246.field_10085.method_9564()))
/**
 * SimpleDeltaLadderBlock takes no arguments here.
 */
val METAL_LADDER = register("metal_ladder", SimpleDeltaLadderBlock())
val METAL_BRICKS = register("metal_bricks", SimpleDeltaBlock(class_4970.class_2251.method_9630(class_2246.field_10104), class_2246.field_10104.method_9564()))
/**
 * Must stay after METAL_BRICKS, which it receives as its base.
 */
val METAL_BRICK_STAIRS = register("metal_brick_stairs", SimpleDeltaStairBlock(METAL_BRICKS, class_2246.field_10089))
val METAL_BRICK_SLAB = register("metal_brick_slab", SimpleDeltaSlabBlock(class_4970.class_2251.method_9630(class_2246.field_10191), class_2246.field_10191))

/**
 * The body is empty. Its only effect is that calling it makes the JVM initialize this object,
 * which runs every register call above in declaration order. Later calls do nothing further.
 */
fun init() {}

/**
 * T is bounded by class_2248 and returned as T. A property such as DESERT_SANDSTONE therefore
 * keeps its concrete subclass type, which the stair constructors rely on when given an earlier
 * block.
 */
fun <T : class_2248> register(id: String, block: T): T {
    // Each id becomes a class_2960 from namespace "delta" plus the given string; "crystal_ore"
    // yields delta:crystal_ore. That id and the block go to method_10230 on
    // class_7923.field_41175.
    return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)
}
}
