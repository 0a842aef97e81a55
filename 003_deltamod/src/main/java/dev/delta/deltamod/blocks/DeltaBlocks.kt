/*
 * Declares a Kotlin singleton object holding one private read-only field per block, each typed by
 * a concrete block class rather than a shared base type, so code in the object can call
 * class-specific members without casts. Fields are grouped by name prefix into families: crystal
 * and desert, oasis, forest, deep sea, bloom, cyclone, glimmering, stardust and cosmic, ancient
 * grove, metal, ruin, crater, boulder, cable and dark stone. Many families pair a base block with
 * stairs, slab and wall fields. Every field is private and declared with val, so only code inside
 * this object can read them and none can reassign them. Several unrelated names share one block
 * class, so editing that class changes all of them at once.
 */
package dev.delta.deltamod.blocks

/**
 * Kotlin creates a single instance of this object, and the fields belong to that instance rather
 * than to any per-world or per-player state.
 */
object DeltaBlocks {
    /**
     * The plain SimpleDeltaBlock type is used for most solid blocks here, so a block that needs
     * custom behavior must have its declared type changed as well as its construction.
     */
    private val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlock
    private val DESERT_SAND_BRICKS: DesertSandBricksBlock
    private val COBBLED_SAND: CobbledDesertSandBlock
    /**
     * CRYSTAL_GLASS and GLIMMERING_GLASS below share the CrystalGlassBlock type, so a change to
     * that class affects both glass fields.
     */
    private val CRYSTAL_GLASS: CrystalGlassBlock
    private val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlock
    /**
     * This chiseled variant has its own class while the plain CHISELED_DESERT_SANDSTONE above uses
     * SimpleDeltaBlock, so the two cannot be swapped without changing the declared type.
     */
    private val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: CrystalInfusedChiseledDesertSandstoneBlock
    /**
     * The ore, the raw block and the shard block come from different classes; only the ore and the
     * budding block below have dedicated types in this crystal group.
     */
    private val CRYSTAL_ORE: CrystalOreBlock
    private val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlock
    private val DESERT_SAND: DesertSandBlock
    private val FRAMED_CRYSTAL_GLASS: FramedCrystalGlassBlock
    private val RAW_CRYSTAL: SimpleDeltaBlock
    private val SAND_BRICKS: SimpleDeltaBlock
    /**
     * SAND_BRICKS has a wall variant but no stairs or slab field, unlike the desert sandstone set
     * that follows.
     */
    private val SAND_BRICK_WALL: SimpleDeltaWallBlock
    private val CRYSTAL_TREE_LOG: CrystalTreeLogBlock
    private val CRYSTAL_TREE_LEAVES: SimpleDeltaBlock
    private val BUDDING_CRYSTAL: BuddingCrystalBlock
    private val DESERT_SANDSTONE: SimpleDeltaBlock
    /**
     * DESERT_SANDSTONE, its slab, stairs and wall form the first complete family of four; later
     * families reuse the same four types in the same order.
     */
    private val DESERT_SANDSTONE_SLAB: SimpleDeltaSlabBlock
    private val DESERT_SANDSTONE_STAIRS: SimpleDeltaStairBlock
    private val DESERT_SANDSTONE_WALL: SimpleDeltaWallBlock
    private val CRYSTAL_BRICKS: SimpleDeltaBlock
    private val CRYSTAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private val CRYSTAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private val CRYSTAL_BRICK_WALL: SimpleDeltaWallBlock
    /**
     * POINTED_CRYSTAL ends the crystal group with its own class, separate from the
     * LargeCrystalBlock type used for the deep sea crystals further down.
     */
    private val POINTED_CRYSTAL: PointedCrystalBlock
    private val FOREST_DIRT: SimpleDeltaBlock
    private val JUNGLE_DIRT: SimpleDeltaBlock
    private val MOSSY_JUNGLE_DIRT: SimpleDeltaBlock
    /**
     * The dirt fields are plain blocks, while the patch uses SimpleDeltaCarpetBlock, the same type
     * as the petal and moss carpets.
     */
    private val MOSSY_JUNGLE_DIRT_PATCH: SimpleDeltaCarpetBlock
    private val OASIS_STONE: SimpleDeltaBlock
    private val MOSSY_OASIS_STONE: SimpleDeltaBlock
    private val OASIS_MOSS_BLOCK: SimpleDeltaBlock
    private val CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlock
    private val OASIS_NEST_BLOCK: SimpleDeltaBlock
    private val OASIS_NEST_ROOT: SimpleDeltaBlock
    /**
     * The four petal colors share one carpet type and differ only by field name, so any
     * color-specific behavior would have to come from how each instance is built.
     */
    private val BLUE_PETALS: SimpleDeltaCarpetBlock
    private val ORANGE_PETALS: SimpleDeltaCarpetBlock
    private val WHITE_PETALS: SimpleDeltaCarpetBlock
    private val PURPLE_PETALS: SimpleDeltaCarpetBlock
    /**
     * These three flowers share SimpleDeltaFlowerBlock with the bloom, cyclone, glimmering and
     * glowing plants declared later.
     */
    private val MARIGOLD: SimpleDeltaFlowerBlock
    private val LILY: SimpleDeltaFlowerBlock
    private val LAVENDER: SimpleDeltaFlowerBlock
    private val OASIS_SHORT_GRASS: SimpleDeltaBushBlock
    private val FOREST_MOSS_BLOCK: SimpleDeltaBlock
    private val FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock
    private val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlock
    private val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock
    private val FOREST_COBBLESTONE: SimpleDeltaBlock
    private val MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlock
    /**
     * FOREST_SAND has its own class, unlike GLIMMERING_SAND and COSMIC_SAND, which share
     * DeltaSandBlock.
     */
    private val FOREST_SAND: ForestSandBlock
    private val LEAF_CARPET: SimpleDeltaCarpetBlock
    /**
     * Logs, mossy logs and stripped logs in the forest group all use SimpleDeltaLogBlock, and the
     * same type appears later for both cable wire fields.
     */
    private val FOREST_LOG: SimpleDeltaLogBlock
    private val FOREST_PLANKS: SimpleDeltaBlock
    private val MOSSY_FOREST_LOG: SimpleDeltaLogBlock
    private val FOREST_LEAVES: SimpleDeltaLeavesBlock
    private val FLOWERING_FOREST_LEAVES: SimpleDeltaLeavesBlock
    private val STRIPPED_FOREST_LOG: SimpleDeltaLogBlock
    private val FOREST_VINE: SimpleDeltaVineBlock
    private val FLOWERING_FOREST_VINE: SimpleDeltaVineBlock
    private val FLOWERING_SHORT_GRASS: SimpleDeltaBushBlock
    private val FOREST_SHORT_GRASS: SimpleDeltaBushBlock
    /**
     * The sprout is the only forest field with a class named for the forest itself; the other
     * forest fields use shared generic types.
     */
    private val FOREST_TREE_SPROUT: ForestTreeSprout
    /**
     * Stairs and slab fields exist for the forest planks and the packed forest sand, but neither
     * has a wall field.
     */
    private val FOREST_PLANK_STAIRS: SimpleDeltaStairBlock
    private val FOREST_PLANK_SLAB: SimpleDeltaSlabBlock
    private val PACKED_FOREST_SAND_STAIRS: SimpleDeltaStairBlock
    private val PACKED_FOREST_SAND_SLAB: SimpleDeltaSlabBlock
    private val FOREST_TRAPDOOR: SimpleDeltaTrapdoorBlock
    /**
     * The six deep sea base blocks are all plain SimpleDeltaBlock, so the glowing and non-glowing
     * pairs differ only in how each instance is built.
     */
    private val DEEP_SEA_BLOCK: SimpleDeltaBlock
    private val DEEP_SEA_COBBLESTONE: SimpleDeltaBlock
    private val DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock
    private val GLOWING_DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock
    private val DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock
    private val GLOWING_DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock
    /**
     * The lily pad uses SimpleWaterLilyBlock, a type used only here, while the lily itself has a
     * separate dedicated class.
     */
    private val DEEP_SEA_LILY_PAD: SimpleWaterLilyBlock
    private val DEEP_SEA_LILY: DeepSeaLilyBlock
    private val BLUE_MUSHROOM: DeepSeaMushroomBlock
    private val PURPLE_MUSHROOM: DeepSeaMushroomBlock
    /**
     * BLUE_MUSHROOM and PURPLE_MUSHROOM above share DeepSeaMushroomBlock, and this cluster has its
     * own class.
     */
    private val DEEP_SEA_CRYSTAL_CLUSTER: DeepSeaCrystalClusterBlock
    private val CRYSTAL_GRASS: SimpleDeltaBushBlock
    /**
     * Both large crystal colors share LargeCrystalBlock.
     */
    private val LARGE_BLUE_CRYSTAL: LargeCrystalBlock
    private val LARGE_PURPLE_CRYSTAL: LargeCrystalBlock
    /**
     * The bloom family mirrors the forest layout of dirt, grass block, logs, planks with stairs
     * and slab, leaves, flowering leaves and vine.
     */
    private val BLOOM_DIRT: SimpleDeltaBlock
    private val BLOOM_GRASS_BLOCK: SimpleDeltaBlock
    private val BLOOM_LOG: SimpleDeltaLogBlock
    private val STRIPPED_BLOOM_LOG: SimpleDeltaLogBlock
    private val BLOOM_PLANKS: SimpleDeltaBlock
    private val BLOOM_PLANK_STAIRS: SimpleDeltaStairBlock
    private val BLOOM_PLANK_SLAB: SimpleDeltaSlabBlock
    private val BLOOM_LEAVES: SimpleDeltaLeavesBlock
    private val FLOWERING_BLOOM_LEAVES: SimpleDeltaLeavesBlock
    private val BLOOM_VINE: SimpleDeltaVineBlock
    /**
     * BLOOMSHROOM has its own class, while the stem, cap block and bloomlight below share
     * SimpleDeltaHugeMushroomBlock.
     */
    private val BLOOMSHROOM: BloomshroomBlock
    private val BLOOMSHROOM_STEM: SimpleDeltaHugeMushroomBlock
    private val BLOOMSHROOM_BLOCK: SimpleDeltaHugeMushroomBlock
    private val BLOOMLIGHT: SimpleDeltaHugeMushroomBlock
    private val FLORIZIM_FLOWER: SimpleDeltaFlowerBlock
    private val BLOOM_GRASS: SimpleDeltaBushBlock
    private val BLOOM_PETAL_CARPET: SimpleDeltaCarpetBlock
    private val BLOOM_FLOWER_BULB: SimpleDeltaFlowerBlock
    /**
     * The cyclone family repeats the log, planks, leaves and vine pattern of the bloom group.
     */
    private val CYCLONE_COBBLED_GRASS: SimpleDeltaBlock
    private val CYCLONE_COBBLESTONE: SimpleDeltaBlock
    /**
     * The chiseled cyclone stone has its own class instead of SimpleDeltaBlock, unlike the
     * chiseled stones in the crystal, oasis and ancient grove groups.
     */
    private val CHISELED_CYCLONE_STONE: ChiseledCycloneStoneBlock
    private val CYCLONE_LOG: SimpleDeltaLogBlock
    private val STRIPPED_CYCLONE_LOG: SimpleDeltaLogBlock
    private val CYCLONE_PLANKS: SimpleDeltaBlock
    private val CYCLONE_PLANK_STAIRS: SimpleDeltaStairBlock
    private val CYCLONE_PLANK_SLAB: SimpleDeltaSlabBlock
    private val CYCLONE_LEAVES: SimpleDeltaLeavesBlock
    private val FLOWERING_CYCLONE_LEAVES: SimpleDeltaLeavesBlock
    private val CYCLONE_VINE: SimpleDeltaVineBlock
    /**
     * The cyclone flower bulb has its own class, while BLOOM_FLOWER_BULB above uses
     * SimpleDeltaFlowerBlock.
     */
    private val CYCLONE_FLOWER_BULB: CycloneFlowerBulbBlock
    private val WISPHIR_FLOWER: SimpleDeltaFlowerBlock
    private val CYCLONE_GRASS: SimpleDeltaBushBlock
    /**
     * CyclonePlantBlock is also the declared type of COSMIC_PLANT, so edits to that class affect
     * both plants.
     */
    private val CYCLONE_PLANT: CyclonePlantBlock
    /**
     * The glimmering brick set is the full four-piece family, while glimmering planks further down
     * get only stairs and slab.
     */
    private val GLIMMERING_BRICK: SimpleDeltaBlock
    private val GLIMMERING_BRICK_STAIRS: SimpleDeltaStairBlock
    private val GLIMMERING_BRICK_SLAB: SimpleDeltaSlabBlock
    private val GLIMMERING_BRICK_WALL: SimpleDeltaWallBlock
    private val GLIMMERING_COBBLESTONE: SimpleDeltaBlock
    private val GLIMMERING_GLASS: CrystalGlassBlock
    private val GLIMMERING_PLANKS: SimpleDeltaBlock
    private val GLIMMERING_PLANK_STAIRS: SimpleDeltaStairBlock
    private val GLIMMERING_PLANK_SLAB: SimpleDeltaSlabBlock
    /**
     * DeltaSandBlock is shared with COSMIC_SAND.
     */
    private val GLIMMERING_SAND: DeltaSandBlock
    private val GLIMMERING_TREE_BLOCK: SimpleDeltaBlock
    private val GLIMMERING_TREE_LOG: SimpleDeltaLogBlock
    /**
     * GLIMMERING_CRYSTAL is the only field of GlimmeringCrystalBlock, separate from the crystal
     * classes used in the crystal and deep sea groups.
     */
    private val GLIMMERING_CRYSTAL: GlimmeringCrystalBlock
    private val GLIMMERING_PLANT: SimpleDeltaFlowerBlock
    private val STARDUST_GRASS_BLOCK: SimpleDeltaBlock
    private val STARDUST_SHORT_GRASS: SimpleDeltaBushBlock
    private val STARDUST_SOIL: SimpleDeltaBlock
    /**
     * The cosmic tiles have a wall field but no stairs or slab.
     */
    private val COSMIC_TILES: SimpleDeltaBlock
    private val COSMIC_TILE_WALL: SimpleDeltaWallBlock
    private val COSMIC_SHORT_GRASS: SimpleDeltaBushBlock
    private val COSMIC_SAND: DeltaSandBlock
    private val COSMIC_PLANT: CyclonePlantBlock
    private val COSMIC_PLANKS: SimpleDeltaBlock
    private val COSMIC_PLANK_STAIRS: SimpleDeltaStairBlock
    private val COSMIC_PLANK_SLAB: SimpleDeltaSlabBlock
    private val COSMIC_LOG: SimpleDeltaLogBlock
    /**
     * The three cosmic leaf colors share one leaves type, so their difference can only come from
     * construction.
     */
    private val COSMIC_LEAVES_YELLOW: SimpleDeltaLeavesBlock
    private val COSMIC_LEAVES_MAGENTA: SimpleDeltaLeavesBlock
    private val COSMIC_LEAVES_CYAN: SimpleDeltaLeavesBlock
    private val COSMIC_GRASS_BLOCK: SimpleDeltaBlock
    private val COSMIC_DIRT: SimpleDeltaBlock
    private val COSMIC_COBBLESTONE: SimpleDeltaBlock
    /**
     * Ancient grove bricks form a full four-piece family, and ancient grove planks get stairs and
     * slab only.
     */
    private val ANCIENT_GROVE_BRICKS: SimpleDeltaBlock
    private val ANCIENT_GROVE_BRICK_STAIRS: SimpleDeltaStairBlock
    private val ANCIENT_GROVE_BRICK_SLAB: SimpleDeltaSlabBlock
    private val ANCIENT_GROVE_BRICK_WALL: SimpleDeltaWallBlock
    private val ANCIENT_GROVE_CHISELED_BRICKS: SimpleDeltaBlock
    private val ANCIENT_GROVE_COBBLESTONE: SimpleDeltaBlock
    private val ANCIENT_GROVE_CRACKED_BRICKS: SimpleDeltaBlock
    private val ANCIENT_GROVE_DIRT: SimpleDeltaBlock
    private val ANCIENT_GROVE_LEAVES: SimpleDeltaLeavesBlock
    private val ANCIENT_GROVE_LOG: SimpleDeltaLogBlock
    private val ANCIENT_GROVE_MOSS: SimpleDeltaBlock
    private val ANCIENT_GROVE_PILLAR: SimpleDeltaBlock
    private val ANCIENT_GROVE_PLANKS: SimpleDeltaBlock
    private val ANCIENT_GROVE_PLANK_STAIRS: SimpleDeltaStairBlock
    private val ANCIENT_GROVE_PLANK_SLAB: SimpleDeltaSlabBlock
    /**
     * The eye block and pillar are plain SimpleDeltaBlock despite their distinct names.
     */
    private val ANCIENT_GROVE_STAKATAKA_EYE: SimpleDeltaBlock
    private val ANCIENT_GROVE_VINES: SimpleDeltaVineBlock
    private val GLOWING_PLANT: SimpleDeltaFlowerBlock
    /**
     * Rusted metal tiles have no variants, while rusted metal bricks carry the full stairs, slab
     * and wall set.
     */
    private val RUSTED_METAL_TILE: SimpleDeltaBlock
    private val RUSTED_METAL_BRICKS: SimpleDeltaBlock
    private val RUSTED_METAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private val RUSTED_METAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private val RUSTED_METAL_BRICK_WALL: SimpleDeltaWallBlock
    /**
     * Ruin stone bricks have the full four-piece set; rubble, mosaic and cobblestone have none.
     */
    private val RUIN_STONE_BRICKS: SimpleDeltaBlock
    private val RUIN_STONE_BRICK_STAIRS: SimpleDeltaStairBlock
    private val RUIN_STONE_BRICK_SLAB: SimpleDeltaSlabBlock
    private val RUIN_STONE_BRICK_WALL: SimpleDeltaWallBlock
    private val RUIN_RUBBLE: SimpleDeltaBlock
    private val RUIN_MOSAIC: SimpleDeltaBlock
    private val RUIN_COBBLESTONE: SimpleDeltaBlock
    private val METAL_TILE: SimpleDeltaBlock
    /**
     * METAL_LADDER is the only field typed SimpleDeltaLadderBlock.
     */
    private val METAL_LADDER: SimpleDeltaLadderBlock
    private val METAL_BRICKS: SimpleDeltaBlock
    private val METAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private val METAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private val METAL_BRICK_WALL: SimpleDeltaWallBlock
    /**
     * The crater stones repeat the four-piece pattern for the base, inner, dark green inner and
     * light green inner variants.
     */
    private val CRATER_STONE: SimpleDeltaBlock
    private val CRATER_STONE_STAIRS: SimpleDeltaStairBlock
    private val CRATER_STONE_SLAB: SimpleDeltaSlabBlock
    private val CRATER_STONE_WALL: SimpleDeltaWallBlock
    private val INNER_CRATER_STONE: SimpleDeltaBlock
    private val INNER_CRATER_STONE_STAIRS: SimpleDeltaStairBlock
    private val INNER_CRATER_STONE_SLAB: SimpleDeltaSlabBlock
    private val INNER_CRATER_STONE_WALL: SimpleDeltaWallBlock
    private val INNER_CRATER_STONE_DARK_GREEN: SimpleDeltaBlock
    private val INNER_CRATER_STONE_DARK_GREEN_STAIRS: SimpleDeltaStairBlock
    private val INNER_CRATER_STONE_DARK_GREEN_SLAB: SimpleDeltaSlabBlock
    private val INNER_CRATER_STONE_DARK_GREEN_WALL: SimpleDeltaWallBlock
    private val INNER_CRATER_STONE_LIGHT_GREEN: SimpleDeltaBlock
    private val INNER_CRATER_STONE_LIGHT_GREEN_STAIRS: SimpleDeltaStairBlock
    private val INNER_CRATER_STONE_LIGHT_GREEN_SLAB: SimpleDeltaSlabBlock
    private val INNER_CRATER_STONE_LIGHT_GREEN_WALL: SimpleDeltaWallBlock
    /**
     * Molten crater stone has a wall field but no stairs or slab.
     */
    private val MOLTEN_CRATER_STONE: SimpleDeltaBlock
    private val MOLTEN_CRATER_STONE_WALL: SimpleDeltaWallBlock
    /**
     * OUTER_CRATER_WALL has no base block field of its own in this object.
     */
    private val OUTER_CRATER_WALL: SimpleDeltaWallBlock
    private val ULTRA_CRATER: SimpleDeltaBlock
    private val ULTRA_CRATER_STAIRS: SimpleDeltaStairBlock
    private val ULTRA_CRATER_SLAB: SimpleDeltaSlabBlock
    private val ULTRA_CRATER_WALL: SimpleDeltaWallBlock
    /**
     * CRATER_SPIRE is the only crater field with a dedicated class.
     */
    private val CRATER_SPIRE: CraterSpireBlock
    private val BOULDER_BLOCK: SimpleDeltaBlock
    private val BOULDER_BLOCK_STAIRS: SimpleDeltaStairBlock
    private val BOULDER_BLOCK_SLAB: SimpleDeltaSlabBlock
    private val BOULDER_BLOCK_WALL: SimpleDeltaWallBlock
    /**
     * Both cable fields are declared as log blocks, so they share SimpleDeltaLogBlock behavior
     * with every wooden log above.
     */
    private val CABLE_WIRE: SimpleDeltaLogBlock
    private val CABLE_WIRE_DOUBLE: SimpleDeltaLogBlock
    /**
     * Dark stone is the last full four-piece family.
     */
    private val DARK_STONE: SimpleDeltaBlock
    private val DARK_STONE_STAIRS: SimpleDeltaStairBlock
    private val DARK_STONE_SLAB: SimpleDeltaSlabBlock
    private val DARK_STONE_WALL: SimpleDeltaWallBlock
    private val LUMINESCENT_BLOCK: SimpleDeltaBlock
    /**
     * ULTRA_PLANT is declared as a plain SimpleDeltaBlock rather than one of the flower or bush
     * types used by the other plants.
     */
    private val ULTRA_PLANT: SimpleDeltaBlock
}
