/*
 * Registers the mod's items in the game's item registry and keeps every registered item in one
 * ordered list, ALL. Each property of the DeltaItems object calls one of four helpers while the
 * object initialises. Three helpers wrap a block in a block item type together with a fallback
 * item, and the fourth takes an item the caller has already built. Every helper registers under
 * the delta namespace, appends the registered result to ALL and returns it with its concrete type,
 * so each property and its ALL entry are the same object. The first access to any member,
 * including init, runs the whole sequence once. The first block reference also pulls in
 * DeltaBlocks before any block item is made.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.blocks.DeltaBlocks
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * Holds every item this mod registers. Each property below registers its item when the object
 * first initialises, and that happens once per JVM. If any registration throws, the initializer
 * fails with ExceptionInInitializerError and the whole object is unusable afterwards.
 */
object DeltaItems {
	/**
	 * This must stay above every registering property. Kotlin runs property initializers in
	 * textual order, so if this list came later, the first registerBlock call would hit an
	 * uninitialised list and throw a NullPointerException.
	 */
	val ALL = mutableListOf<class_1792>()
	
	/**
	 * Entries register in the order they are written, and ALL keeps that same order. Reading a
	 * DeltaBlocks property first forces DeltaBlocks to initialise, so each block exists before its
	 * item is built around it.
	 */
	val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlockItem = registerBlock("chiseled_crystal_bricks", DeltaBlocks.CHISELED_CRYSTAL_BRICKS, class_1802.field_20406)
	/**
	 * When nothing else added to ALL first, CRYSTAL_BRICKS sits at index 1, just after
	 * CHISELED_CRYSTAL_BRICKS at index 0. Kotlin evaluates each call's arguments left to right, so
	 * the DeltaBlocks property is read before the fallback expression and before registerBlock
	 * runs.
	 */
	val CRYSTAL_BRICKS: SimpleDeltaBlockItem = registerBlock("crystal_bricks", DeltaBlocks.CRYSTAL_BRICKS, class_1802.field_20405)
	/**
	 * CRYSTAL_GLASS and FRAMED_CRYSTAL_GLASS pass the same class_1802 constant as their fallback.
	 * A fallback is only a constructor argument to each new item, so two entries can share one
	 * without the two items being tied together in any way this object can see.
	 */
	val CRYSTAL_GLASS: SimpleDeltaBlockItem = registerBlock("crystal_glass", DeltaBlocks.CRYSTAL_GLASS, class_1802.field_8280)
	/**
	 * This fallback constant is also passed by RAW_CRYSTAL_BLOCK below. The two entries differ
	 * only in id and block.
	 */
	val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlockItem = registerBlock("crystal_shard_block", DeltaBlocks.CRYSTAL_SHARD_BLOCK, class_1802.field_20404)
	val FRAMED_CRYSTAL_GLASS: SimpleDeltaBlockItem = registerBlock("framed_crystal_glass", DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1802.field_8280)
	/**
	 * The property name, the DeltaBlocks name and the id string do not always match. Here the item
	 * is raw_crystal_block, but it wraps DeltaBlocks.RAW_CRYSTAL. Only the id string is
	 * registered, so renaming the property leaves the registry key as it is.
	 */
	val RAW_CRYSTAL_BLOCK: SimpleDeltaBlockItem = registerBlock("raw_crystal_block", DeltaBlocks.RAW_CRYSTAL, class_1802.field_20404)
	/**
	 * COBBLED_SAND, DESERT_SAND_BRICKS, DESERT_SANDSTONE and CRYSTAL_TREE_LOG all pass
	 * class_1802.field_20384. Editing the fallback on one of these lines changes only that item,
	 * because each call builds its own item.
	 */
	val COBBLED_SAND: SimpleDeltaBlockItem = registerBlock("cobbled_sand", DeltaBlocks.COBBLED_SAND, class_1802.field_20384)
	val DESERT_SAND_BRICKS: SimpleDeltaBlockItem = registerBlock("desert_sand_bricks", DeltaBlocks.DESERT_SAND_BRICKS, class_1802.field_20384)
	/**
	 * Both chiseled desert sandstone entries take class_1802.field_8552. The crystal-infused one
	 * differs in id and block alone.
	 */
	val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlockItem = registerBlock("chiseled_desert_sandstone", DeltaBlocks.CHISELED_DESERT_SANDSTONE, class_1802.field_8552)
	val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: SimpleDeltaBlockItem = registerBlock("crystal_infused_chiseled_desert_sandstone", DeltaBlocks.CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE, class_1802.field_8552)
	val SAND_BRICKS: SimpleDeltaBlockItem = registerBlock("sand_bricks", DeltaBlocks.SAND_BRICKS, class_1802.field_20385)
	val CRYSTAL_ORE: SimpleDeltaBlockItem = registerBlock("crystal_ore", DeltaBlocks.CRYSTAL_ORE, class_1802.field_8787)
	val DESERT_SANDSTONE: SimpleDeltaBlockItem = registerBlock("desert_sandstone", DeltaBlocks.DESERT_SANDSTONE, class_1802.field_20384)
	/**
	 * The slab, stairs and wall of this set each take a different fallback constant, and so do the
	 * crystal brick slab, stairs and wall below. All six go through registerBlock, so all six are
	 * typed SimpleDeltaBlockItem, whatever shape the block has.
	 */
	val DESERT_SANDSTONE_SLAB: SimpleDeltaBlockItem = registerBlock("desert_sandstone_slab", DeltaBlocks.DESERT_SANDSTONE_SLAB, class_1802.field_18888)
	val DESERT_SANDSTONE_STAIRS: SimpleDeltaBlockItem = registerBlock("desert_sandstone_stairs", DeltaBlocks.DESERT_SANDSTONE_STAIRS, class_1802.field_8443)
	val DESERT_SANDSTONE_WALL: SimpleDeltaBlockItem = registerBlock("desert_sandstone_wall", DeltaBlocks.DESERT_SANDSTONE_WALL, class_1802.field_8223)
	val DESERT_SAND: SimpleDeltaBlockItem = registerBlock("desert_sand", DeltaBlocks.DESERT_SAND, class_1802.field_8858)
	val CRYSTAL_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("crystal_brick_slab", DeltaBlocks.CRYSTAL_BRICK_SLAB, class_1802.field_8588)
	val CRYSTAL_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("crystal_brick_stairs", DeltaBlocks.CRYSTAL_BRICK_STAIRS, class_1802.field_8673)
	val CRYSTAL_BRICK_WALL: SimpleDeltaBlockItem = registerBlock("crystal_brick_wall", DeltaBlocks.CRYSTAL_BRICK_WALL, class_1802.field_8057)
	val CRYSTAL_TREE_LOG: SimpleDeltaBlockItem = registerBlock("crystal_tree_log", DeltaBlocks.CRYSTAL_TREE_LOG, class_1802.field_20384)
	val CRYSTAL_TREE_LEAVES: SimpleDeltaBlockItem = registerBlock("crystal_tree_leaves", DeltaBlocks.CRYSTAL_TREE_LEAVES, class_1802.field_20391)
	/**
	 * When ALL started empty, BUDDING_CRYSTAL is entry 22, so the next entry, RAW_CRYSTAL, lands
	 * at index 23. Inserting a line anywhere above shifts both of those indexes by one.
	 */
	val BUDDING_CRYSTAL: SimpleDeltaBlockItem = registerBlock("budding_crystal", DeltaBlocks.BUDDING_CRYSTAL, class_1802.field_27067)
	/**
	 * This is the only entry in this object that is not built around a block. Its settings object
	 * is made inline and handed to SimpleDeltaItem. registerItem is generic, so the property keeps
	 * the SimpleDeltaItem type and needs no cast.
	 */
	val RAW_CRYSTAL: SimpleDeltaItem = registerItem("raw_crystal", SimpleDeltaItem(class_1792.class_1793().method_7889(64), class_1802.field_27063))
	/**
	 * POINTED_CRYSTAL, GLIMMERING_CRYSTAL and CRATER_SPIRE share class_1802.field_28042 as their
	 * fallback. Coming after RAW_CRYSTAL, this entry is index 24 of ALL when the list started
	 * empty.
	 */
	val POINTED_CRYSTAL: SimpleDeltaBlockItem = registerBlock("pointed_crystal", DeltaBlocks.POINTED_CRYSTAL, class_1802.field_28042)

	/**
	 * The blank line before this entry only groups the source. Registration, and therefore the
	 * order of ALL, carries straight on from POINTED_CRYSTAL. FOREST_DIRT, JUNGLE_DIRT and
	 * BLOOM_DIRT all pass class_1802.field_8831.
	 */
	val FOREST_DIRT: SimpleDeltaBlockItem = registerBlock("forest_dirt", DeltaBlocks.FOREST_DIRT, class_1802.field_8831)
	val JUNGLE_DIRT: SimpleDeltaBlockItem = registerBlock("jungle_dirt", DeltaBlocks.JUNGLE_DIRT, class_1802.field_8831)
	/**
	 * Entries whose id names moss here and further down mostly pass class_1802.field_28654. Patch,
	 * petal and carpet entries mostly pass class_1802.field_28653. A new entry of either kind can
	 * follow its neighbours.
	 */
	val MOSSY_JUNGLE_DIRT: SimpleDeltaBlockItem = registerBlock("mossy_jungle_dirt", DeltaBlocks.MOSSY_JUNGLE_DIRT, class_1802.field_28654)
	val MOSSY_JUNGLE_DIRT_PATCH: SimpleDeltaBlockItem = registerBlock("mossy_jungle_dirt_patch", DeltaBlocks.MOSSY_JUNGLE_DIRT_PATCH, class_1802.field_28653)
	/**
	 * OASIS_STONE passes the same fallback constant as CRYSTAL_TREE_LEAVES near the top of the
	 * object.
	 */
	val OASIS_STONE: SimpleDeltaBlockItem = registerBlock("oasis_stone", DeltaBlocks.OASIS_STONE, class_1802.field_20391)
	val MOSSY_OASIS_STONE: SimpleDeltaBlockItem = registerBlock("mossy_oasis_stone", DeltaBlocks.MOSSY_OASIS_STONE, class_1802.field_28654)
	val OASIS_MOSS_BLOCK: SimpleDeltaBlockItem = registerBlock("oasis_moss_block", DeltaBlocks.OASIS_MOSS_BLOCK, class_1802.field_28654)
	/**
	 * From here on, many fallbacks are taken from a class_2246 field through method_8389() rather
	 * than from a class_1802 constant. Both forms give a class_1792, which is the fallback
	 * parameter type, so either is accepted.
	 */
	val CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlockItem = registerBlock("chiseled_mossy_oasis_stone", DeltaBlocks.CHISELED_MOSSY_OASIS_STONE, class_2246.field_10552.method_8389())
	/**
	 * OASIS_NEST_BLOCK, OASIS_NEST_ROOT and GLIMMERING_TREE_BLOCK derive their fallback from
	 * class_2246.field_10126. Each method_8389() call runs here, during this object's
	 * initialisation, so the fallback is whatever that call returns at that moment, and class_2246
	 * has to be loadable by then.
	 */
	val OASIS_NEST_BLOCK: SimpleDeltaBlockItem = registerBlock("oasis_nest_block", DeltaBlocks.OASIS_NEST_BLOCK, class_2246.field_10126.method_8389())
	val OASIS_NEST_ROOT: SimpleDeltaBlockItem = registerBlock("oasis_nest_root", DeltaBlocks.OASIS_NEST_ROOT, class_2246.field_10126.method_8389())
	val BLUE_PETALS: SimpleDeltaBlockItem = registerBlock("blue_petals", DeltaBlocks.BLUE_PETALS, class_1802.field_28653)
	val ORANGE_PETALS: SimpleDeltaBlockItem = registerBlock("orange_petals", DeltaBlocks.ORANGE_PETALS, class_1802.field_28653)
	val WHITE_PETALS: SimpleDeltaBlockItem = registerBlock("white_petals", DeltaBlocks.WHITE_PETALS, class_1802.field_28653)
	val PURPLE_PETALS: SimpleDeltaBlockItem = registerBlock("purple_petals", DeltaBlocks.PURPLE_PETALS, class_1802.field_28653)
	/**
	 * MARIGOLD, LILY, LAVENDER and six later flower or plant entries all derive their fallback
	 * from class_2246.field_10182.method_8389(). Each call is made separately per property, not
	 * cached by this object.
	 */
	val MARIGOLD: SimpleDeltaBlockItem = registerBlock("marigold", DeltaBlocks.MARIGOLD, class_2246.field_10182.method_8389())
	val LILY: SimpleDeltaBlockItem = registerBlock("lily", DeltaBlocks.LILY, class_2246.field_10182.method_8389())
	val LAVENDER: SimpleDeltaBlockItem = registerBlock("lavender", DeltaBlocks.LAVENDER, class_2246.field_10182.method_8389())
	/**
	 * OASIS_SHORT_GRASS, FLOWERING_SHORT_GRASS, FOREST_SHORT_GRASS and CRYSTAL_GRASS pass
	 * class_1802.field_8602. The later short grass entries instead use
	 * class_2246.field_10479.method_8389().
	 */
	val OASIS_SHORT_GRASS: SimpleDeltaBlockItem = registerBlock("oasis_short_grass", DeltaBlocks.OASIS_SHORT_GRASS, class_1802.field_8602)
	val FOREST_MOSS_BLOCK: SimpleDeltaBlockItem = registerBlock("forest_moss_block", DeltaBlocks.FOREST_MOSS_BLOCK, class_1802.field_28654)
	val FOREST_MOSS_CARPET: SimpleDeltaBlockItem = registerBlock("forest_moss_carpet", DeltaBlocks.FOREST_MOSS_CARPET, class_1802.field_28653)
	val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlockItem = registerBlock("flowering_forest_moss_block", DeltaBlocks.FLOWERING_FOREST_MOSS_BLOCK, class_1802.field_28654)
	val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaBlockItem = registerBlock("flowering_forest_moss_carpet", DeltaBlocks.FLOWERING_FOREST_MOSS_CARPET, class_1802.field_28653)
	val FOREST_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("forest_cobblestone", DeltaBlocks.FOREST_COBBLESTONE, class_1802.field_20412)
	/**
	 * MOSSY_FOREST_COBBLESTONE passes class_1802.field_20392, not the moss constant the other moss
	 * entries use. The id and the fallback are chosen independently on each line.
	 */
	val MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("mossy_forest_cobblestone", DeltaBlocks.MOSSY_FOREST_COBBLESTONE, class_1802.field_20392)
	val FOREST_SAND: SimpleDeltaBlockItem = registerBlock("forest_sand", DeltaBlocks.FOREST_SAND, class_1802.field_8858)
	val LEAF_CARPET: SimpleDeltaBlockItem = registerBlock("leaf_carpet", DeltaBlocks.LEAF_CARPET, class_1802.field_28653)
	/**
	 * FOREST_LOG and MOSSY_FOREST_LOG share class_1802.field_8583. STRIPPED_FOREST_LOG takes a
	 * different constant.
	 */
	val FOREST_LOG: SimpleDeltaBlockItem = registerBlock("forest_log", DeltaBlocks.FOREST_LOG, class_1802.field_8583)
	val MOSSY_FOREST_LOG: SimpleDeltaBlockItem = registerBlock("mossy_forest_log", DeltaBlocks.MOSSY_FOREST_LOG, class_1802.field_8583)
	val FOREST_PLANKS: SimpleDeltaBlockItem = registerBlock("forest_planks", DeltaBlocks.FOREST_PLANKS, class_1802.field_8118)
	/**
	 * The two forest leaves entries share one fallback, and the two forest vine entries below
	 * share another. Within each pair the items differ only in id and block.
	 */
	val FOREST_LEAVES: SimpleDeltaBlockItem = registerBlock("forest_leaves", DeltaBlocks.FOREST_LEAVES, class_1802.field_17503)
	val FLOWERING_FOREST_LEAVES: SimpleDeltaBlockItem = registerBlock("flowering_forest_leaves", DeltaBlocks.FLOWERING_FOREST_LEAVES, class_1802.field_17503)
	val STRIPPED_FOREST_LOG: SimpleDeltaBlockItem = registerBlock("stripped_forest_log", DeltaBlocks.STRIPPED_FOREST_LOG, class_1802.field_8415)
	val FOREST_VINE: SimpleDeltaBlockItem = registerBlock("forest_vine", DeltaBlocks.FOREST_VINE, class_1802.field_17523)
	val FLOWERING_FOREST_VINE: SimpleDeltaBlockItem = registerBlock("flowering_forest_vine", DeltaBlocks.FLOWERING_FOREST_VINE, class_1802.field_17523)
	val FLOWERING_SHORT_GRASS: SimpleDeltaBlockItem = registerBlock("flowering_short_grass", DeltaBlocks.FLOWERING_SHORT_GRASS, class_1802.field_8602)
	val FOREST_SHORT_GRASS: SimpleDeltaBlockItem = registerBlock("forest_short_grass", DeltaBlocks.FOREST_SHORT_GRASS, class_1802.field_8602)
	val FOREST_TREE_SPROUT: SimpleDeltaBlockItem = registerBlock("forest_tree_sprout", DeltaBlocks.FOREST_TREE_SPROUT, class_1802.field_17535)
	/**
	 * Every plank stairs entry in this object, from here through the ancient grove set, uses
	 * class_2246.field_10563.method_8389(). Every plank slab uses
	 * class_2246.field_10119.method_8389(). Following that pairing keeps a new wood set in line
	 * with the existing ones.
	 */
	val FOREST_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("forest_plank_stairs", DeltaBlocks.FOREST_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val FOREST_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("forest_plank_slab", DeltaBlocks.FOREST_PLANK_SLAB, class_2246.field_10119.method_8389())
	val PACKED_FOREST_SAND_STAIRS: SimpleDeltaBlockItem = registerBlock("packed_forest_sand_stairs", DeltaBlocks.PACKED_FOREST_SAND_STAIRS, class_2246.field_10142.method_8389())
	val PACKED_FOREST_SAND_SLAB: SimpleDeltaBlockItem = registerBlock("packed_forest_sand_slab", DeltaBlocks.PACKED_FOREST_SAND_SLAB, class_2246.field_10007.method_8389())
	val FOREST_TRAPDOOR: SimpleDeltaBlockItem = registerBlock("forest_trapdoor", DeltaBlocks.FOREST_TRAPDOOR, class_2246.field_10137.method_8389())

	/**
	 * The deep sea entries start here. Their order in the source sets their order in ALL, so
	 * moving any line changes the index of every entry after it.
	 */
	val DEEP_SEA_BLOCK: SimpleDeltaBlockItem = registerBlock("deep_sea_block", DeltaBlocks.DEEP_SEA_BLOCK, class_1802.field_29024)
	val DEEP_SEA_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("deep_sea_cobblestone", DeltaBlocks.DEEP_SEA_COBBLESTONE, class_1802.field_23843)
	/**
	 * The registered id ends in _moss_block, but the property name does not. Anything that looks
	 * this item up by id must use the string, not the property name. The same applies to the next
	 * three entries.
	 */
	val DEEP_SEA_MOSS: SimpleDeltaBlockItem = registerBlock("deep_sea_moss_block", DeltaBlocks.DEEP_SEA_MOSS_BLOCK, class_1802.field_28654)
	val GLOWING_DEEP_SEA_MOSS: SimpleDeltaBlockItem = registerBlock("glowing_deep_sea_moss_block", DeltaBlocks.GLOWING_DEEP_SEA_MOSS_BLOCK, class_1802.field_28654)
	val DEEP_SEA_FULL_MOSS: SimpleDeltaBlockItem = registerBlock("deep_sea_full_moss_block", DeltaBlocks.DEEP_SEA_FULL_MOSS_BLOCK, class_1802.field_28654)
	val GLOWING_DEEP_SEA_FULL_MOSS: SimpleDeltaBlockItem = registerBlock("glowing_deep_sea_full_moss_block", DeltaBlocks.GLOWING_DEEP_SEA_FULL_MOSS_BLOCK, class_1802.field_28654)
	/**
	 * This entry uses the place-on-water item type, and it is the only one that does. It goes
	 * through registerWaterLily, so the property is typed SimpleDeltaPlaceOnWaterBlockItem.
	 */
	val DEEP_SEA_LILY_PAD: SimpleDeltaPlaceOnWaterBlockItem = registerWaterLily("deep_sea_lily_pad", DeltaBlocks.DEEP_SEA_LILY_PAD, class_1802.field_17524)
	/**
	 * DEEP_SEA_LILY passes the lily pad's fallback but goes through registerBlock. It therefore
	 * gets the plain block item type, not the place-on-water one, and switching its helper would
	 * also change the declared property type.
	 */
	val DEEP_SEA_LILY: SimpleDeltaBlockItem = registerBlock("deep_sea_lily", DeltaBlocks.DEEP_SEA_LILY, class_1802.field_17524)
	/**
	 * BLUE_MUSHROOM and PURPLE_MUSHROOM share class_1802.field_17517 and differ only in id and
	 * block.
	 */
	val BLUE_MUSHROOM: SimpleDeltaBlockItem = registerBlock("blue_mushroom", DeltaBlocks.BLUE_MUSHROOM, class_1802.field_17517)
	val PURPLE_MUSHROOM: SimpleDeltaBlockItem = registerBlock("purple_mushroom", DeltaBlocks.PURPLE_MUSHROOM, class_1802.field_17517)
	/**
	 * DEEP_SEA_CRYSTAL_CLUSTER and both large crystals pass class_1802.field_27068. The large
	 * crystals still go through a different helper, because they are double-high.
	 */
	val DEEP_SEA_CRYSTAL_CLUSTER: SimpleDeltaBlockItem = registerBlock("deep_sea_crystal_cluster", DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER, class_1802.field_27068)
	val CRYSTAL_GRASS: SimpleDeltaBlockItem = registerBlock("crystal_grass", DeltaBlocks.CRYSTAL_GRASS, class_1802.field_8602)
	/**
	 * Double-high blocks go through registerDoubleBlockItem and get the
	 * SimpleDeltaDoubleHighBlockItem type instead of the plain block item. Any new two-block-tall
	 * entry needs this helper.
	 */
	val LARGE_BLUE_CRYSTAL: SimpleDeltaDoubleHighBlockItem = registerDoubleBlockItem("large_blue_crystal", DeltaBlocks.LARGE_BLUE_CRYSTAL, class_1802.field_27068)
	val LARGE_PURPLE_CRYSTAL: SimpleDeltaDoubleHighBlockItem = registerDoubleBlockItem("large_purple_crystal", DeltaBlocks.LARGE_PURPLE_CRYSTAL, class_1802.field_27068)
	
	/**
	 * BLOOM_DIRT and BLOOM_GRASS_BLOCK still pass class_1802 constants. From BLOOM_LOG on, every
	 * bloom entry takes its fallback through a class_2246 field and method_8389().
	 */
	val BLOOM_DIRT: SimpleDeltaBlockItem = registerBlock("bloom_dirt", DeltaBlocks.BLOOM_DIRT, class_1802.field_8831)
	val BLOOM_GRASS_BLOCK: SimpleDeltaBlockItem = registerBlock("bloom_grass_block", DeltaBlocks.BLOOM_GRASS_BLOCK, class_1802.field_8270)
	/**
	 * Every log entry from here on uses class_2246.field_10431.method_8389(). Both stripped logs
	 * use class_2246.field_10519.method_8389().
	 */
	val BLOOM_LOG: SimpleDeltaBlockItem = registerBlock("bloom_log", DeltaBlocks.BLOOM_LOG, class_2246.field_10431.method_8389())
	val STRIPPED_BLOOM_LOG: SimpleDeltaBlockItem = registerBlock("stripped_bloom_log", DeltaBlocks.STRIPPED_BLOOM_LOG, class_2246.field_10519.method_8389())
	val BLOOM_PLANKS: SimpleDeltaBlockItem = registerBlock("bloom_planks", DeltaBlocks.BLOOM_PLANKS, class_2246.field_10161.method_8389())
	val BLOOM_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("bloom_plank_stairs", DeltaBlocks.BLOOM_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val BLOOM_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("bloom_plank_slab", DeltaBlocks.BLOOM_PLANK_SLAB, class_2246.field_10119.method_8389())
	/**
	 * Every leaves entry from here on, flowering and coloured variants included, derives its
	 * fallback from class_2246.field_10503.
	 */
	val BLOOM_LEAVES: SimpleDeltaBlockItem = registerBlock("bloom_leaves", DeltaBlocks.BLOOM_LEAVES, class_2246.field_10503.method_8389())
	val FLOWERING_BLOOM_LEAVES: SimpleDeltaBlockItem = registerBlock("flowering_bloom_leaves", DeltaBlocks.FLOWERING_BLOOM_LEAVES, class_2246.field_10503.method_8389())
	val BLOOM_VINE: SimpleDeltaBlockItem = registerBlock("bloom_vine", DeltaBlocks.BLOOM_VINE, class_2246.field_10597.method_8389())
	/**
	 * BLOOMSHROOM and BLOOMSHROOM_STEM each take their own class_2246 field. BLOOMSHROOM_BLOCK and
	 * BLOOMLIGHT both use class_2246.field_10580.
	 */
	val BLOOMSHROOM: SimpleDeltaBlockItem = registerBlock("bloomshroom", DeltaBlocks.BLOOMSHROOM, class_2246.field_10251.method_8389())
	val BLOOMSHROOM_STEM: SimpleDeltaBlockItem = registerBlock("bloomshroom_stem", DeltaBlocks.BLOOMSHROOM_STEM, class_2246.field_10556.method_8389())
	val BLOOMSHROOM_BLOCK: SimpleDeltaBlockItem = registerBlock("bloomshroom_block", DeltaBlocks.BLOOMSHROOM_BLOCK, class_2246.field_10580.method_8389())
	val BLOOMLIGHT: SimpleDeltaBlockItem = registerBlock("bloomlight", DeltaBlocks.BLOOMLIGHT, class_2246.field_10580.method_8389())
	val FLORIZIM_FLOWER: SimpleDeltaBlockItem = registerBlock("florizim_flower", DeltaBlocks.FLORIZIM_FLOWER, class_2246.field_10182.method_8389())
	val BLOOM_GRASS: SimpleDeltaBlockItem = registerBlock("bloom_grass", DeltaBlocks.BLOOM_GRASS, class_2246.field_10479.method_8389())
	val BLOOM_PETAL_CARPET: SimpleDeltaBlockItem = registerBlock("bloom_petal_carpet", DeltaBlocks.BLOOM_PETAL_CARPET, class_2246.field_28680.method_8389())
	val BLOOM_FLOWER_BULB: SimpleDeltaBlockItem = registerBlock("bloom_flower_bulb", DeltaBlocks.BLOOM_FLOWER_BULB, class_2246.field_10182.method_8389())
	
	/**
	 * Both cyclone ground entries use class_2246.field_10445.method_8389(). So does every later
	 * cobblestone entry and RUIN_MOSAIC.
	 */
	val CYCLONE_COBBLED_GRASS: SimpleDeltaBlockItem = registerBlock("cyclone_cobbled_grass", DeltaBlocks.CYCLONE_COBBLED_GRASS, class_2246.field_10445.method_8389())
	val CYCLONE_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("cyclone_cobblestone", DeltaBlocks.CYCLONE_COBBLESTONE, class_2246.field_10445.method_8389())
	val CHISELED_CYCLONE_STONE: SimpleDeltaBlockItem = registerBlock("chiseled_cyclone_stone", DeltaBlocks.CHISELED_CYCLONE_STONE, class_2246.field_10552.method_8389())
	val CYCLONE_LOG: SimpleDeltaBlockItem = registerBlock("cyclone_log", DeltaBlocks.CYCLONE_LOG, class_2246.field_10431.method_8389())
	val STRIPPED_CYCLONE_LOG: SimpleDeltaBlockItem = registerBlock("stripped_cyclone_log", DeltaBlocks.STRIPPED_CYCLONE_LOG, class_2246.field_10519.method_8389())
	val CYCLONE_PLANKS: SimpleDeltaBlockItem = registerBlock("cyclone_planks", DeltaBlocks.CYCLONE_PLANKS, class_2246.field_10161.method_8389())
	val CYCLONE_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("cyclone_plank_stairs", DeltaBlocks.CYCLONE_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val CYCLONE_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("cyclone_plank_slab", DeltaBlocks.CYCLONE_PLANK_SLAB, class_2246.field_10119.method_8389())
	val CYCLONE_LEAVES: SimpleDeltaBlockItem = registerBlock("cyclone_leaves", DeltaBlocks.CYCLONE_LEAVES, class_2246.field_10503.method_8389())
	val FLOWERING_CYCLONE_LEAVES: SimpleDeltaBlockItem = registerBlock("flowering_cyclone_leaves", DeltaBlocks.FLOWERING_CYCLONE_LEAVES, class_2246.field_10503.method_8389())
	val CYCLONE_VINE: SimpleDeltaBlockItem = registerBlock("cyclone_vine", DeltaBlocks.CYCLONE_VINE, class_2246.field_10597.method_8389())
	val CYCLONE_FLOWER_BULB: SimpleDeltaBlockItem = registerBlock("cyclone_flower_bulb", DeltaBlocks.CYCLONE_FLOWER_BULB, class_2246.field_10182.method_8389())
	val WISPHIR_FLOWER: SimpleDeltaBlockItem = registerBlock("wisphir_flower", DeltaBlocks.WISPHIR_FLOWER, class_2246.field_10182.method_8389())
	val CYCLONE_GRASS: SimpleDeltaBlockItem = registerBlock("cyclone_grass", DeltaBlocks.CYCLONE_GRASS, class_2246.field_10479.method_8389())
	/**
	 * CYCLONE_PLANT and COSMIC_PLANT are both double-high and share class_2246.field_10214 as
	 * their fallback. Their declared type SimpleDeltaDoubleHighBlockItem only compiles because
	 * they go through registerDoubleBlockItem.
	 */
	val CYCLONE_PLANT: SimpleDeltaDoubleHighBlockItem = registerDoubleBlockItem("cyclone_plant", DeltaBlocks.CYCLONE_PLANT, class_2246.field_10214.method_8389())
	
	/**
	 * The glimmering, ancient grove and ruin stone brick sets each follow one pattern. Bricks take
	 * class_2246.field_10056, brick stairs take field_10392 and brick slabs take field_10131.
	 */
	val GLIMMERING_BRICK: SimpleDeltaBlockItem = registerBlock("glimmering_brick", DeltaBlocks.GLIMMERING_BRICK, class_2246.field_10056.method_8389())
	val GLIMMERING_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("glimmering_brick_stairs", DeltaBlocks.GLIMMERING_BRICK_STAIRS, class_2246.field_10392.method_8389())
	val GLIMMERING_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("glimmering_brick_slab", DeltaBlocks.GLIMMERING_BRICK_SLAB, class_2246.field_10131.method_8389())
	val GLIMMERING_BRICK_WALL: SimpleDeltaBlockItem = registerBlock("glimmering_brick_wall", DeltaBlocks.GLIMMERING_BRICK_WALL, class_2246.field_10252.method_8389())
	val GLIMMERING_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("glimmering_cobblestone", DeltaBlocks.GLIMMERING_COBBLESTONE, class_2246.field_10445.method_8389())
	val GLIMMERING_GLASS: SimpleDeltaBlockItem = registerBlock("glimmering_glass", DeltaBlocks.GLIMMERING_GLASS, class_2246.field_10033.method_8389())
	val GLIMMERING_PLANKS: SimpleDeltaBlockItem = registerBlock("glimmering_planks", DeltaBlocks.GLIMMERING_PLANKS, class_2246.field_10161.method_8389())
	val GLIMMERING_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("glimmering_plank_stairs", DeltaBlocks.GLIMMERING_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val GLIMMERING_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("glimmering_plank_slab", DeltaBlocks.GLIMMERING_PLANK_SLAB, class_2246.field_10119.method_8389())
	/**
	 * GLIMMERING_SAND and COSMIC_SAND share class_2246.field_10102.method_8389() as their
	 * fallback.
	 */
	val GLIMMERING_SAND: SimpleDeltaBlockItem = registerBlock("glimmering_sand", DeltaBlocks.GLIMMERING_SAND, class_2246.field_10102.method_8389())
	val GLIMMERING_TREE_BLOCK: SimpleDeltaBlockItem = registerBlock("glimmering_tree_block", DeltaBlocks.GLIMMERING_TREE_BLOCK, class_2246.field_10126.method_8389())
	val GLIMMERING_TREE_LOG: SimpleDeltaBlockItem = registerBlock("glimmering_tree_log", DeltaBlocks.GLIMMERING_TREE_LOG, class_2246.field_10431.method_8389())
	val GLIMMERING_CRYSTAL: SimpleDeltaBlockItem = registerBlock("glimmering_crystal", DeltaBlocks.GLIMMERING_CRYSTAL, class_1802.field_28042)
	val GLIMMERING_PLANT: SimpleDeltaBlockItem = registerBlock("glimmering_plant", DeltaBlocks.GLIMMERING_PLANT, class_2246.field_10182.method_8389())
	
	/**
	 * STARDUST_GRASS_BLOCK and COSMIC_GRASS_BLOCK share class_2246.field_10219. STARDUST_SOIL,
	 * COSMIC_DIRT and ANCIENT_GROVE_DIRT share class_2246.field_10566.
	 */
	val STARDUST_GRASS_BLOCK: SimpleDeltaBlockItem = registerBlock("stardust_grass_block", DeltaBlocks.STARDUST_GRASS_BLOCK, class_2246.field_10219.method_8389())
	val STARDUST_SHORT_GRASS: SimpleDeltaBlockItem = registerBlock("stardust_short_grass", DeltaBlocks.STARDUST_SHORT_GRASS, class_2246.field_10479.method_8389())
	val STARDUST_SOIL: SimpleDeltaBlockItem = registerBlock("stardust_soil", DeltaBlocks.STARDUST_SOIL, class_2246.field_10566.method_8389())
	
	val COSMIC_TILES: SimpleDeltaBlockItem = registerBlock("cosmic_tiles", DeltaBlocks.COSMIC_TILES, class_2246.field_28896.method_8389())
	val COSMIC_SHORT_GRASS: SimpleDeltaBlockItem = registerBlock("cosmic_short_grass", DeltaBlocks.COSMIC_SHORT_GRASS, class_2246.field_10479.method_8389())
	val COSMIC_SAND: SimpleDeltaBlockItem = registerBlock("cosmic_sand", DeltaBlocks.COSMIC_SAND, class_2246.field_10102.method_8389())
	val COSMIC_PLANT: SimpleDeltaDoubleHighBlockItem = registerDoubleBlockItem("cosmic_plant", DeltaBlocks.COSMIC_PLANT, class_2246.field_10214.method_8389())
	val COSMIC_PLANKS: SimpleDeltaBlockItem = registerBlock("cosmic_planks", DeltaBlocks.COSMIC_PLANKS, class_2246.field_10161.method_8389())
	val COSMIC_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("cosmic_plank_stairs", DeltaBlocks.COSMIC_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val COSMIC_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("cosmic_plank_slab", DeltaBlocks.COSMIC_PLANK_SLAB, class_2246.field_10119.method_8389())
	val COSMIC_LOG: SimpleDeltaBlockItem = registerBlock("cosmic_log", DeltaBlocks.COSMIC_LOG, class_2246.field_10431.method_8389())
	/**
	 * The three cosmic leaves variants pass the same fallback and differ only in the colour suffix
	 * of their id and in their block.
	 */
	val COSMIC_LEAVES_YELLOW: SimpleDeltaBlockItem = registerBlock("cosmic_leaves_yellow", DeltaBlocks.COSMIC_LEAVES_YELLOW, class_2246.field_10503.method_8389())
	val COSMIC_LEAVES_MAGENTA: SimpleDeltaBlockItem = registerBlock("cosmic_leaves_magenta", DeltaBlocks.COSMIC_LEAVES_MAGENTA, class_2246.field_10503.method_8389())
	val COSMIC_LEAVES_CYAN: SimpleDeltaBlockItem = registerBlock("cosmic_leaves_cyan", DeltaBlocks.COSMIC_LEAVES_CYAN, class_2246.field_10503.method_8389())
	val COSMIC_GRASS_BLOCK: SimpleDeltaBlockItem = registerBlock("cosmic_grass_block", DeltaBlocks.COSMIC_GRASS_BLOCK, class_2246.field_10219.method_8389())
	val COSMIC_DIRT: SimpleDeltaBlockItem = registerBlock("cosmic_dirt", DeltaBlocks.COSMIC_DIRT, class_2246.field_10566.method_8389())
	val COSMIC_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("cosmic_cobblestone", DeltaBlocks.COSMIC_COBBLESTONE, class_2246.field_10445.method_8389())

	/**
	 * This set repeats the brick, stairs and slab fallbacks of the glimmering bricks. It adds
	 * chiseled, cracked, pillar and moss entries, each with its own class_2246 field.
	 */
	val ANCIENT_GROVE_BRICKS: SimpleDeltaBlockItem = registerBlock("ancient_grove_bricks", DeltaBlocks.ANCIENT_GROVE_BRICKS, class_2246.field_10056.method_8389())
	val ANCIENT_GROVE_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("ancient_grove_brick_stairs", DeltaBlocks.ANCIENT_GROVE_BRICK_STAIRS, class_2246.field_10392.method_8389())
	val ANCIENT_GROVE_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("ancient_grove_brick_slab", DeltaBlocks.ANCIENT_GROVE_BRICK_SLAB, class_2246.field_10131.method_8389())
	val ANCIENT_GROVE_CHISELED_BRICKS: SimpleDeltaBlockItem = registerBlock("ancient_grove_chiseled_bricks", DeltaBlocks.ANCIENT_GROVE_CHISELED_BRICKS, class_2246.field_10552.method_8389())
	val ANCIENT_GROVE_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("ancient_grove_cobblestone", DeltaBlocks.ANCIENT_GROVE_COBBLESTONE, class_2246.field_10445.method_8389())
	val ANCIENT_GROVE_CRACKED_BRICKS: SimpleDeltaBlockItem = registerBlock("ancient_grove_cracked_bricks", DeltaBlocks.ANCIENT_GROVE_CRACKED_BRICKS, class_2246.field_10416.method_8389())
	val ANCIENT_GROVE_DIRT: SimpleDeltaBlockItem = registerBlock("ancient_grove_dirt", DeltaBlocks.ANCIENT_GROVE_DIRT, class_2246.field_10566.method_8389())
	val ANCIENT_GROVE_LEAVES: SimpleDeltaBlockItem = registerBlock("ancient_grove_leaves", DeltaBlocks.ANCIENT_GROVE_LEAVES, class_2246.field_10503.method_8389())
	val ANCIENT_GROVE_LOG: SimpleDeltaBlockItem = registerBlock("ancient_grove_log", DeltaBlocks.ANCIENT_GROVE_LOG, class_2246.field_10431.method_8389())
	/**
	 * ANCIENT_GROVE_MOSS takes its fallback from class_2246.field_28681. It does not use the
	 * class_1802 constant the earlier moss blocks pass.
	 */
	val ANCIENT_GROVE_MOSS: SimpleDeltaBlockItem = registerBlock("ancient_grove_moss", DeltaBlocks.ANCIENT_GROVE_MOSS, class_2246.field_28681.method_8389())
	val ANCIENT_GROVE_PILLAR: SimpleDeltaBlockItem = registerBlock("ancient_grove_pillar", DeltaBlocks.ANCIENT_GROVE_PILLAR, class_2246.field_23151.method_8389())
	val ANCIENT_GROVE_PLANKS: SimpleDeltaBlockItem = registerBlock("ancient_grove_planks", DeltaBlocks.ANCIENT_GROVE_PLANKS, class_2246.field_10161.method_8389())
	val ANCIENT_GROVE_PLANK_STAIRS: SimpleDeltaBlockItem = registerBlock("ancient_grove_plank_stairs", DeltaBlocks.ANCIENT_GROVE_PLANK_STAIRS, class_2246.field_10563.method_8389())
	val ANCIENT_GROVE_PLANK_SLAB: SimpleDeltaBlockItem = registerBlock("ancient_grove_plank_slab", DeltaBlocks.ANCIENT_GROVE_PLANK_SLAB, class_2246.field_10119.method_8389())
	/**
	 * The block item here has the id ancient_grove_stakataka_eye. EYE_OF_STAKATAKA further down is
	 * registered under eye_of_stakataka, so the two registry keys are distinct even though the
	 * names overlap.
	 */
	val ANCIENT_GROVE_STAKATAKA_EYE: SimpleDeltaBlockItem = registerBlock("ancient_grove_stakataka_eye", DeltaBlocks.ANCIENT_GROVE_STAKATAKA_EYE, class_2246.field_10282.method_8389())
	val ANCIENT_GROVE_VINES: SimpleDeltaBlockItem = registerBlock("ancient_grove_vines", DeltaBlocks.ANCIENT_GROVE_VINES, class_2246.field_10597.method_8389())
	val GLOWING_PLANT: SimpleDeltaBlockItem = registerBlock("glowing_plant", DeltaBlocks.GLOWING_PLANT, class_2246.field_10182.method_8389())

	/**
	 * The rusted metal and plain metal sets share four fallbacks. Tiles take
	 * class_2246.field_10085, bricks field_10104, brick stairs field_10089 and brick slabs
	 * field_10191.
	 */
	val RUSTED_METAL_TILE: SimpleDeltaBlockItem = registerBlock("rusted_metal_tile", DeltaBlocks.RUSTED_METAL_TILE, class_2246.field_10085.method_8389())
	val RUSTED_METAL_BRICKS: SimpleDeltaBlockItem = registerBlock("rusted_metal_bricks", DeltaBlocks.RUSTED_METAL_BRICKS, class_2246.field_10104.method_8389())
	val RUSTED_METAL_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("rusted_metal_brick_stairs", DeltaBlocks.RUSTED_METAL_BRICK_STAIRS, class_2246.field_10089.method_8389())
	val RUSTED_METAL_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("rusted_metal_brick_slab", DeltaBlocks.RUSTED_METAL_BRICK_SLAB, class_2246.field_10191.method_8389())

	val RUIN_STONE_BRICKS: SimpleDeltaBlockItem = registerBlock("ruin_stone_bricks", DeltaBlocks.RUIN_STONE_BRICKS, class_2246.field_10056.method_8389())
	val RUIN_STONE_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("ruin_stone_brick_stairs", DeltaBlocks.RUIN_STONE_BRICK_STAIRS, class_2246.field_10392.method_8389())
	val RUIN_STONE_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("ruin_stone_brick_slab", DeltaBlocks.RUIN_STONE_BRICK_SLAB, class_2246.field_10131.method_8389())
	/**
	 * RUIN_RUBBLE is the only entry passing class_2246.field_9989. The other ruin entries reuse
	 * the brick and cobblestone fallbacks.
	 */
	val RUIN_RUBBLE: SimpleDeltaBlockItem = registerBlock("ruin_rubble", DeltaBlocks.RUIN_RUBBLE, class_2246.field_9989.method_8389())
	val RUIN_MOSAIC: SimpleDeltaBlockItem = registerBlock("ruin_mosaic", DeltaBlocks.RUIN_MOSAIC, class_2246.field_10445.method_8389())
	val RUIN_COBBLESTONE: SimpleDeltaBlockItem = registerBlock("ruin_cobblestone", DeltaBlocks.RUIN_COBBLESTONE, class_2246.field_10445.method_8389())

	val METAL_TILE: SimpleDeltaBlockItem = registerBlock("metal_tile", DeltaBlocks.METAL_TILE, class_2246.field_10085.method_8389())
	/**
	 * METAL_LADDER is the only entry in the metal set outside the tile, brick, stairs and slab
	 * pattern, and it takes class_2246.field_9983.
	 */
	val METAL_LADDER: SimpleDeltaBlockItem = registerBlock("metal_ladder", DeltaBlocks.METAL_LADDER, class_2246.field_9983.method_8389())
	val METAL_BRICKS: SimpleDeltaBlockItem = registerBlock("metal_bricks", DeltaBlocks.METAL_BRICKS, class_2246.field_10104.method_8389())
	val METAL_BRICK_STAIRS: SimpleDeltaBlockItem = registerBlock("metal_brick_stairs", DeltaBlocks.METAL_BRICK_STAIRS, class_2246.field_10089.method_8389())
	val METAL_BRICK_SLAB: SimpleDeltaBlockItem = registerBlock("metal_brick_slab", DeltaBlocks.METAL_BRICK_SLAB, class_2246.field_10191.method_8389())

	val CRATER_SPIRE: SimpleDeltaBlockItem = registerBlock("crater_spire", DeltaBlocks.CRATER_SPIRE, class_1802.field_28042)
	/**
	 * ULTRA_PLANT goes through registerBlock, so it is a plain block item, unlike the double-high
	 * cyclone and cosmic plants.
	 */
	val ULTRA_PLANT: SimpleDeltaBlockItem = registerBlock("ultra_plant", DeltaBlocks.ULTRA_PLANT, class_2246.field_10174.method_8389())

	/**
	 * The items of the machines and of the blocks that came with them. Each block item falls back
	 * to the item of the vanilla block that stands in for its block.
	 */
	val ULTRA_CONDUIT: UltraConduitItem = registerItem("ultra_conduit", UltraConduitItem())
	/**
	 * This line and the next two go through registerItem, so no fallback is passed from here.
	 * Whatever these items need comes from their own constructors. The declared property type has
	 * to match the constructed class, because registerItem returns T unchanged.
	 */
	val ULTRA_CONDUIT_EXTENDER: UltraConduitExtenderItem = registerItem("ultra_conduit_extender", UltraConduitExtenderItem())
	/**
	 * The platform item receives its block directly rather than through a block helper.
	 * DeltaBlocks is already initialised here, because many earlier entries read from it.
	 */
	val ULTRA_CONDUIT_PLATFORM: UltraConduitPlatformItem = registerItem("ultra_conduit_platform", UltraConduitPlatformItem(DeltaBlocks.ULTRA_CONDUIT_PLATFORM))
	val EYE_OF_STAKATAKA: EyeOfStakatakaItem = registerItem("eye_of_stakataka", EyeOfStakatakaItem())
	val ELEVATOR: SimpleDeltaBlockItem = registerBlock("elevator", DeltaBlocks.ELEVATOR, class_2246.field_10153.method_8389())
	val ICY_ROCK: SimpleDeltaBlockItem = registerBlock("icy_rock", DeltaBlocks.ICY_ROCK, class_2246.field_10225.method_8389())
	/**
	 * ICY_ROCK_LARGE shares ICY_ROCK's fallback but goes through registerDoubleBlockItem, so the
	 * two properties have different declared types.
	 */
	val ICY_ROCK_LARGE: SimpleDeltaDoubleHighBlockItem = registerDoubleBlockItem("icy_rock_large", DeltaBlocks.ICY_ROCK_LARGE, class_2246.field_10225.method_8389())
	/**
	 * The second constructor argument is a string passed as written. It is separate from the id,
	 * so editing it leaves the registry key air_lock_door unchanged, and the reverse also holds.
	 */
	val AIR_LOCK_DOOR: AirLockDoorItem = registerItem("air_lock_door", AirLockDoorItem(DeltaBlocks.AIR_LOCK_DOOR, "Air Lock Door"))
	/**
	 * This is the same item class as AIR_LOCK_DOOR with a different block, id and string. Each
	 * call builds its own instance.
	 */
	val GRAY_AIR_LOCK_DOOR: AirLockDoorItem = registerItem("gray_air_lock_door", AirLockDoorItem(DeltaBlocks.GRAY_AIR_LOCK_DOOR, "Gray Air Lock Door"))
	val RUBY_CHEST: SimpleDeltaBlockItem = registerBlock("ruby_chest", DeltaBlocks.RUBY_CHEST, class_2246.field_10034.method_8389())
	/**
	 * The four teleport pads share class_2246.field_10131, the same fallback the brick slabs use.
	 * They differ only in colour suffix and block.
	 */
	val TELEPORT_PAD_WHITE: SimpleDeltaBlockItem = registerBlock("teleport_pad_white", DeltaBlocks.TELEPORT_PAD_WHITE, class_2246.field_10131.method_8389())
	val TELEPORT_PAD_RED: SimpleDeltaBlockItem = registerBlock("teleport_pad_red", DeltaBlocks.TELEPORT_PAD_RED, class_2246.field_10131.method_8389())
	val TELEPORT_PAD_BLUE: SimpleDeltaBlockItem = registerBlock("teleport_pad_blue", DeltaBlocks.TELEPORT_PAD_BLUE, class_2246.field_10131.method_8389())
	val TELEPORT_PAD_GREEN: SimpleDeltaBlockItem = registerBlock("teleport_pad_green", DeltaBlocks.TELEPORT_PAD_GREEN, class_2246.field_10131.method_8389())
	/**
	 * DUNGEON_CREATOR, DUNGEON_MARKER and DUNGEON_CORNER all take
	 * class_2246.field_9987.method_8389() as their fallback.
	 */
	val DUNGEON_CREATOR: SimpleDeltaBlockItem = registerBlock("dungeon_creator", DeltaBlocks.DUNGEON_CREATOR, class_2246.field_9987.method_8389())
	val DUNGEON_MARKER: SimpleDeltaBlockItem = registerBlock("dungeon_marker", DeltaBlocks.DUNGEON_MARKER, class_2246.field_9987.method_8389())
	val DUNGEON_CORNER: SimpleDeltaBlockItem = registerBlock("dungeon_corner", DeltaBlocks.DUNGEON_CORNER, class_2246.field_9987.method_8389())
	val ULTRA_PORTAL_FRAME: SimpleDeltaBlockItem = registerBlock("ultra_portal_frame", DeltaBlocks.ULTRA_PORTAL_FRAME, class_2246.field_10540.method_8389())
	val MOVEMENT_PLATE: SimpleDeltaBlockItem = registerBlock("movement_plate", DeltaBlocks.MOVEMENT_PLATE, class_2246.field_10446.method_8389())
	
	/**
	 * Wraps the block in a SimpleDeltaBlockItem with the given fallback and registers it under the
	 * "delta" namespace and id. It then adds the item to ALL and returns it. Ids must differ
	 * between calls, because all of them share one namespace and one registry.
	 */
	fun registerBlock(id: String, block: class_2248, fallback: class_1792): SimpleDeltaBlockItem {
		// The wrapper is built before registration, from the block and fallback exactly as passed.
		// For registerBlock("crystal_bricks", ...) the key pairs namespace delta with path
		// crystal_bricks. The registry call's result is typed SimpleDeltaBlockItem because the
		// call is generic over the value it is given.
		val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaBlockItem(block, fallback))
		// The item is added to ALL only after registration has returned. So if registration
		// throws, ALL never holds an item that failed to register.
		ALL.add(item)
		// The same reference that went into ALL is returned. The property and the list entry are
		// therefore one object, and comparing them by identity holds.
		return item
	}
	
	/**
	 * This is the same sequence as registerBlock, but the wrapper is
	 * SimpleDeltaPlaceOnWaterBlockItem, and that narrower type is what it returns.
	 */
	fun registerWaterLily(id: String, block: class_2248, fallback: class_1792): SimpleDeltaPlaceOnWaterBlockItem {
		// DEEP_SEA_LILY_PAD is the only property in this object that calls this helper. Its key is
		// built the same way, so "deep_sea_lily_pad" ends up under the delta namespace.
		val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaPlaceOnWaterBlockItem(block, fallback))
		// ALL is declared as a list of class_1792, so the narrower type is widened when the item
		// is stored. Only the return value keeps SimpleDeltaPlaceOnWaterBlockItem.
		ALL.add(item)
		return item
	}
	
	/**
	 * This is the same sequence as registerBlock, but the wrapper is
	 * SimpleDeltaDoubleHighBlockItem, and that narrower type is what it returns.
	 */
	fun registerDoubleBlockItem(id: String, block: class_2248, fallback: class_1792): SimpleDeltaDoubleHighBlockItem {
		// Five properties call this helper: LARGE_BLUE_CRYSTAL, LARGE_PURPLE_CRYSTAL,
		// CYCLONE_PLANT, COSMIC_PLANT and ICY_ROCK_LARGE. Each passes its own block and a fallback
		// item.
		val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaDoubleHighBlockItem(block, fallback))
		// As in the other helpers, this add runs only once the registry call has returned. The
		// double-high item then takes the next index in ALL.
		ALL.add(item)
		return item
	}
	
	/**
	 * Registers an item that is already built and hands it back with its concrete type T, so
	 * callers keep the subclass type. The item is added to ALL after registration, the same as in
	 * the block helpers.
	 */
	fun <T : class_1792> registerItem(id: String, item: T): T {
		// This local shadows the item parameter.
		val item = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), item)
		// What is added is the registry call's result, which has type T. ALL holds class_1792, so
		// T is widened on the add, and the caller still gets T back from the return below.
		ALL.add(item)
		// Returning T lets a property such as ULTRA_CONDUIT be declared as UltraConduitItem
		// without a cast, the same way RAW_CRYSTAL keeps SimpleDeltaItem.
		return item
	}
	
	/**
	 * The body is empty on purpose. Calling this only forces the object to load, and loading runs
	 * every registering initializer above. A second call does nothing, because object
	 * initialisation runs once.
	 */
	fun init() {}
}
