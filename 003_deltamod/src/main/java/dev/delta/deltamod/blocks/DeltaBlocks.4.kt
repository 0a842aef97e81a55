/*
 * Holds one shared, late-assigned field per custom block, plus a generic helper that registers a
 * block under the "delta" namespace. Each field is typed with the concrete block class it will
 * hold. Because the helper's type parameter keeps that class, a call's result can be stored
 * straight into the matching field without a cast. Every field must be assigned before anything
 * reads it, because reading a lateinit property that has not been set throws
 * UninitializedPropertyAccessException.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * As a Kotlin object, DeltaBlocks is a single instance created on first access, so every field
 * below is shared across the whole program.
 */
object DeltaBlocks {

	// === CUSTOM BLOCKS ===

	// Glimmering
	lateinit var GLIMMERING_TREE_LOG: SimpleDeltaLogBlock; lateinit var GLIMMERING_PLANKS: SimpleDeltaBlock
	/**
	 * Two declarations share a line here and on several lines below, separated by semicolons, but
	 * each is still an independent field.
	 */
	lateinit var GLIMMERING_PLANK_SLAB: SimpleDeltaSlabBlock; lateinit var GLIMMERING_PLANK_STAIRS: SimpleDeltaStairBlock
	lateinit var GLIMMERING_COBBLESTONE: SimpleDeltaBlock; lateinit var GLIMMERING_BRICK: SimpleDeltaBlock
	lateinit var GLIMMERING_BRICK_STAIRS: SimpleDeltaStairBlock; lateinit var GLIMMERING_BRICK_SLAB: SimpleDeltaSlabBlock
	lateinit var GLIMMERING_BRICK_WALL: SimpleDeltaWallBlock; lateinit var GLIMMERING_TREE_BLOCK: SimpleDeltaBlock
	lateinit var GLOWING_PLANT: SimpleDeltaFlowerBlock; lateinit var GLIMMERING_PLANT: SimpleDeltaFlowerBlock
	/**
	 * The sand, crystal and glass fields are typed with their own classes rather than
	 * SimpleDeltaBlock, so code reading them can use those classes' members directly.
	 */
	lateinit var GLIMMERING_SAND: DeltaSandBlock; lateinit var GLIMMERING_CRYSTAL: GlimmeringCrystalBlock
	lateinit var GLIMMERING_GLASS: CrystalGlassBlock

	// Stardust
	lateinit var STARDUST_SOIL: SimpleDeltaBlock; lateinit var STARDUST_GRASS_BLOCK: SimpleDeltaBlock
	lateinit var STARDUST_SHORT_GRASS: SimpleDeltaBushBlock

	// Cosmic
	lateinit var COSMIC_PLANT: CyclonePlantBlock; lateinit var COSMIC_SAND: DeltaSandBlock
	lateinit var COSMIC_DIRT: SimpleDeltaBlock; lateinit var COSMIC_GRASS_BLOCK: SimpleDeltaBlock
	lateinit var COSMIC_SHORT_GRASS: SimpleDeltaBushBlock; lateinit var COSMIC_LEAVES_CYAN: SimpleDeltaLeavesBlock
	lateinit var COSMIC_LEAVES_MAGENTA: SimpleDeltaLeavesBlock; lateinit var COSMIC_LEAVES_YELLOW: SimpleDeltaLeavesBlock
	lateinit var COSMIC_LOG: SimpleDeltaLogBlock; lateinit var COSMIC_PLANKS: SimpleDeltaBlock
	lateinit var COSMIC_PLANK_SLAB: SimpleDeltaSlabBlock; lateinit var COSMIC_PLANK_STAIRS: SimpleDeltaStairBlock
	lateinit var COSMIC_TILES: SimpleDeltaBlock; lateinit var COSMIC_TILE_WALL: SimpleDeltaWallBlock
	lateinit var COSMIC_COBBLESTONE: SimpleDeltaBlock

	// === ANCIENT GROVE BLOCKS ===
	lateinit var ANCIENT_GROVE_DIRT: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_MOSS: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_LOG: SimpleDeltaLogBlock
	lateinit var ANCIENT_GROVE_STAKATAKA_EYE: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_PILLAR: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_BRICKS: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_CHISELED_BRICKS: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_CRACKED_BRICKS: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_PLANKS: SimpleDeltaBlock
	lateinit var ANCIENT_GROVE_PLANK_SLAB: SimpleDeltaSlabBlock
	lateinit var ANCIENT_GROVE_PLANK_STAIRS: SimpleDeltaStairBlock
	lateinit var ANCIENT_GROVE_LEAVES: SimpleDeltaLeavesBlock
	/**
	 * Vines, leaves, slabs and stairs each have their own SimpleDelta type, so assigning a block
	 * of an unrelated class to one of these fields fails to compile.
	 */
	lateinit var ANCIENT_GROVE_VINES: SimpleDeltaVineBlock
	lateinit var ANCIENT_GROVE_BRICK_WALL: SimpleDeltaWallBlock
	lateinit var ANCIENT_GROVE_BRICK_SLAB: SimpleDeltaSlabBlock
	lateinit var ANCIENT_GROVE_BRICK_STAIRS: SimpleDeltaStairBlock
	lateinit var ANCIENT_GROVE_COBBLESTONE: SimpleDeltaBlock

	// === RUSTED METAL ===
	lateinit var RUSTED_METAL_TILE: SimpleDeltaBlock
	lateinit var RUSTED_METAL_BRICKS: SimpleDeltaBlock
	lateinit var RUSTED_METAL_BRICK_STAIRS: SimpleDeltaStairBlock
	lateinit var RUSTED_METAL_BRICK_SLAB: SimpleDeltaSlabBlock
	lateinit var RUSTED_METAL_BRICK_WALL: SimpleDeltaWallBlock

	// === RUIN STONE BLOCKS ===
	lateinit var RUIN_STONE_BRICKS: SimpleDeltaBlock
	lateinit var RUIN_STONE_BRICK_STAIRS: SimpleDeltaStairBlock
	lateinit var RUIN_STONE_BRICK_SLAB: SimpleDeltaSlabBlock
	lateinit var RUIN_STONE_BRICK_WALL: SimpleDeltaWallBlock
	lateinit var RUIN_RUBBLE: SimpleDeltaBlock
	lateinit var RUIN_MOSAIC: SimpleDeltaBlock
	lateinit var RUIN_COBBLESTONE: SimpleDeltaBlock

	// === METAL BLOCKS ===
	lateinit var METAL_TILE: SimpleDeltaBlock
	/**
	 * METAL_LADDER is the only field declared with SimpleDeltaLadderBlock.
	 */
	lateinit var METAL_LADDER: SimpleDeltaLadderBlock
	lateinit var METAL_BRICKS: SimpleDeltaBlock
	lateinit var METAL_BRICK_STAIRS: SimpleDeltaStairBlock
	lateinit var METAL_BRICK_SLAB: SimpleDeltaSlabBlock
	lateinit var METAL_BRICK_WALL: SimpleDeltaWallBlock

	// === CRATER BLOCKS ===
	lateinit var CRATER_STONE: SimpleDeltaBlock
	/**
	 * Each crater stone variant has a base, stairs, slab and wall field, except
	 * MOLTEN_CRATER_STONE, which has only a wall, and OUTER_CRATER_WALL, which has no base field.
	 */
	lateinit var CRATER_STONE_STAIRS: SimpleDeltaStairBlock
	lateinit var CRATER_STONE_SLAB: SimpleDeltaSlabBlock
	lateinit var CRATER_STONE_WALL: SimpleDeltaWallBlock
	lateinit var INNER_CRATER_STONE: SimpleDeltaBlock
	lateinit var INNER_CRATER_STONE_STAIRS: SimpleDeltaStairBlock
	lateinit var INNER_CRATER_STONE_SLAB: SimpleDeltaSlabBlock
	lateinit var INNER_CRATER_STONE_WALL: SimpleDeltaWallBlock
	lateinit var INNER_CRATER_STONE_DARK_GREEN: SimpleDeltaBlock
	lateinit var INNER_CRATER_STONE_DARK_GREEN_STAIRS: SimpleDeltaStairBlock
	lateinit var INNER_CRATER_STONE_DARK_GREEN_SLAB: SimpleDeltaSlabBlock
	lateinit var INNER_CRATER_STONE_DARK_GREEN_WALL: SimpleDeltaWallBlock
	lateinit var INNER_CRATER_STONE_LIGHT_GREEN: SimpleDeltaBlock
	lateinit var INNER_CRATER_STONE_LIGHT_GREEN_STAIRS: SimpleDeltaStairBlock
	lateinit var INNER_CRATER_STONE_LIGHT_GREEN_SLAB: SimpleDeltaSlabBlock
	lateinit var INNER_CRATER_STONE_LIGHT_GREEN_WALL: SimpleDeltaWallBlock
	lateinit var MOLTEN_CRATER_STONE: SimpleDeltaBlock
	lateinit var MOLTEN_CRATER_STONE_WALL: SimpleDeltaWallBlock
	lateinit var OUTER_CRATER_WALL: SimpleDeltaWallBlock

	// === ULTRA CRATER BLOCKS ===
	lateinit var ULTRA_CRATER: SimpleDeltaBlock
	lateinit var ULTRA_CRATER_STAIRS: SimpleDeltaStairBlock
	lateinit var ULTRA_CRATER_SLAB: SimpleDeltaSlabBlock
	lateinit var ULTRA_CRATER_WALL: SimpleDeltaWallBlock

	// === CRATER SPIRE, BOULDER AND CABLE BLOCKS ===
	lateinit var CRATER_SPIRE: CraterSpireBlock
	lateinit var BOULDER_BLOCK: SimpleDeltaBlock
	lateinit var BOULDER_BLOCK_STAIRS: SimpleDeltaStairBlock
	lateinit var BOULDER_BLOCK_SLAB: SimpleDeltaSlabBlock
	lateinit var BOULDER_BLOCK_WALL: SimpleDeltaWallBlock
	/**
	 * Both cable fields are declared with SimpleDeltaLogBlock, the same type as the log fields.
	 */
	lateinit var CABLE_WIRE: SimpleDeltaLogBlock
	lateinit var CABLE_WIRE_DOUBLE: SimpleDeltaLogBlock

	// === SHADOW CORR0DED BLOCKS ===
	lateinit var DARK_STONE: SimpleDeltaBlock
	lateinit var DARK_STONE_STAIRS: SimpleDeltaStairBlock
	lateinit var DARK_STONE_SLAB: SimpleDeltaSlabBlock
	lateinit var DARK_STONE_WALL: SimpleDeltaWallBlock
	lateinit var LUMINESCENT_BLOCK: SimpleDeltaBlock

	// === PLANTS ===
	lateinit var CYCLONE_PLANT: CyclonePlantBlock
	/**
	 * ULTRA_PLANT is declared as SimpleDeltaBlock, unlike CYCLONE_PLANT and COSMIC_PLANT.
	 */
	lateinit var ULTRA_PLANT: SimpleDeltaBlock

	/**
	 * With an empty body, a call does nothing except make sure the object has been initialized the
	 * first time DeltaBlocks is touched.
	 */
	fun init() {}
	/**
	 * T is bounded by class_2248 and is both the parameter and the return type, so the caller gets
	 * back a value typed as its own subclass. For example, passing a SimpleDeltaWallBlock with id
	 * "ruin_stone_brick_wall" returns a SimpleDeltaWallBlock that can be stored in
	 * RUIN_STONE_BRICK_WALL.
	 */
	fun <T : class_2248> register(id: String, block: T): T {
		// The id is combined with the fixed "delta" through class_2960.method_60655, then passed
		// with the block to class_2378.method_10230 on class_7923.field_41175, and whatever that
		// call returns is the result.
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", id), block)
	}
}
