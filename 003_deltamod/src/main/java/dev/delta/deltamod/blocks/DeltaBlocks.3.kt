/*
 * Holds one shared instance of each mod block as a property of a Kotlin singleton object. Each
 * property is built by calling a block class with a lower-case id string. The carpet-style blocks
 * also take the default state of a vanilla block from Blocks. Kotlin runs these initializers in
 * declaration order, the first time any member of the object is read.
 */
package dev.delta.deltamod.blocks

import net.minecraft.world.level.block.Blocks

/**
 * Being an object, it has exactly one instance, so every reader of a property gets the same block
 * instance. Because initialization runs in declaration order, a property that read another one
 * declared below it would see it before it is set.
 */
object DeltaBlocks {
    // ---- Crystal / desert blocks ----
    val CHISELED_CRYSTAL_BRICKS = SimpleDeltaBlock("chiseled_crystal_bricks")
    val DESERT_SAND_BRICKS = DesertSandBricksBlock("desert_sand_bricks")
    /**
     * The property name and class name describe cobbled sand, but the id passed is just
     * "cobbled_sand", so search for that string rather than the class name.
     */
    val COBBLED_SAND = CobbledDesertSandBlock("cobbled_sand")
    val CRYSTAL_GLASS = CrystalGlassBlock("crystal_glass")
    val CHISELED_DESERT_SANDSTONE = SimpleDeltaBlock("chiseled_desert_sandstone")
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE =
        CrystalInfusedChiseledDesertSandstoneBlock("crystal_infused_chiseled_desert_sandstone")
    val CRYSTAL_ORE = CrystalOreBlock("crystal_ore")
    val CRYSTAL_SHARD_BLOCK = SimpleDeltaBlock("crystal_shard_block")
    val DESERT_SAND = DesertSandBlock("desert_sand")
    val FRAMED_CRYSTAL_GLASS = FramedCrystalGlassBlock("framed_crystal_glass")
    val RAW_CRYSTAL = SimpleDeltaBlock("raw_crystal")
    val SAND_BRICKS = SimpleDeltaBlock("sand_bricks")
    val SAND_BRICK_WALL = SimpleDeltaWallBlock("sand_brick_wall")
    val CRYSTAL_TREE_LOG = CrystalTreeLogBlock("crystal_tree_log")
    val CRYSTAL_TREE_LEAVES = SimpleDeltaBlock("crystal_tree_leaves")
    val BUDDING_CRYSTAL = BuddingCrystalBlock("budding_crystal")
    val DESERT_SANDSTONE = SimpleDeltaBlock("desert_sandstone")
    val DESERT_SANDSTONE_SLAB = SimpleDeltaSlabBlock("desert_sandstone_slab")
    val DESERT_SANDSTONE_STAIRS = SimpleDeltaStairBlock("desert_sandstone_stairs")
    val DESERT_SANDSTONE_WALL = SimpleDeltaWallBlock("desert_sandstone_wall")
    val CRYSTAL_BRICKS = SimpleDeltaBlock("crystal_bricks")
    val CRYSTAL_BRICK_SLAB = SimpleDeltaSlabBlock("crystal_brick_slab")
    val CRYSTAL_BRICK_STAIRS = SimpleDeltaStairBlock("crystal_brick_stairs")
    val CRYSTAL_BRICK_WALL = SimpleDeltaWallBlock("crystal_brick_wall")
    /**
     * This is the only block here built without an id argument, so its id is settled inside
     * PointedCrystalBlock and not in this list.
     */
    val POINTED_CRYSTAL = PointedCrystalBlock()

    // ---- Oasis / forest nature blocks ----
    val FOREST_DIRT = SimpleDeltaBlock("forest_dirt")
    val JUNGLE_DIRT = SimpleDeltaBlock("jungle_dirt")
    val MOSSY_JUNGLE_DIRT = SimpleDeltaBlock("mossy_jungle_dirt")
    val MOSSY_JUNGLE_DIRT_PATCH =
        SimpleDeltaCarpetBlock("mossy_jungle_dirt_patch", Blocks.DIRT.defaultBlockState())
    val OASIS_STONE = SimpleDeltaBlock("oasis_stone")
    val MOSSY_OASIS_STONE = SimpleDeltaBlock("mossy_oasis_stone")
    val OASIS_MOSS_BLOCK = SimpleDeltaBlock("oasis_moss_block")
    val CHISELED_MOSSY_OASIS_STONE = SimpleDeltaBlock("chiseled_mossy_oasis_stone")
    val OASIS_NEST_BLOCK = SimpleDeltaBlock("oasis_nest_block")
    val OASIS_NEST_ROOT = SimpleDeltaBlock("oasis_nest_root")
    /**
     * All four petal carpets pass the grass block's default state, so changing one of them leaves
     * the other three as they were.
     */
    val BLUE_PETALS = SimpleDeltaCarpetBlock("blue_petals", Blocks.GRASS_BLOCK.defaultBlockState())
    val ORANGE_PETALS = SimpleDeltaCarpetBlock("orange_petals", Blocks.GRASS_BLOCK.defaultBlockState())
    val WHITE_PETALS = SimpleDeltaCarpetBlock("white_petals", Blocks.GRASS_BLOCK.defaultBlockState())
    val PURPLE_PETALS = SimpleDeltaCarpetBlock("purple_petals", Blocks.GRASS_BLOCK.defaultBlockState())
    val MARIGOLD = SimpleDeltaFlowerBlock("marigold")
    val LILY = SimpleDeltaFlowerBlock("lily")
    val LAVENDER = SimpleDeltaFlowerBlock("lavender")
    val OASIS_SHORT_GRASS = SimpleDeltaBushBlock("oasis_short_grass")

    val FOREST_MOSS_BLOCK = SimpleDeltaBlock("forest_moss_block")
    /**
     * Both forest moss carpets pass the vanilla moss block's state, which sets them apart from the
     * petal carpets above.
     */
    val FOREST_MOSS_CARPET = SimpleDeltaCarpetBlock("forest_moss_carpet", Blocks.MOSS_BLOCK.defaultBlockState())
    val FLOWERING_FOREST_MOSS_BLOCK = SimpleDeltaBlock("flowering_forest_moss_block")
    val FLOWERING_FOREST_MOSS_CARPET =
        SimpleDeltaCarpetBlock("flowering_forest_moss_carpet", Blocks.MOSS_BLOCK.defaultBlockState())
    val FOREST_COBBLESTONE = SimpleDeltaBlock("forest_cobblestone")
    val MOSSY_FOREST_COBBLESTONE = SimpleDeltaBlock("mossy_forest_cobblestone")
    val FOREST_SAND = ForestSandBlock("forest_sand")

    /**
     * The leaf carpet is the only carpet here that is paired with a vanilla leaves state.
     */
    val LEAF_CARPET = SimpleDeltaCarpetBlock("leaf_carpet", Blocks.OAK_LEAVES.defaultBlockState())
    val FOREST_LOG = SimpleDeltaLogBlock("forest_log")
    val FOREST_PLANKS = SimpleDeltaBlock("forest_planks")
    val MOSSY_FOREST_LOG = SimpleDeltaLogBlock("mossy_forest_log")
    val FOREST_LEAVES = SimpleDeltaLeavesBlock("forest_leaves")
    val FLOWERING_FOREST_LEAVES = SimpleDeltaLeavesBlock("flowering_forest_leaves")
    val STRIPPED_FOREST_LOG = SimpleDeltaLogBlock("stripped_forest_log")
    val FOREST_VINE = SimpleDeltaVineBlock("forest_vine")
    val FLOWERING_FOREST_VINE = SimpleDeltaVineBlock("flowering_forest_vine")
    val FLOWERING_SHORT_GRASS = SimpleDeltaBushBlock("flowering_short_grass")
    val FOREST_SHORT_GRASS = SimpleDeltaBushBlock("forest_short_grass")
    /**
     * Unlike the other classes in this list, the class name here has no Block suffix.
     */
    val FOREST_TREE_SPROUT = ForestTreeSprout("forest_tree_sprout")
    val FOREST_PLANK_STAIRS = SimpleDeltaStairBlock("forest_plank_stairs")
    val FOREST_PLANK_SLAB = SimpleDeltaSlabBlock("forest_plank_slab")
    val PACKED_FOREST_SAND_STAIRS = SimpleDeltaStairBlock("packed_forest_sand_stairs")
    val PACKED_FOREST_SAND_SLAB = SimpleDeltaSlabBlock("packed_forest_sand_slab")
    /**
     * Every instance in the object is a plain val, so none of them can be swapped for another
     * after initialization.
     */
    val FOREST_TRAPDOOR = SimpleDeltaTrapdoorBlock("forest_trapdoor")
}
