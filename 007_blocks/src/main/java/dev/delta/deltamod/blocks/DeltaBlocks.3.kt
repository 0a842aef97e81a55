/*
 * Declares the mod's block instances as fields of one Kotlin singleton, each built by a
 * DeltaColumnarFactory method that takes a configuration lambda. Inside most lambdas, settings is
 * derived from a template through propertiesOf, and item describes the matching block item. Kotlin
 * runs these field initializers in declaration order the first time the object is touched, so
 * every block is created together in that single pass. Stair entries read an earlier field, which
 * ties their position to the field they copy. Comments group the entries by biome.
 */
package dev.delta.deltamod.blocks

/**
 * Silences the IDE warnings that no code inside this object reads most of these fields, and that
 * they could be private.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object DeltaBlocks {
    // desert
    val CHISELED_CRYSTAL_BRICKS: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        // wallBlock is the template for this block's settings; the item comes from
        // standardBlockItem, the pattern most entries below repeat.
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    /**
     * Empty lambdas set neither settings nor item here, so these four blocks take whatever the
     * specialised factory methods supply.
     */
    val DESERT_SAND_BRICKS: DesertSandBricksBlock = DeltaColumnarFactory.desertSandBricks {}
    val COBBLED_SAND: CobbledDesertSandBlock = DeltaColumnarFactory.cobbledDesertSand {}
    val CRYSTAL_GLASS: CrystalGlassBlock = DeltaColumnarFactory.crystalGlass {}

    val CHISELED_DESERT_SANDSTONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(sandstone)
        // Instead of standardBlockItem, the item is configured inline, with settings taken from an
        // argument-less propertiesOf call.
        item { settings = propertiesOf() }
    }
    val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE: CrystalInfusedChiseledDesertSandstoneBlock = DeltaColumnarFactory.crystalInfusedChiseledDesertSandstone {
        // Every state gets light level 3 because the lambda ignores its argument, and the
        // three-argument predicate returning true turns on emissive rendering in all cases.
        settings = propertiesOf(sandstone).lightLevel { 3 }.emissiveRendering { _, _, _ -> true }
    }
    val CRYSTAL_ORE: CrystalOreBlock = DeltaColumnarFactory.crystalOre {
        // dropsLike points this block at the deepslate ore's loot table. The item configuration is
        // chained onto the settings expression here, not set through a separate item line.
        settings = propertiesOf(deepslateOre).dropsLike(deepslateOre).item { decayPower = 9 }
    }
    val CRYSTAL_SHARD_BLOCK: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val DESERT_SAND: DesertSandBlock = DeltaColumnarFactory.desertSand {}
    val FRAMED_CRYSTAL_GLASS: FramedCrystalGlassBlock = DeltaColumnarFactory.framedCrystalGlass {}
    val RAW_CRYSTAL: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val SAND_BRICKS: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val SAND_BRICK_WALL: SimpleDeltaWallBlock = DeltaColumnarFactory.simpleWall {
        settings = propertiesOf(sandstone)
        item = standardBlockItem()
    }
    val CRYSTAL_TREE_LOG: CrystalTreeLogBlock = DeltaColumnarFactory.crystalTreeLog {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val CRYSTAL_TREE_LEAVES: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(leaves)
        item = standardBlockItem()
    }
    val BUDDING_CRYSTAL: BuddingCrystalBlock = DeltaColumnarFactory.buddingCrystal {
        // Only settings, copied from amethyst, are given; the item is left to buddingCrystal.
        settings = propertiesOf(amethyst)
    }
    val DESERT_SANDSTONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(sandstone)
        item = standardBlockItem()
    }
    val DESERT_SANDSTONE_SLAB: SimpleDeltaSlabBlock = DeltaColumnarFactory.simpleSlab {
        settings = propertiesOf(sandstone)
        item = standardBlockItem()
    }
    /**
     * Reads DESERT_SANDSTONE, so this entry must stay below that field: object fields initialise
     * top to bottom, and moving it above would read the field before it is assigned.
     */
    val DESERT_SANDSTONE_STAIRS: SimpleDeltaStairBlock = DeltaColumnarFactory.simpleStair(DESERT_SANDSTONE.asBlock) {
        // Uses the builder-block form, calling sandstone() inside settings, where the neighbouring
        // entries assign propertiesOf(sandstone).
        settings { sandstone() }
        item { standardBlockItem() }
    }
    val DESERT_SANDSTONE_WALL: SimpleDeltaWallBlock = DeltaColumnarFactory.simpleWall {
        settings = propertiesOf(sandstone)
        item = standardBlockItem()
    }
    val CRYSTAL_BRICKS: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val CRYSTAL_BRICK_SLAB: SimpleDeltaSlabBlock = DeltaColumnarFactory.simpleSlab {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    /**
     * Same ordering rule as the desert stairs: CRYSTAL_BRICKS, declared above, has to be
     * initialised before its asBlock is read here.
     */
    val CRYSTAL_BRICK_STAIRS: SimpleDeltaStairBlock = DeltaColumnarFactory.simpleStair(CRYSTAL_BRICKS.asBlock) {
        settings { wallBlock() }
        item { standardBlockItem() }
    }
    val CRYSTAL_BRICK_WALL: SimpleDeltaWallBlock = DeltaColumnarFactory.simpleWall {
        settings = propertiesOf(wallBlock)
        item = standardBlockItem()
    }
    val POINTED_CRYSTAL: PointedCrystalBlock = DeltaColumnarFactory.pointedCrystal {}

    // forest
    val FOREST_DIRT: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        // Forest and jungle dirt variants all copy the farmland template.
        settings = propertiesOf(farmland)
        item = standardBlockItem()
    }
    val JUNGLE_DIRT: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(farmland)
        item = standardBlockItem()
    }
    val MOSSY_JUNGLE_DIRT: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(farmland)
        item = standardBlockItem()
    }
    val MOSSY_JUNGLE_DIRT_PATCH: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        // This carpet-shaped patch copies vine settings, not the carpet template used by the
        // petals below.
        settings = propertiesOf(vine)
        item = standardBlockItem()
    }

    // oasis
    val OASIS_STONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        // ticksRandomly makes this stone, unlike the other oasis stones, receive random block
        // ticks.
        settings = propertiesOf(normalStone).ticksRandomly()
        // The item is built from a fresh DeltaFabricSettings with the quoted tooltip attached
        // through the infix text call.
        item { blockItem(DeltaFabricSettings().delta text "Right-click with bonemeal to spawn an oasis.") }
    }
    val MOSSY_OASIS_STONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(normalStone)
        item = standardBlockItem()
    }
    val OASIS_MOSS_BLOCK: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(normalStone)
        item = standardBlockItem()
    }
    val CHISELED_MOSSY_OASIS_STONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(normalStone)
        item = standardBlockItem()
    }
    val OASIS_NEST_BLOCK: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(dirt)
        item { standardBlockItem() }
    }
    val OASIS_NEST_ROOT: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(dirt)
        item = standardBlockItem()
    }
    val BLUE_PETALS: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(carpet)
        item = standardBlockItem()
    }
    val ORANGE_PETALS: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(carpet)
        item = standardBlockItem()
    }
    val WHITE_PETALS: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(carpet)
        item = standardBlockItem()
    }
    val PURPLE_PETALS: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(carpet)
        item = standardBlockItem()
    }
    val MARIGOLD: SimpleDeltaFlowerBlock = DeltaColumnarFactory.simpleFlower() {
        // simpleFlower is called with empty parentheses before the trailing lambda; LAVENDER below
        // omits them and assigns propertiesOf(smallFlower) instead.
        settings { flower() }
        item { standardBlockItem() }
    }
    val LILY: SimpleDeltaFlowerBlock = DeltaColumnarFactory.simpleFlower() {
        settings { flower() }
        item { standardBlockItem() }
    }
    val LAVENDER: SimpleDeltaFlowerBlock = DeltaColumnarFactory.simpleFlower {
        settings = propertiesOf(smallFlower)
        item = standardBlockItem()
    }
    val OASIS_SHORT_GRASS: SimpleDeltaBushBlock = DeltaColumnarFactory.simpleBush {
        settings = propertiesOf(bush)
        item = standardBlockItem()
    }

    // forest
    val FOREST_MOSS_BLOCK: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        // strength replaces the moss template's hardness and blast resistance with one value, 0.7
        // here; the carpets use 0.15 and 0.8.
        settings = propertiesOf(moss).strength(.7f)
        item = standardBlockItem()
    }
    val FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(moss).strength(.15f)
        item = standardBlockItem()
    }
    val FLOWERING_FOREST_MOSS_BLOCK: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(moss).strength(.7f)
        item = standardBlockItem()
    }
    val FLOWERING_FOREST_MOSS_CARPET: SimpleDeltaCarpetBlock = DeltaColumnarFactory.simpleCarpet {
        settings = propertiesOf(moss).strength(.8f)
        item = standardBlockItem()
    }
    val FOREST_COBBLESTONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(cobblestone)
        item = standardBlockItem()
    }
    val MOSSY_FOREST_COBBLESTONE: SimpleDeltaBlock = DeltaColumnarFactory.simple {
        settings = propertiesOf(mossyCobblestone)
        item = standardBlockItem()
    }
    val FOREST_SAND: ForestSandBlock = DeltaColumnarFactory.forestSand {
        // Copies the sand template and adds random ticking, like OASIS_STONE; the item is left to
        // forestSand.
        settings = propertiesOf(sand).ticksRandomly()
    }
}
