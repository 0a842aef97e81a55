/*
 * Creates the mod's blocks and registers each one in Minecraft's block registry, as property
 * initializers of a singleton object. Kotlin runs these initializers once, from top to bottom, the
 * first time the object is touched, so calling init() triggers every registration. Each value is
 * built by a factory or constructor, sometimes adjusted by a chained call, and then handed to
 * register. register gives back the same instance, so each property keeps its concrete type.
 * Stairs and logs read properties declared earlier, which makes the order of declarations matter.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * Holds the registered instances so other code can use a block through its property instead of
 * looking up its id. Each id is the namespace plus the given name: "glimmering_brick" becomes
 * delta:glimmering_brick.
 */
object DeltaBlocks {
    // === The Glimmering ===
    val GLIMMERING_BRICK = register("glimmering_brick", SimpleDeltaBlock.create(Properties.COPPER, 1))
    /**
     * Stairs take an existing base block instead of properties and a number. GLIMMERING_BRICK is
     * read here while the object initializes, so it must stay declared above this line.
     */
    val GLIMMERING_BRICK_STAIRS = register("glimmering_brick_stairs", SimpleDeltaStairBlock.create(GLIMMERING_BRICK))
    val GLIMMERING_BRICK_SLAB = register("glimmering_brick_slab", SimpleDeltaSlabBlock.create(Properties.COPPER, 1))
    val GLIMMERING_BRICK_WALL = register("glimmering_brick_wall", SimpleDeltaWallBlock.create(Properties.COPPER, 1))
    val GLIMMERING_COBBLESTONE = register("glimmering_cobblestone", SimpleDeltaBlock.create(Properties.COPPER_TUFF, 1))
    val GLIMMERING_GLASS = register("glimmering_glass", CrystalGlassBlock())
    val GLIMMERING_PLANKS = register("glimmering_planks", SimpleDeltaBlock.create(Properties.WOOD, 1))
    val GLIMMERING_PLANK_STAIRS = register("glimmering_plank_stairs", SimpleDeltaStairBlock.create(GLIMMERING_PLANKS))
    val GLIMMERING_PLANK_SLAB = register("glimmering_plank_slab", SimpleDeltaSlabBlock.create(Properties.WOOD, 1))
    val GLIMMERING_TRAPDOOR = register("glimmering_trapdoor", SimpleDeltaTrapdoorBlock.create(Properties.WOOD, 1))
    val GLIMMERING_SAND = register("glimmering_sand", DeltaSandBlock.create(Properties.SAND, 1, 0xFF9900))
    val GLIMMERING_TREE_BLOCK = register("glimmering_tree_block", SimpleDeltaBlock.create(Properties.WOOD, 1))
    /**
     * This log gets two earlier blocks besides its properties. COSMIC_LOG passes one and
     * ANCIENT_GROVE_LOG passes none. Every block passed in is read during initialization, so it
     * has to be declared earlier.
     */
    val GLIMMERING_TREE_LOG = register("glimmering_tree_log", SimpleDeltaLogBlock.create(Properties.WOOD, 1, GLIMMERING_TREE_BLOCK, GLIMMERING_PLANKS))
    val GLIMMERING_CRYSTAL = register("glimmering_crystal", GlimmeringCrystalBlock())
    val GLIMMERING_PLANT = register("glimmering_plant", SimpleDeltaFlowerBlock.create(Properties.GRASS_PLANT, 2))

    // === Stardust & Cosmic ===
    val STARDUST_GRASS_BLOCK = register("stardust_grass_block", SimpleDeltaBlock.create(Properties.GRASS, 2))
    val STARDUST_SHORT_GRASS = register("stardust_short_grass", SimpleDeltaBushBlock(Properties.GRASS_PLANT, 2))
    val STARDUST_SOIL = register("stardust_soil", SimpleDeltaBlock.create(Properties.DIRT, 2))
    /**
     * withMaxLightLevel runs before registration, so the instance that gets registered is the one
     * that call returns. The values differ by block: 7 here, 5 for the cosmic planks and log, 9
     * for the leaves and 3 for the cobblestone.
     */
    val COSMIC_TILES = register("cosmic_tiles", SimpleDeltaBlock.create(Properties.STONE, 3).withMaxLightLevel(7))
    val COSMIC_TILE_WALL = register("cosmic_tile_wall", SimpleDeltaWallBlock.create(Properties.STONE, 3))
    val COSMIC_SHORT_GRASS = register("cosmic_short_grass", SimpleDeltaBushBlock(Properties.GRASS_PLANT, 3))
    val COSMIC_SAND = register("cosmic_sand", DeltaSandBlock.create(Properties.SAND, 3, 0x1A1A40))
    val COSMIC_PLANT = register("cosmic_plant", CyclonePlantBlock(Properties.GRASS_PLANT, 3))
    val COSMIC_PLANKS = register("cosmic_planks", SimpleDeltaBlock.create(Properties.WOOD, 3).withMaxLightLevel(5))
    val COSMIC_PLANK_STAIRS = register("cosmic_plank_stairs", SimpleDeltaStairBlock.create(COSMIC_PLANKS))
    val COSMIC_PLANK_SLAB = register("cosmic_plank_slab", SimpleDeltaSlabBlock.create(Properties.WOOD, 3))
    val COSMIC_LOG = register("cosmic_log", SimpleDeltaLogBlock.create(Properties.WOOD, 3, COSMIC_PLANKS).withMaxLightLevel(5))
    val COSMIC_LEAVES_YELLOW = register("cosmic_leaves_yellow", SimpleDeltaLeavesBlock.create(Properties.FERTILE_BLOCK, 3).withMaxLightLevel(9))
    val COSMIC_LEAVES_MAGENTA = register("cosmic_leaves_magenta", SimpleDeltaLeavesBlock.create(Properties.FERTILE_BLOCK, 3).withMaxLightLevel(9))
    val COSMIC_LEAVES_CYAN = register("cosmic_leaves_cyan", SimpleDeltaLeavesBlock.create(Properties.FERTILE_BLOCK, 3).withMaxLightLevel(9))
    val COSMIC_GRASS_BLOCK = register("cosmic_grass_block", SimpleDeltaBlock.create(Properties.GRASS, 3))
    val COSMIC_DIRT = register("cosmic_dirt", SimpleDeltaBlock.create(Properties.DIRT, 3))
    val COSMIC_COBBLESTONE = register("cosmic_cobblestone", SimpleDeltaBlock.create(Properties.STONE, 3).withMaxLightLevel(3))

    // === Ancient Grove ===
    val ANCIENT_GROVE_BRICKS = register("ancient_grove_bricks", SimpleDeltaBlock.create(Properties.STONE, 4))
    val ANCIENT_GROVE_BRICK_STAIRS = register("ancient_grove_brick_stairs", SimpleDeltaStairBlock.create(ANCIENT_GROVE_BRICKS))
    val ANCIENT_GROVE_BRICK_SLAB = register("ancient_grove_brick_slab", SimpleDeltaSlabBlock.create(Properties.STONE, 4))
    val ANCIENT_GROVE_BRICK_WALL = register("ancient_grove_brick_wall", SimpleDeltaWallBlock.create(Properties.STONE, 4))
    val ANCIENT_GROVE_CHISELED_BRICKS = register("ancient_grove_chiseled_bricks", SimpleDeltaBlock.create(Properties.STONE, 4))
    val ANCIENT_GROVE_COBBLESTONE = register("ancient_grove_cobblestone", SimpleDeltaBlock.create(Properties.COBBLESTONE, 4))
    val ANCIENT_GROVE_CRACKED_BRICKS = register("ancient_grove_cracked_bricks", SimpleDeltaBlock.create(Properties.STONE, 4))
    val ANCIENT_GROVE_DIRT = register("ancient_grove_dirt", SimpleDeltaBlock.create(Properties.DIRT, 4))
    val ANCIENT_GROVE_LEAVES = register("ancient_grove_leaves", SimpleDeltaLeavesBlock.create(Properties.LEAVES, 4))
    val ANCIENT_GROVE_LOG = register("ancient_grove_log", SimpleDeltaLogBlock.create(Properties.WOOD, 4))
    val ANCIENT_GROVE_MOSS = register("ancient_grove_moss", SimpleDeltaBlock.create(Properties.MOSS, 4))
    val ANCIENT_GROVE_PILLAR = register("ancient_grove_pillar", SimpleDeltaBlock.create(Properties.WOOD, 4))
    val ANCIENT_GROVE_PLANKS = register("ancient_grove_planks", SimpleDeltaBlock.create(Properties.WOOD, 4))
    val ANCIENT_GROVE_PLANK_STAIRS = register("ancient_grove_plank_stairs", SimpleDeltaStairBlock.create(ANCIENT_GROVE_PLANKS))
    val ANCIENT_GROVE_PLANK_SLAB = register("ancient_grove_plank_slab", SimpleDeltaSlabBlock.create(Properties.WOOD, 4))

    /**
     * Has no body. Calling it loads the object, which runs every register call above exactly once,
     * and later calls register nothing more. It must be called while the block registry still
     * accepts new entries.
     */
    fun init() {}

    // Registers the block in the block registry under the "delta" namespace.
    fun <T : class_2248> register(id: String, block: T): T {
        // Builds the identifier from the fixed "delta" namespace and the given id, then adds the
        // block to the block registry. It returns the value the registry call gives back, so the
        // property above gets a typed reference. Each id must be unique within the namespace.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)
    }
}
