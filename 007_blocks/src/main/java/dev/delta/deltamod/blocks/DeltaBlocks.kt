/*
 * Holds, in one Kotlin singleton, a typed slot for each of a long list of blocks, grouped under
 * theme headings from crystal and desert through oasis, forest, deep sea, bloom, cyclone, glimmer,
 * cosmic, ruins, crater and cyborg. Every slot is a private lateinit var, so only code inside this
 * object can assign or read it. Reading a slot before its first assignment throws
 * UninitializedPropertyAccessException instead of returning null. The declared type of each slot
 * fixes which block class, or subclass of it, may be stored there, so several slots share one
 * class, such as the wall, stair and slab slots of different materials.
 */
package dev.delta.deltamod.blocks

/**
 * As a Kotlin object this holder has exactly one instance, created on first access, so each slot
 * exists once; a lateinit var can be reassigned, and a later assignment replaces the block for
 * every reader.
 */
object DeltaBlocks {
    /**
     * Typed as its own DesertSandBlock, unlike the glimmering and cosmic sands further down, which
     * share DeltaSandBlock; a lateinit type must be non-null and not primitive, so a slot is
     * either assigned or not, with no null state.
     */
    private lateinit var DESERT_SAND: DesertSandBlock
    private lateinit var CRYSTAL_ORE: CrystalOreBlock
    private lateinit var CRYSTAL_TREE_LOG: CrystalTreeLogBlock
    private lateinit var BUDDING_CRYSTAL: BuddingCrystalBlock
    /**
     * The first five slots each have a dedicated class, so a value stored in one must be an
     * instance of exactly that class or a subclass of it.
     */
    private lateinit var POINTED_CRYSTAL: PointedCrystalBlock

    // Crystal Base stuff
    private lateinit var CRYSTAL_GLASS: CrystalGlassBlock
    /**
     * CRYSTAL_GLASS, just above, is typed CrystalGlassBlock, the same class GLIMMERING_GLASS uses
     * in the glimmer group, while the framed variant has a class of its own.
     */
    private lateinit var FRAMED_CRYSTAL_GLASS: FramedCrystalGlassBlock
    /**
     * The shard block and both brick blocks share SimpleDeltaBlock, so the type alone does not
     * tell these three slots apart; only the field name does.
     */
    private lateinit var CRYSTAL_SHARD_BLOCK: SimpleDeltaBlock
    private lateinit var CRYSTAL_BRICKS: SimpleDeltaBlock
    private lateinit var CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlock
    /**
     * Slab, stairs and wall slots take SimpleDeltaSlabBlock, SimpleDeltaStairBlock and
     * SimpleDeltaWallBlock; the same three-slot pattern repeats for desert sandstone, glimmering
     * and ancient grove bricks, the ruins metal and stone bricks, most crater stones and dark
     * stone.
     */
    private lateinit var CRYSTAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var CRYSTAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var CRYSTAL_BRICK_WALL: SimpleDeltaWallBlock

    // Desert stuff
    private lateinit var DESERT_SANDSTONE: SimpleDeltaBlock
    private lateinit var DESERT_SANDSTONE_SLAB: SimpleDeltaSlabBlock
    private lateinit var DESERT_SANDSTONE_STAIRS: SimpleDeltaStairBlock
    private lateinit var DESERT_SANDSTONE_WALL: SimpleDeltaWallBlock
    /**
     * SAND_BRICKS is a plain SimpleDeltaBlock, while DESERT_SAND_BRICKS on the next line has its
     * own DesertSandBricksBlock class; SAND_BRICK_WALL is the only variant slot for either.
     */
    private lateinit var SAND_BRICKS: SimpleDeltaBlock
    private lateinit var DESERT_SAND_BRICKS: DesertSandBricksBlock
    private lateinit var SAND_BRICK_WALL: SimpleDeltaWallBlock

    /**
     * Listed under the desert heading although its name matches the crystal group; the heading
     * comments only group declarations and have no effect on the compiled object.
     */
    private lateinit var RAW_CRYSTAL: SimpleDeltaBlock

    private lateinit var CHISELED_DESERT_SANDSTONE: SimpleDeltaBlock
    /**
     * This slot has a dedicated class, while its plain chiseled counterpart on the line above is a
     * SimpleDeltaBlock.
     */
    private lateinit var CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: CrystalInfusedChiseledDesertSandstoneBlock

    /**
     * The field name and the class name differ here: the slot is COBBLED_SAND, its type is
     * CobbledDesertSandBlock, and references must use the field name.
     */
    private lateinit var COBBLED_SAND: CobbledDesertSandBlock

    // Oasis stuff
    private lateinit var OASIS_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var OASIS_STONE: SimpleDeltaBlock
    private lateinit var MOSSY_OASIS_STONE: SimpleDeltaBlock
    private lateinit var CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlock
    private lateinit var OASIS_NEST_BLOCK: SimpleDeltaBlock
    private lateinit var OASIS_NEST_ROOT: SimpleDeltaBlock
    /**
     * Flower slots here take SimpleDeltaFlowerBlock, and the four petal colours, the dirt patch
     * and the moss carpets take SimpleDeltaCarpetBlock.
     */
    private lateinit var MARIGOLD: SimpleDeltaFlowerBlock
    private lateinit var WHITE_PETALS: SimpleDeltaCarpetBlock
    private lateinit var ORANGE_PETALS: SimpleDeltaCarpetBlock
    private lateinit var BLUE_PETALS: SimpleDeltaCarpetBlock
    private lateinit var PURPLE_PETALS: SimpleDeltaCarpetBlock
    private lateinit var LAVENDER: SimpleDeltaFlowerBlock
    private lateinit var LILY: SimpleDeltaFlowerBlock
    /**
     * Short grass slots in every theme use SimpleDeltaBushBlock, the same type later used for
     * CRYSTAL_GRASS, BLOOM_GRASS and CYCLONE_GRASS.
     */
    private lateinit var OASIS_SHORT_GRASS: SimpleDeltaBushBlock
    private lateinit var MOSSY_JUNGLE_DIRT_PATCH: SimpleDeltaCarpetBlock
    private lateinit var MOSSY_JUNGLE_DIRT: SimpleDeltaBlock
    private lateinit var JUNGLE_DIRT: SimpleDeltaBlock
    private lateinit var FOREST_DIRT: SimpleDeltaBlock
    private lateinit var FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock
    private lateinit var FOREST_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock

    // Forest stuff
    private lateinit var FOREST_COBBLESTONE: SimpleDeltaBlock
    private lateinit var MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlock
    /**
     * A third sand slot with a class of its own, ForestSandBlock, separate from DesertSandBlock
     * and DeltaSandBlock.
     */
    private lateinit var FOREST_SAND: ForestSandBlock
    /**
     * Logs, whether stripped, mossy or plain, are SimpleDeltaLogBlock; the same type is reused in
     * the cyborg group for both cable wire slots.
     */
    private lateinit var STRIPPED_FOREST_LOG: SimpleDeltaLogBlock
    private lateinit var LEAF_CARPET: SimpleDeltaCarpetBlock
    private lateinit var FOREST_PLANKS: SimpleDeltaBlock
    private lateinit var PACKED_FOREST_SAND_STAIRS: SimpleDeltaStairBlock
    private lateinit var PACKED_FOREST_SAND_SLAB: SimpleDeltaSlabBlock
    private lateinit var FOREST_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var FOREST_PLANK_SLAB: SimpleDeltaSlabBlock
    /**
     * SimpleDeltaTrapdoorBlock appears only here and for GLIMMERING_TRAPDOOR.
     */
    private lateinit var FOREST_TRAPDOOR: SimpleDeltaTrapdoorBlock
    private lateinit var FOREST_LOG: SimpleDeltaLogBlock
    private lateinit var MOSSY_FOREST_LOG: SimpleDeltaLogBlock
    /**
     * Leaves and flowering leaves share SimpleDeltaLeavesBlock, as do the bloom, cyclone, three
     * cosmic colour and ancient grove leaves.
     */
    private lateinit var FOREST_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var FLOWERING_FOREST_LEAVES: SimpleDeltaLeavesBlock
    /**
     * The type ForestTreeSprout has no Block suffix, unlike the other classes here; the slot still
     * accepts only that class or a subclass.
     */
    private lateinit var FOREST_TREE_SPROUT: ForestTreeSprout
    private lateinit var FOREST_SHORT_GRASS: SimpleDeltaBushBlock
    /**
     * Vine slots share SimpleDeltaVineBlock with BLOOM_VINE, CYCLONE_VINE and ANCIENT_GROVE_VINES.
     */
    private lateinit var FOREST_VINE: SimpleDeltaVineBlock
    private lateinit var FLOWERING_FOREST_VINE: SimpleDeltaVineBlock
    private lateinit var FLOWERING_SHORT_GRASS: SimpleDeltaBushBlock


    // Deep Sea stuff
    private lateinit var DEEP_SEA_BLOCK: SimpleDeltaBlock
    private lateinit var DEEP_SEA_COBBLESTONE: SimpleDeltaBlock
    private lateinit var DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var GLOWING_DEEP_SEA_FULL_MOSS_BLOCK: SimpleDeltaBlock
    private lateinit var GLOWING_DEEP_SEA_MOSS_BLOCK: SimpleDeltaBlock
    /**
     * SimpleWaterLilyBlock is the one class here without the Delta prefix; DEEP_SEA_LILY on the
     * next line has a separate DeepSeaLilyBlock class.
     */
    private lateinit var DEEP_SEA_LILY_PAD: SimpleWaterLilyBlock
    private lateinit var DEEP_SEA_LILY: DeepSeaLilyBlock
    /**
     * Both mushroom colours share DeepSeaMushroomBlock, just as both large crystals below share
     * LargeCrystalBlock; colour is carried only by which slot holds the instance.
     */
    private lateinit var BLUE_MUSHROOM: DeepSeaMushroomBlock
    private lateinit var PURPLE_MUSHROOM: DeepSeaMushroomBlock
    private lateinit var DEEP_SEA_CRYSTAL_CLUSTER: DeepSeaCrystalClusterBlock
    private lateinit var CRYSTAL_GRASS: SimpleDeltaBushBlock
    private lateinit var LARGE_PURPLE_CRYSTAL: LargeCrystalBlock
    private lateinit var LARGE_BLUE_CRYSTAL: LargeCrystalBlock

    // Bloom stuff
    private lateinit var BLOOM_DIRT: SimpleDeltaBlock
    private lateinit var BLOOM_GRASS_BLOCK: SimpleDeltaBlock
    private lateinit var BLOOM_GRASS: SimpleDeltaBushBlock
    private lateinit var FLORIZIM_FLOWER: SimpleDeltaFlowerBlock
    private lateinit var BLOOM_PETAL_CARPET: SimpleDeltaCarpetBlock

    /**
     * BLOOMSHROOM has its own class, while its stem, cap block and BLOOMLIGHT all share
     * SimpleDeltaHugeMushroomBlock.
     */
    private lateinit var BLOOMSHROOM: BloomshroomBlock
    private lateinit var BLOOMSHROOM_STEM: SimpleDeltaHugeMushroomBlock
    private lateinit var BLOOMSHROOM_BLOCK: SimpleDeltaHugeMushroomBlock
    private lateinit var BLOOMLIGHT: SimpleDeltaHugeMushroomBlock

    private lateinit var BLOOM_LOG: SimpleDeltaLogBlock
    private lateinit var STRIPPED_BLOOM_LOG: SimpleDeltaLogBlock
    private lateinit var BLOOM_PLANKS: SimpleDeltaBlock
    private lateinit var BLOOM_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var BLOOM_PLANK_SLAB: SimpleDeltaSlabBlock
    private lateinit var BLOOM_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var FLOWERING_BLOOM_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var BLOOM_VINE: SimpleDeltaVineBlock
    /**
     * Typed as a plain SimpleDeltaFlowerBlock, whereas the cyclone flower bulb further down has
     * its own CycloneFlowerBulbBlock class.
     */
    private lateinit var BLOOM_FLOWER_BULB: SimpleDeltaFlowerBlock

    // Cyclone stuff
    private lateinit var CYCLONE_COBBLED_GRASS: SimpleDeltaBlock
    private lateinit var CYCLONE_COBBLESTONE: SimpleDeltaBlock
    /**
     * The only chiseled stone slot with its own class in this group; the neighbouring cobbled
     * slots are plain SimpleDeltaBlock.
     */
    private lateinit var CHISELED_CYCLONE_STONE: ChiseledCycloneStoneBlock
    private lateinit var STRIPPED_CYCLONE_LOG: SimpleDeltaLogBlock
    private lateinit var CYCLONE_LOG: SimpleDeltaLogBlock
    private lateinit var CYCLONE_PLANKS: SimpleDeltaBlock
    private lateinit var CYCLONE_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var CYCLONE_PLANK_SLAB: SimpleDeltaSlabBlock
    private lateinit var CYCLONE_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var FLOWERING_CYCLONE_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var CYCLONE_VINE: SimpleDeltaVineBlock
    private lateinit var CYCLONE_GRASS: SimpleDeltaBushBlock
    /**
     * CyclonePlantBlock is also the type of COSMIC_PLANT in the cosmic group, so both slots accept
     * the same class.
     */
    private lateinit var CYCLONE_PLANT: CyclonePlantBlock
    private lateinit var WISPHIR_FLOWER: SimpleDeltaFlowerBlock
    private lateinit var CYCLONE_FLOWER_BULB: CycloneFlowerBulbBlock

    // Glimmer Stuff
    private lateinit var GLIMMERING_CRYSTAL: GlimmeringCrystalBlock
    /**
     * Shares DeltaSandBlock with COSMIC_SAND, unlike the desert and forest sands, which have
     * dedicated classes.
     */
    private lateinit var GLIMMERING_SAND: DeltaSandBlock
    private lateinit var GLIMMERING_GLASS: CrystalGlassBlock
    private lateinit var GLIMMERING_COBBLESTONE: SimpleDeltaBlock
    private lateinit var GLIMMERING_BRICK: SimpleDeltaBlock
    private lateinit var GLIMMERING_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var GLIMMERING_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var GLIMMERING_BRICK_WALL: SimpleDeltaWallBlock
    private lateinit var GLIMMERING_PLANKS: SimpleDeltaBlock
    private lateinit var GLIMMERING_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var GLIMMERING_PLANK_SLAB: SimpleDeltaSlabBlock
    private lateinit var GLIMMERING_TRAPDOOR: SimpleDeltaTrapdoorBlock
    /**
     * The tree block is a plain SimpleDeltaBlock while the tree log on the next line is a
     * SimpleDeltaLogBlock.
     */
    private lateinit var GLIMMERING_TREE_BLOCK: SimpleDeltaBlock
    private lateinit var GLIMMERING_TREE_LOG: SimpleDeltaLogBlock
    /**
     * Same SimpleDeltaFlowerBlock type as GLOWING_PLANT in the ancient grove group.
     */
    private lateinit var GLIMMERING_PLANT: SimpleDeltaFlowerBlock

    // Cosmic Stuff
    private lateinit var STARDUST_GRASS_BLOCK: SimpleDeltaBlock
    private lateinit var STARDUST_SHORT_GRASS: SimpleDeltaBushBlock
    private lateinit var STARDUST_SOIL: SimpleDeltaBlock
    private lateinit var COSMIC_SHORT_GRASS: SimpleDeltaBushBlock
    private lateinit var COSMIC_SAND: DeltaSandBlock
    private lateinit var COSMIC_PLANT: CyclonePlantBlock

    private lateinit var COSMIC_TILES: SimpleDeltaBlock
    /**
     * A wall slot for the tiles with no matching stairs or slab slot.
     */
    private lateinit var COSMIC_TILE_WALL: SimpleDeltaWallBlock

    private lateinit var COSMIC_PLANKS: SimpleDeltaBlock
    private lateinit var COSMIC_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var COSMIC_PLANK_SLAB: SimpleDeltaSlabBlock

    private lateinit var COSMIC_LOG: SimpleDeltaLogBlock

    /**
     * Each leaf colour gets its own slot because one field holds one block instance; all three
     * share SimpleDeltaLeavesBlock.
     */
    private lateinit var COSMIC_LEAVES_YELLOW: SimpleDeltaLeavesBlock
    private lateinit var COSMIC_LEAVES_MAGENTA: SimpleDeltaLeavesBlock
    private lateinit var COSMIC_LEAVES_CYAN: SimpleDeltaLeavesBlock

    private lateinit var COSMIC_GRASS_BLOCK: SimpleDeltaBlock
    private lateinit var COSMIC_DIRT: SimpleDeltaBlock
    private lateinit var COSMIC_COBBLESTONE: SimpleDeltaBlock

    private lateinit var ANCIENT_GROVE_LOG: SimpleDeltaLogBlock
    private lateinit var ANCIENT_GROVE_PLANKS: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_PLANK_STAIRS: SimpleDeltaStairBlock
    private lateinit var ANCIENT_GROVE_PLANK_SLAB: SimpleDeltaSlabBlock
    private lateinit var ANCIENT_GROVE_LEAVES: SimpleDeltaLeavesBlock
    private lateinit var ANCIENT_GROVE_VINES: SimpleDeltaVineBlock
    private lateinit var ANCIENT_GROVE_BRICKS: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var ANCIENT_GROVE_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var ANCIENT_GROVE_BRICK_WALL: SimpleDeltaWallBlock
    private lateinit var ANCIENT_GROVE_CHISELED_BRICKS: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_PILLAR: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_STAKATAKA_EYE: SimpleDeltaBlock
    private lateinit var GLOWING_PLANT: SimpleDeltaFlowerBlock
    private lateinit var ANCIENT_GROVE_COBBLESTONE: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_CRACKED_BRICKS: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_MOSS: SimpleDeltaBlock
    private lateinit var ANCIENT_GROVE_DIRT: SimpleDeltaBlock

    // Ruins Stuff
    private lateinit var RUSTED_METAL_TILE: SimpleDeltaBlock
    private lateinit var RUSTED_METAL_BRICKS: SimpleDeltaBlock
    private lateinit var RUSTED_METAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var RUSTED_METAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var RUSTED_METAL_BRICK_WALL: SimpleDeltaWallBlock

    private lateinit var RUIN_STONE_BRICKS: SimpleDeltaBlock
    private lateinit var RUIN_STONE_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var RUIN_STONE_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var RUIN_STONE_BRICK_WALL: SimpleDeltaWallBlock

    private lateinit var RUIN_COBBLESTONE: SimpleDeltaBlock
    private lateinit var RUIN_MOSAIC: SimpleDeltaBlock
    private lateinit var RUIN_RUBBLE: SimpleDeltaBlock

    private lateinit var METAL_TILE: SimpleDeltaBlock
    private lateinit var METAL_BRICKS: SimpleDeltaBlock
    private lateinit var METAL_BRICK_STAIRS: SimpleDeltaStairBlock
    private lateinit var METAL_BRICK_SLAB: SimpleDeltaSlabBlock
    private lateinit var METAL_BRICK_WALL: SimpleDeltaWallBlock
    /**
     * SimpleDeltaLadderBlock is used by this slot only.
     */
    private lateinit var METAL_LADDER: SimpleDeltaLadderBlock


    // Crater Stuff
    private lateinit var CRATER_STONE: SimpleDeltaBlock
    private lateinit var CRATER_STONE_SLAB: SimpleDeltaSlabBlock
    private lateinit var CRATER_STONE_STAIRS: SimpleDeltaStairBlock
    private lateinit var CRATER_STONE_WALL: SimpleDeltaWallBlock

    private lateinit var INNER_CRATER_STONE: SimpleDeltaBlock
    private lateinit var INNER_CRATER_STONE_SLAB: SimpleDeltaSlabBlock
    private lateinit var INNER_CRATER_STONE_STAIRS: SimpleDeltaStairBlock
    private lateinit var INNER_CRATER_STONE_WALL: SimpleDeltaWallBlock

    private lateinit var INNER_CRATER_STONE_DARK_GREEN: SimpleDeltaBlock
    private lateinit var INNER_CRATER_STONE_DARK_GREEN_SLAB: SimpleDeltaSlabBlock
    private lateinit var INNER_CRATER_STONE_DARK_GREEN_STAIRS: SimpleDeltaStairBlock
    private lateinit var INNER_CRATER_STONE_DARK_GREEN_WALL: SimpleDeltaWallBlock

    private lateinit var INNER_CRATER_STONE_LIGHT_GREEN: SimpleDeltaBlock
    private lateinit var INNER_CRATER_STONE_LIGHT_GREEN_SLAB: SimpleDeltaSlabBlock
    private lateinit var INNER_CRATER_STONE_LIGHT_GREEN_STAIRS: SimpleDeltaStairBlock
    private lateinit var INNER_CRATER_STONE_LIGHT_GREEN_WALL: SimpleDeltaWallBlock

    private lateinit var MOLTEN_CRATER_STONE: SimpleDeltaBlock
    private lateinit var MOLTEN_CRATER_STONE_WALL: SimpleDeltaWallBlock

    /**
     * A wall slot with no matching full block, slab or stairs slot, unlike the other crater walls.
     */
    private lateinit var OUTER_CRATER_WALL: SimpleDeltaWallBlock

    private lateinit var ULTRA_CRATER: SimpleDeltaBlock
    private lateinit var ULTRA_CRATER_SLAB: SimpleDeltaSlabBlock
    private lateinit var ULTRA_CRATER_STAIRS: SimpleDeltaStairBlock
    private lateinit var ULTRA_CRATER_WALL: SimpleDeltaWallBlock

    /**
     * The only crater slot with a dedicated class; the rest use the shared SimpleDelta types.
     */
    private lateinit var CRATER_SPIRE: CraterSpireBlock

    private lateinit var BOULDER_BLOCK: SimpleDeltaBlock
    private lateinit var BOULDER_BLOCK_SLAB: SimpleDeltaSlabBlock
    private lateinit var BOULDER_BLOCK_STAIRS: SimpleDeltaStairBlock
    private lateinit var BOULDER_BLOCK_WALL: SimpleDeltaWallBlock


    // Cyborg Stuff
    private lateinit var CABLE_WIRE_DOUBLE: SimpleDeltaLogBlock
    /**
     * Wire slots are typed SimpleDeltaLogBlock, so they accept the same class as the tree logs.
     */
    private lateinit var CABLE_WIRE: SimpleDeltaLogBlock

    private lateinit var DARK_STONE: SimpleDeltaBlock
    private lateinit var DARK_STONE_SLAB: SimpleDeltaSlabBlock
    private lateinit var DARK_STONE_STAIRS: SimpleDeltaStairBlock
    private lateinit var DARK_STONE_WALL: SimpleDeltaWallBlock

    /**
     * Typed SimpleDeltaBlock, unlike the other plant slots, which use flower, bush or
     * CyclonePlantBlock types.
     */
    private lateinit var ULTRA_PLANT: SimpleDeltaBlock
    /**
     * A new slot added here must keep the same form, a private lateinit var with a non-null class
     * type, since lateinit rejects nullable and primitive types.
     */
    private lateinit var LUMINESCENT_BLOCK: SimpleDeltaBlock

}
