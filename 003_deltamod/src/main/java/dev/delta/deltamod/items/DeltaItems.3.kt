/*
 * Kotlin object that collects the mod's item handles in one place, so other code reads them by
 * name instead of rebuilding them. It holds a mutable list ALL of class_1792 values, then a set of
 * read-only properties grouped by theme, then a run of get functions. Each get function returns
 * one same-named value unchanged, so the object carries no logic and no call order beyond first
 * access. ALL starts empty, and nothing in this file adds to it.
 */
package dev.delta.deltamod.items

import net.minecraft.class_1792

/**
 * As a Kotlin object, a single instance is created on first access, so every caller sees the same
 * properties and the same ALL list.
 */
object DeltaItems {

	/**
	 * Typed to class_1792 rather than to the Delta item classes, so it can hold any class_1792
	 * value. Being a MutableList backed by an ArrayList, it keeps insertion order, allows
	 * duplicates, and grows as entries are added.
	 */
	val ALL: MutableList<class_1792> = ArrayList()
	
	/**
	 * Each property is a val, so its reference cannot be reassigned once set. Every entry in this
	 * first ungrouped run is typed SimpleDeltaBlockItem.
	 */
	val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlockItem
	val CRYSTAL_BRICKS: SimpleDeltaBlockItem
	val CRYSTAL_GLASS: SimpleDeltaBlockItem
	val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlockItem
	val FRAMED_CRYSTAL_GLASS: SimpleDeltaBlockItem
	val RAW_CRYSTAL_BLOCK: SimpleDeltaBlockItem
	val COBBLED_SAND: SimpleDeltaBlockItem
	val DESERT_SAND_BRICKS: SimpleDeltaBlockItem
	val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlockItem
	val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: SimpleDeltaBlockItem
	val SAND_BRICKS: SimpleDeltaBlockItem
	val SAND_BRICK_WALL: SimpleDeltaBlockItem
	
	// Crystal Blocks
	
	val CRYSTAL_ORE: SimpleDeltaBlockItem
	
	// Desert Sandstone
	
	val DESERT_SANDSTONE: SimpleDeltaBlockItem
	val DESERT_SANDSTONE_SLAB: SimpleDeltaBlockItem
	val DESERT_SANDSTONE_STAIRS: SimpleDeltaBlockItem
	val DESERT_SANDSTONE_WALL: SimpleDeltaBlockItem
	val DESERT_SAND: SimpleDeltaBlockItem
	
	// Crystal
	val CRYSTAL_BRICK_SLAB: SimpleDeltaBlockItem
	val CRYSTAL_BRICK_STAIRS: SimpleDeltaBlockItem
	val CRYSTAL_BRICK_WALL: SimpleDeltaBlockItem
	// Crystal Tree
	val CRYSTAL_TREE_LOG: SimpleDeltaBlockItem
	val CRYSTAL_TREE_LEAVES: SimpleDeltaBlockItem
	val BUDDING_CRYSTAL: SimpleDeltaBlockItem
	/**
	 * The only property here typed SimpleDeltaItem rather than SimpleDeltaBlockItem, so callers
	 * see only that type's members through this reference.
	 */
	val RAW_CRYSTAL: SimpleDeltaItem
	val POINTED_CRYSTAL: SimpleDeltaBlockItem
	
	// Mossy Jungle
	
	val FOREST_DIRT: SimpleDeltaBlockItem
	val JUNGLE_DIRT: SimpleDeltaBlockItem
	val MOSSY_JUNGLE_DIRT: SimpleDeltaBlockItem
	val MOSSY_JUNGLE_DIRT_PATCH: SimpleDeltaBlockItem
	val OASIS_STONE: SimpleDeltaBlockItem
	val MOSSY_OASIS_STONE: SimpleDeltaBlockItem
	val OASIS_MOSS_BLOCK: SimpleDeltaBlockItem
	val CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlockItem
	val OASIS_NEST_BLOCK: SimpleDeltaBlockItem
	val OASIS_NEST_ROOT: SimpleDeltaBlockItem
	
	/**
	 * The petal, flower and grass entries below share the SimpleDeltaBlockItem type like the rest
	 * of this group. Callers choose among them only by property name.
	 */
	val BLUE_PETALS: SimpleDeltaBlockItem
	val ORANGE_PETALS: SimpleDeltaBlockItem
	val WHITE_PETALS: SimpleDeltaBlockItem
	val PURPLE_PETALS: SimpleDeltaBlockItem
	val MARIGOLD: SimpleDeltaBlockItem
	val LILY: SimpleDeltaBlockItem
	val LAVENDER: SimpleDeltaBlockItem
	val OASIS_SHORT_GRASS: SimpleDeltaBlockItem
	
	val FOREST_MOSS_BLOCK: SimpleDeltaBlockItem
	val FOREST_MOSS_CARPET: SimpleDeltaBlockItem
	val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlockItem
	val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaBlockItem
	
	val FOREST_SAND: SimpleDeltaBlockItem
	
	/**
	 * From here on, each get function reads the property of the same name and returns it as is,
	 * with no copy, null check or lazy creation. A call therefore yields whatever that property
	 * holds at the moment of the call, and repeated calls return the same reference while it is
	 * unchanged.
	 */
	fun getFOREST_COBBLESTONE(): SimpleDeltaBlockItem {
		return FOREST_COBBLESTONE
	}
	
	fun getMOSSY_FOREST_COBBLESTONE(): SimpleDeltaBlockItem {
		return MOSSY_FOREST_COBBLESTONE
	}
	
	fun getLEAF_CARPET(): SimpleDeltaBlockItem {
		return LEAF_CARPET
	}
	
	fun getFOREST_LOG(): SimpleDeltaBlockItem {
		return FOREST_LOG
	}
	
	fun getMOSSY_FOREST_LOG(): SimpleDeltaBlockItem {
		return MOSSY_FOREST_LOG
	}
	
	fun getFOREST_PLANKS(): SimpleDeltaBlockItem {
		return FOREST_PLANKS
	}
	
	fun getFOREST_LEAVES(): SimpleDeltaBlockItem {
		return FOREST_LEAVES
	}
	
	fun getFLOWERING_FOREST_LEAVES(): SimpleDeltaBlockItem {
		return FLOWERING_FOREST_LEAVES
	}
	
	fun getSTRIPPED_FOREST_LOG(): SimpleDeltaBlockItem {
		return STRIPPED_FOREST_LOG
	}
	
	fun getFOREST_VINE(): SimpleDeltaBlockItem {
		return FOREST_VINE
	}
	
	fun getFLOWERING_FOREST_VINE(): SimpleDeltaBlockItem {
		return FLOWERING_FOREST_VINE
	}
	
	fun getFLOWERING_SHORT_GRASS(): SimpleDeltaBlockItem {
		return FLOWERING_SHORT_GRASS
	}
	
	fun getFOREST_SHORT_GRASS(): SimpleDeltaBlockItem {
		return FOREST_SHORT_GRASS
	}
	
	fun getFOREST_TREE_SPROUT(): SimpleDeltaBlockItem {
		return FOREST_TREE_SPROUT
	}
	
	fun getFOREST_PLANK_STAIRS(): SimpleDeltaBlockItem {
		return FOREST_PLANK_STAIRS
	}
	
	fun getFOREST_PLANK_SLAB(): SimpleDeltaBlockItem {
		return FOREST_PLANK_SLAB
	}
	
	fun getPACKED_FOREST_SAND_STAIRS(): SimpleDeltaBlockItem {
		return PACKED_FOREST_SAND_STAIRS
	}
	
	fun getPACKED_FOREST_SAND_SLAB(): SimpleDeltaBlockItem {
		return PACKED_FOREST_SAND_SLAB
	}
	
	fun getFOREST_TRAPDOOR(): SimpleDeltaBlockItem {
		return FOREST_TRAPDOOR
	}
	
	// Deep Sea
	
	fun getDEEP_SEA_BLOCK(): SimpleDeltaBlockItem {
		return DEEP_SEA_BLOCK
	}
	
	fun getDEEP_SEA_COBBLESTONE(): SimpleDeltaBlockItem {
		return DEEP_SEA_COBBLESTONE
	}
	
	fun getDEEP_SEA_MOSS(): SimpleDeltaBlockItem {
		return DEEP_SEA_MOSS
	}
	
	fun getGLOWING_DEEP_SEA_MOSS(): SimpleDeltaBlockItem {
		return GLOWING_DEEP_SEA_MOSS
	}
	
	fun getDEEP_SEA_FULL_MOSS(): SimpleDeltaBlockItem {
		return DEEP_SEA_FULL_MOSS
	}
	
	fun getGLOWING_DEEP_SEA_FULL_MOSS(): SimpleDeltaBlockItem {
		return GLOWING_DEEP_SEA_FULL_MOSS
	}
	
	/**
	 * The only getter returning SimpleDeltaPlaceOnWaterBlockItem, so callers receive that narrower
	 * type directly without a cast.
	 */
	fun getDEEP_SEA_LILY_PAD(): SimpleDeltaPlaceOnWaterBlockItem {
		return DEEP_SEA_LILY_PAD
	}

	fun getDEEP_SEA_LILY(): SimpleDeltaBlockItem {
		return DEEP_SEA_LILY
	}

	fun getBLUE_MUSHROOM(): SimpleDeltaBlockItem {
		return BLUE_MUSHROOM
	}

	fun getPURPLE_MUSHROOM(): SimpleDeltaBlockItem {
		return PURPLE_MUSHROOM
	}

	fun getDEEP_SEA_CRYSTAL_CLUSTER(): SimpleDeltaBlockItem {
		return DEEP_SEA_CRYSTAL_CLUSTER
	}

	fun getCRYSTAL_GRASS(): SimpleDeltaBlockItem {
		return CRYSTAL_GRASS
	}
	
	/**
	 * This getter and the next are the only two typed SimpleDeltaDoubleHighBlockItem. Code that
	 * needs that type should call them rather than treat them as plain block items.
	 */
	fun getLARGE_BLUE_CRYSTAL(): SimpleDeltaDoubleHighBlockItem {
		return LARGE_BLUE_CRYSTAL
	}
	
	fun getLARGE_PURPLE_CRYSTAL(): SimpleDeltaDoubleHighBlockItem {
		return LARGE_PURPLE_CRYSTAL
	}
	
	// Bloom
	
	fun getBLOOM_DIRT(): SimpleDeltaBlockItem {
		return BLOOM_DIRT
	}
	
	/**
	 * The Bloom getters follow the same pass-through pattern, and each is typed
	 * SimpleDeltaBlockItem.
	 */
	fun getBLOOM_GRASS_BLOCK(): SimpleDeltaBlockItem {
		return BLOOM_GRASS_BLOCK
	}
	
	fun getBLOOM_LOG(): SimpleDeltaBlockItem {
		return BLOOM_LOG
	}
	
	fun getSTRIPPED_BLOOM_LOG(): SimpleDeltaBlockItem {
		return STRIPPED_BLOOM_LOG
	}
	
	fun getBLOOM_PLANKS(): SimpleDeltaBlockItem {
		return BLOOM_PLANKS
	}
	
	fun getBLOOM_PLANK_STAIRS(): SimpleDeltaBlockItem {
		return BLOOM_PLANK_STAIRS
	}
	
	fun getBLOOM_PLANK_SLAB(): SimpleDeltaBlockItem {
		return BLOOM_PLANK_SLAB
	}
	
	fun getBLOOM_LEAVES(): SimpleDeltaBlockItem {
		return BLOOM_LEAVES
	}
	
	fun getFLOWERING_BLOOM_LEAVES(): SimpleDeltaBlockItem {
		return FLOWERING_BLOOM_LEAVES
	}
	
	fun getBLOOM_VINE(): SimpleDeltaBlockItem {
		return BLOOM_VINE
	}
	
	fun getBLOOMSHROOM(): SimpleDeltaBlockItem {
		return BLOOMSHROOM
	}
	
	fun getBLOOMSHROOM_STEM(): SimpleDeltaBlockItem {
		return BLOOMSHROOM_STEM
	}
	
	fun getBLOOMSHROOM_BLOCK(): SimpleDeltaBlockItem {
		return BLOOMSHROOM_BLOCK
	}
	
	fun getBLOOMLIGHT(): SimpleDeltaBlockItem {
		return BLOOMLIGHT
	}
	
	fun getFLORIZIM_FLOWER(): SimpleDeltaBlockItem {
		return FLORIZIM_FLOWER
	}
	
	fun getBLOOM_GRASS(): SimpleDeltaBlockItem {
		return BLOOM_GRASS
	}
	
	fun getBLOOM_PETAL_CARPET(): SimpleDeltaBlockItem {
		return BLOOM_PETAL_CARPET
	}
	
	fun getBLOOM_FLOWER_BULB(): SimpleDeltaBlockItem {
		return BLOOM_FLOWER_BULB
	}
	
	// Cyclone
	
	fun getCYCLONE_COBBLED_GRASS(): SimpleDeltaBlockItem {
		return CYCLONE_COBBLED_GRASS
	}
	
	/**
	 * The Cyclone getters likewise return their same-named value unchanged, each typed
	 * SimpleDeltaBlockItem.
	 */
	fun getCYCLONE_COBBLESTONE(): SimpleDeltaBlockItem {
		return CYCLONE_COBBLESTONE
	}
	
	fun getCHISELED_CYCLONE_STONE(): SimpleDeltaBlockItem {
		return CHISELED_CYCLONE_STONE
	}
	
	fun getCYCLONE_LOG(): SimpleDeltaBlockItem {
		return CYCLONE_LOG
	}
	
	fun getSTRIPPED_CYCLONE_LOG(): SimpleDeltaBlockItem {
		return STRIPPED_CYCLONE_LOG
	}
	
	fun getCYCLONE_PLANKS(): SimpleDeltaBlockItem {
		return CYCLONE_PLANKS
	}
	
	fun getCYCLONE_PLANK_STAIRS(): SimpleDeltaBlockItem {
		return CYCLONE_PLANK_STAIRS
	}
	
	fun getCYCLONE_PLANK_SLAB(): SimpleDeltaBlockItem {
		return CYCLONE_PLANK_SLAB
	}
	
	fun getCYCLONE_LEAVES(): SimpleDeltaBlockItem {
		return CYCLONE_LEAVES
	}
	
	fun getFLOWERING_CYCLONE_LEAVES(): SimpleDeltaBlockItem {
		return FLOWERING_CYCLONE_LEAVES
	}
	
	fun getCYCLONE_VINE(): SimpleDeltaBlockItem {
		return CYCLONE_VINE
	}
	
	/**
	 * Last entry in the object. A new entry kept in this layout needs both its property and a
	 * matching get function placed with its themed group.
	 */
	fun getCYCLONE_FLOWER_BULB(): SimpleDeltaBlockItem {
		return CYCLONE_FLOWER_BULB
	}
	
}
