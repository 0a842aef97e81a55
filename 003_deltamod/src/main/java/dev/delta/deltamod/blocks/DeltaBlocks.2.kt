/*
 * Builds the mod's blocks as fields of a singleton and later hands them to the block registry and
 * to render layers. Each field passes a freshly built block to the private register helper, which
 * only records it with its identifier in a shared, insertion-ordered map. Most of these blocks
 * take settings copied from a vanilla block. The public register method then writes that map into
 * Registries.BLOCK and, when a flammability compatibility mod is loaded, sends fire values to
 * FlammableBlockAPI. Client code calls blitsClient to assign render layers. Kotlin runs the
 * initializers in textual order, so the map must come first and each base block must sit above its
 * variants.
 */
package dev.delta.deltamod.blocks

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.block.AbstractBlock.Settings
import net.minecraft.block.Block
import net.minecraft.block.BlockSetType
import net.minecraft.block.Blocks
import net.minecraft.client.render.RenderLayer
import net.minecraft.registry.Registries
import net.minecraft.registry.Registry
import net.minecraft.sound.BlockSoundGroup
import net.minecraft.util.Identifier

/**
 * Being an object, it is created once, on the first access to any member. That first access runs
 * every block initializer below, so calling register or blitsClient is enough to build all blocks.
 * The suppression silences the inspection that suggests public members could be private.
 */
@Suppress("MemberVisibilityCanBePrivate")
object DeltaBlocks {
    /**
     * Holds pending registrations, keyed by the block instance with its identifier as value.
     * mutableMapOf gives a LinkedHashMap, so later iteration follows declaration order. The map
     * must stay above every register call. If it were declared lower, it would still be null when
     * the first block initializer ran, and building the object would fail with a
     * NullPointerException.
     */
    private val blocks: MutableMap<Block, Identifier> = mutableMapOf()
    /**
     * Records the block under the identifier that DeltaMod.id builds from the given path, then
     * returns the same instance. Each field therefore keeps its concrete type T, for example
     * SimpleDeltaStairBlock, and can be passed to a constructor further down. Every call in this
     * object builds a new block, so keys never collide. If the same instance were passed twice,
     * the later identifier would replace the earlier one.
     */
    private fun <T : Block> register(id: String, block: T): T {
        blocks[block] = DeltaMod.id(id)
        return block
    }

    /**
     * Writes every recorded block into the vanilla block registry, then applies optional fire
     * values. Calling it first forces the object to initialize, so the map is complete by the time
     * the loop runs. Minecraft freezes its registries after startup, so this has to be called
     * during mod initialization.
     */
    fun register() {
        // Each map entry is destructured into block and identifier. Registry order matches field
        // order: for example, chiseled_crystal_bricks is registered before desert_sand_bricks.
        blocks.forEach { (block, identifier) ->
            Registry.register(Registries.BLOCK, identifier, block)
        }
        // Fire values are sent only when platform reports the compatibility mod as loaded;
        // otherwise this method gives these blocks no flammability.
        if (platform.isModLoaded(MOD_COMPAT_FLAMMABLEBLOCKAPI)) {
            // Each argument pairs a block with two numbers, built with Kotlin's infix to as
            // Pair<Block, Pair<Int, Int>>. Values follow the block's kind. Logs, stripped logs and
            // the bloomshroom get 5 and 5. Planks, their stairs and slabs, the packed sand stairs
            // and slab, and the trapdoor get 5 and 20. Leaves, short grasses and the cyclone and
            // cosmic plants get 30 and 60. Vines get 15 and 100, and carpets 10 and 100. Dirt,
            // grass blocks, moss blocks and mushrooms get 5 and 100. Blocks missing from this list
            // receive no values here.
            FlammableBlockAPI.makeFlammable(
                FOREST_LOG to (5 to 5),
                FOREST_LEAVES to (30 to 60),
                FOREST_PLANKS to (5 to 20),
                FLOWERING_FOREST_LEAVES to (30 to 60),
                FOREST_VINE to (15 to 100),
                FLOWERING_FOREST_VINE to (15 to 100),
                FOREST_PLANK_STAIRS to (5 to 20),
                FOREST_PLANK_SLAB to (5 to 20),
                FOREST_SHORT_GRASS to (30 to 60),
                FLOWERING_SHORT_GRASS to (30 to 60),
                LEAF_CARPET to (10 to 100),
                MOSSY_FOREST_LOG to (5 to 5),
                STRIPPED_FOREST_LOG to (5 to 5),
                BLOOM_LOG to (5 to 5),
                STRIPPED_BLOOM_LOG to (5 to 5),
                BLOOM_PLANKS to (5 to 20),
                BLOOM_PLANK_STAIRS to (5 to 20),
                BLOOM_PLANK_SLAB to (5 to 20),
                BLOOM_LEAVES to (30 to 60),
                FLOWERING_BLOOM_LEAVES to (30 to 60),
                BLOOM_VINE to (15 to 100),
                BLOOM_GRASS to (30 to 60),
                BLOOM_PETAL_CARPET to (10 to 100),
                BLOOMSHROOM to (5 to 5),
                CYCLONE_VINE to (15 to 100),
                PACKED_FOREST_SAND_STAIRS to (5 to 20),
                PACKED_FOREST_SAND_SLAB to (5 to 20),
                FOREST_TRAPDOOR to (5 to 20),
                CYCLONE_LOG to (5 to 5),
                CYCLONE_LEAVES to (30 to 60),
                FLOWERING_CYCLONE_LEAVES to (30 to 60),
                CYCLONE_PLANK_STAIRS to (5 to 20),
                CYCLONE_PLANK_SLAB to (5 to 20),
                CYCLONE_PLANKS to (5 to 20),
                CYCLONE_GRASS to (30 to 60),
                STRIPPED_CYCLONE_LOG to (5 to 5),
                COSMIC_DIRT to (5 to 100),
                COSMIC_PLANKS to (5 to 20),
                COSMIC_PLANK_STAIRS to (5 to 20),
                COSMIC_PLANK_SLAB to (5 to 20),
                COSMIC_LOG to (5 to 5),
                COSMIC_GRASS_BLOCK to (5 to 100),
                CYCLONE_PLANT to (30 to 60),
                COSMIC_PLANT to (30 to 60),
                ANCIENT_GROVE_PLANK_SLAB to (5 to 20),
                ANCIENT_GROVE_PLANK_STAIRS to (5 to 20),
                ANCIENT_GROVE_PLANKS to (5 to 20),
                ANCIENT_GROVE_VINES to (15 to 100),
                ANCIENT_GROVE_DIRT to (5 to 100),
                ANCIENT_GROVE_LOG to (5 to 5),
                ANCIENT_GROVE_LEAVES to (30 to 60),
                ANCIENT_GROVE_MOSS to (5 to 100),
                COSMIC_LEAVES_YELLOW to (30 to 60),
                COSMIC_LEAVES_MAGENTA to (30 to 60),
                COSMIC_LEAVES_CYAN to (30 to 60),
                FOREST_MOSS_CARPET to (10 to 100),
                FLOWERING_FOREST_MOSS_BLOCK to (5 to 100),
                FLOWERING_FOREST_MOSS_CARPET to (10 to 100),
                DEEP_SEA_MOSS_BLOCK to (5 to 100),
                GLOWING_DEEP_SEA_MOSS_BLOCK to (5 to 100),
                DEEP_SEA_FULL_MOSS_BLOCK to (5 to 100),
                BLUE_MUSHROOM to (5 to 100),
                PURPLE_MUSHROOM to (5 to 100)
            )
        }
    }

    /**
     * Plain decorative blocks use SimpleDeltaBlock with a copy of a vanilla block's settings plus
     * that block's default state. Settings.copy returns a new settings object, so chained changes
     * such as nonOpaque or luminance affect only the copy and never the vanilla block.
     */
    private val CHISELED_CRYSTAL_BRICKS = register(
        "chiseled_crystal_bricks", SimpleDeltaBlock(
            Settings.copy(Blocks.DARK_PRISMARINE),
            Blocks.DARK_PRISMARINE.defaultState
        )
    )
    /**
     * Blocks with their own classes are built with no arguments, so their settings come from those
     * classes rather than from this object.
     */
    private val DESERT_SAND_BRICKS = register("desert_sand_bricks", DesertSandBricksBlock())
    private val COBBLED_SAND = register("cobbled_sand", CobbledDesertSandBlock())
    private val CRYSTAL_GLASS = register("crystal_glass", CrystalGlassBlock())
    private val CHISELED_DESERT_SANDSTONE = register(
        "chiseled_desert_sandstone",
        SimpleDeltaBlock(
            Settings.copy(Blocks.CHISELED_SANDSTONE),
            Blocks.CHISELED_SANDSTONE.defaultState
        )
    )
    /**
     * Unlike SimpleDeltaBlock, this class takes only the copied chiseled sandstone settings, with
     * no vanilla state beside them.
     */
    private val CRYSTAL_INFUSED_CHISELED_DESERT_SANDSTONE =
        register(
            "crystal_infused_chiseled_desert_sandstone",
            CrystalInfusedChiseledDesertSandstoneBlock(Settings.copy(Blocks.CHISELED_SANDSTONE))
        )
    private val CRYSTAL_ORE = register("crystal_ore", CrystalOreBlock())
    /**
     * Several ids reuse identical settings and state, as here and for raw_crystal_block and
     * crystal_tree_leaves. Each call still constructs its own instance, so each id gets a distinct
     * map key and a distinct registered block.
     */
    private val CRYSTAL_SHARD_BLOCK = register(
        "crystal_shard_block", SimpleDeltaBlock(
            Settings.copy(Blocks.PRISMARINE),
            Blocks.PRISMARINE.defaultState
        )
    )
    private val DESERT_SAND = register("desert_sand", DesertSandBlock())
    private val FRAMED_CRYSTAL_GLASS = register("framed_crystal_glass", FramedCrystalGlassBlock())
    private val RAW_CRYSTAL = register(
        "raw_crystal_block", SimpleDeltaBlock(
            Settings.copy(Blocks.PRISMARINE),
            Blocks.PRISMARINE.defaultState
        )
    )
    private val SAND_BRICKS = register(
        "sand_bricks", SimpleDeltaBlock(
            Settings.copy(Blocks.CUT_SANDSTONE),
            Blocks.CUT_SANDSTONE.defaultState
        )
    )
    /**
     * Walls take copied wall settings plus the vanilla wall itself as second argument. The same
     * sandstone wall source also serves desert_sandstone_wall below.
     */
    private val SAND_BRICK_WALL =
        register(
            "sand_brick_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.SANDSTONE_WALL), Blocks.SANDSTONE_WALL)
        )
    private val CRYSTAL_TREE_LOG = register("crystal_tree_log", CrystalTreeLogBlock())
    private val CRYSTAL_TREE_LEAVES = register(
        "crystal_tree_leaves",
        SimpleDeltaBlock(Settings.copy(Blocks.PRISMARINE), Blocks.PRISMARINE.defaultState)
    )
    private val BUDDING_CRYSTAL = register("budding_crystal", BuddingCrystalBlock())
    private val DESERT_SANDSTONE = register(
        "desert_sandstone", SimpleDeltaBlock(
            Settings.copy(Blocks.SANDSTONE),
            Blocks.SANDSTONE.defaultState
        )
    )
    /**
     * Slabs follow the same pattern as walls: copied slab settings plus the vanilla slab.
     */
    private val DESERT_SANDSTONE_SLAB =
        register(
            "desert_sandstone_slab",
            SimpleDeltaSlabBlock(Settings.copy(Blocks.SANDSTONE_SLAB), Blocks.SANDSTONE_SLAB)
        )
    /**
     * Stairs take the mod's own base block instead of copied settings, here DESERT_SANDSTONE, plus
     * a vanilla stair block. The base field must be declared above. If this line moved higher,
     * DESERT_SANDSTONE would still be null when passed in.
     */
    private val DESERT_SANDSTONE_STAIRS =
        register("desert_sandstone_stairs", SimpleDeltaStairBlock(DESERT_SANDSTONE, Blocks.SANDSTONE_STAIRS))
    private val DESERT_SANDSTONE_WALL =
        register(
            "desert_sandstone_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.SANDSTONE_WALL), Blocks.SANDSTONE_WALL)
        )
    private val CRYSTAL_BRICKS = register(
        "crystal_bricks", SimpleDeltaBlock(
            Settings.copy(Blocks.PRISMARINE_BRICKS),
            Blocks.PRISMARINE_BRICKS.defaultState
        )
    )
    private val CRYSTAL_BRICK_SLAB =
        register("crystal_brick_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.PRISMARINE_BRICK_SLAB), Blocks.PRISMARINE_BRICK_SLAB))
    /**
     * CRYSTAL_BRICKS, declared a few lines up, is the base here. The same rule, base first and
     * stairs after, holds for every stair field in this object.
     */
    private val CRYSTAL_BRICK_STAIRS =
        register("crystal_brick_stairs", SimpleDeltaStairBlock(CRYSTAL_BRICKS, Blocks.PRISMARINE_BRICK_STAIRS))
    private val CRYSTAL_BRICK_WALL =
        register(
            "crystal_brick_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.PRISMARINE_WALL), Blocks.PRISMARINE_WALL)
        )
    private val POINTED_CRYSTAL = register("pointed_crystal", PointedCrystalBlock())
    /**
     * Forest, jungle, bloom, stardust, cosmic and ancient grove dirt all copy vanilla dirt
     * settings and its default state, differing only in id.
     */
    private val FOREST_DIRT = register(
        "forest_dirt", SimpleDeltaBlock(
            Settings.copy(Blocks.DIRT),
            Blocks.DIRT.defaultState
        )
    )
    private val JUNGLE_DIRT = register(
        "jungle_dirt", SimpleDeltaBlock(
            Settings.copy(Blocks.DIRT),
            Blocks.DIRT.defaultState
        )
    )
    /**
     * The id does not decide the source block. This dirt-named block copies moss block settings,
     * so hardness, sounds and the other copied properties are those of moss.
     */
    private val MOSSY_JUNGLE_DIRT = register(
        "mossy_jungle_dirt", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    /**
     * Carpet-like blocks take copied moss carpet settings plus the vanilla moss carpet.
     */
    private val MOSSY_JUNGLE_DIRT_PATCH =
        register(
            "mossy_jungle_dirt_patch",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET), Blocks.MOSS_CARPET)
        )
    private val OASIS_STONE = register(
        "oasis_stone", SimpleDeltaBlock(
            Settings.copy(Blocks.STONE),
            Blocks.STONE.defaultState
        )
    )
    private val MOSSY_OASIS_STONE = register(
        "mossy_oasis_stone", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    private val OASIS_MOSS_BLOCK = register(
        "oasis_moss_block", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    private val CHISELED_MOSSY_OASIS_STONE = register(
        "chiseled_mossy_oasis_stone", SimpleDeltaBlock(
            Settings.copy(Blocks.CHISELED_STONE_BRICKS),
            Blocks.CHISELED_STONE_BRICKS.defaultState
        )
    )
    /**
     * The oasis nest block and root copy oak wood, so they take wood's settings rather than
     * stone's.
     */
    private val OASIS_NEST_BLOCK = register(
        "oasis_nest_block", SimpleDeltaBlock(
            Settings.copy(Blocks.OAK_WOOD),
            Blocks.OAK_WOOD.defaultState
        )
    )
    private val OASIS_NEST_ROOT = register(
        "oasis_nest_root", SimpleDeltaBlock(
            Settings.copy(Blocks.OAK_WOOD),
            Blocks.OAK_WOOD.defaultState
        )
    )
    /**
     * The petal carpets add nonOpaque to the copied settings, so the game does not treat them as
     * full opaque cubes when deciding which neighbouring faces to hide.
     */
    private val BLUE_PETALS =
        register(
            "blue_petals",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET)
        )
    private val ORANGE_PETALS =
        register(
            "orange_petals",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET)
        )
    private val WHITE_PETALS =
        register(
            "white_petals",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET)
        )
    private val PURPLE_PETALS =
        register(
            "purple_petals",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET)
        )
    /**
     * Flowers take copied dandelion settings, the vanilla dandelion and, here, a set holding
     * MOSSY_OASIS_STONE. That field is declared above, so the set receives the built block rather
     * than null. The same set goes to lily, lavender and oasis_short_grass.
     */
    private val MARIGOLD = register(
        "marigold",
        SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION, setOf(MOSSY_OASIS_STONE))
    )
    private val LILY = register(
        "lily",
        SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION, setOf(MOSSY_OASIS_STONE))
    )
    private val LAVENDER = register(
        "lavender",
        SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION, setOf(MOSSY_OASIS_STONE))
    )
    /**
     * SimpleDeltaBushBlock is built both with a block set, as here, and with no arguments, as for
     * forest_short_grass and the other grasses further down.
     */
    private val OASIS_SHORT_GRASS =
        register("oasis_short_grass", SimpleDeltaBushBlock(setOf(MOSSY_OASIS_STONE)))
    private val FOREST_MOSS_BLOCK = register(
        "forest_moss_block", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    private val FOREST_MOSS_CARPET =
        register(
            "forest_moss_carpet",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET), Blocks.MOSS_CARPET)
        )
    private val FLOWERING_FOREST_MOSS_BLOCK = register(
        "flowering_forest_moss_block", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    private val FLOWERING_FOREST_MOSS_CARPET =
        register(
            "flowering_forest_moss_carpet",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET), Blocks.MOSS_CARPET)
        )
    /**
     * Cobblestone-named blocks across the biomes copy vanilla cobblestone; the mossy forest
     * variant copies mossy cobblestone instead.
     */
    private val FOREST_COBBLESTONE = register(
        "forest_cobblestone", SimpleDeltaBlock(
            Settings.copy(Blocks.COBBLESTONE),
            Blocks.COBBLESTONE.defaultState
        )
    )
    private val MOSSY_FOREST_COBBLESTONE = register(
        "mossy_forest_cobblestone", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSSY_COBBLESTONE),
            Blocks.MOSSY_COBBLESTONE.defaultState
        )
    )
    /**
     * FOREST_SAND is declared ahead of PACKED_FOREST_SAND_STAIRS, which uses it as its base block.
     */
    private val FOREST_SAND = register("forest_sand", ForestSandBlock())
    private val LEAF_CARPET =
        register("leaf_carpet", SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET))
    /**
     * Log blocks take only a vanilla log; the stripped variants below pass the stripped oak log
     * instead.
     */
    private val FOREST_LOG =
        register("forest_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val FOREST_PLANKS = register(
        "forest_planks",
        SimpleDeltaBlock(Settings.copy(Blocks.OAK_PLANKS), Blocks.OAK_PLANKS.defaultState)
    )
    private val MOSSY_FOREST_LOG =
        register("mossy_forest_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val FOREST_LEAVES =
        register("forest_leaves", SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES))
    private val FLOWERING_FOREST_LEAVES =
        register(
            "flowering_forest_leaves",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val STRIPPED_FOREST_LOG =
        register(
            "stripped_forest_log",
            SimpleDeltaLogBlock(Blocks.STRIPPED_OAK_LOG)
        )
    /**
     * Vines take only copied vine settings, with no vanilla block beside them.
     */
    private val FOREST_VINE =
        register("forest_vine", SimpleDeltaVineBlock(Settings.copy(Blocks.VINE)))
    private val FLOWERING_FOREST_VINE =
        register("flowering_forest_vine", SimpleDeltaVineBlock(Settings.copy(Blocks.VINE)))
    private val FLOWERING_SHORT_GRASS = register("flowering_short_grass", SimpleDeltaBushBlock())
    private val FOREST_SHORT_GRASS = register("forest_short_grass", SimpleDeltaBushBlock())
    private val FOREST_TREE_SPROUT = register("forest_tree_sprout", ForestTreeSprout())
    private val FOREST_PLANK_STAIRS =
        register(
            "forest_plank_stairs",
            SimpleDeltaStairBlock(FOREST_PLANKS, Blocks.OAK_STAIRS)
        )
    private val FOREST_PLANK_SLAB =
        register("forest_plank_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB))
    /**
     * These stairs take the sand block FOREST_SAND as base but the vanilla sandstone stairs as
     * second argument. The matching slab copies sandstone slab settings.
     */
    private val PACKED_FOREST_SAND_STAIRS =
        register("packed_forest_sand_stairs", SimpleDeltaStairBlock(FOREST_SAND, Blocks.SANDSTONE_STAIRS))
    private val PACKED_FOREST_SAND_SLAB =
        register(
            "packed_forest_sand_slab",
            SimpleDeltaSlabBlock(Settings.copy(Blocks.SANDSTONE_SLAB), Blocks.SANDSTONE_SLAB)
        )
    /**
     * The trapdoor takes BlockSetType.OAK along with copied oak trapdoor settings and the vanilla
     * oak trapdoor. In vanilla, a block set type supplies sounds and opening rules, such as
     * whether a hand can open it.
     */
    private val FOREST_TRAPDOOR =
        register(
            "forest_trapdoor",
            SimpleDeltaTrapdoorBlock(BlockSetType.OAK, Settings.copy(Blocks.OAK_TRAPDOOR), Blocks.OAK_TRAPDOOR)
        )
    private val DEEP_SEA_BLOCK = register(
        "deep_sea_block", SimpleDeltaBlock(
            Settings.copy(Blocks.SMOOTH_BASALT),
            Blocks.SMOOTH_BASALT.defaultState
        )
    )
    private val DEEP_SEA_COBBLESTONE = register(
        "deep_sea_cobblestone", SimpleDeltaBlock(
            Settings.copy(Blocks.COBBLESTONE),
            Blocks.COBBLESTONE.defaultState
        )
    )
    private val DEEP_SEA_MOSS_BLOCK = register(
        "deep_sea_moss_block", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    /**
     * luminance takes a function from block state to light level. This lambda returns 2 for every
     * state, so the block gives a constant faint light on the 0 to 15 scale, while copied moss
     * settings alone give none.
     */
    private val GLOWING_DEEP_SEA_MOSS_BLOCK = register(
        "glowing_deep_sea_moss_block",
        SimpleDeltaBlock(Settings.copy(Blocks.MOSS_BLOCK).luminance { 2 }, Blocks.MOSS_BLOCK.defaultState)
    )
    private val DEEP_SEA_FULL_MOSS_BLOCK = register(
        "deep_sea_full_moss_block", SimpleDeltaBlock(
            Settings.copy(Blocks.MOSS_BLOCK),
            Blocks.MOSS_BLOCK.defaultState
        )
    )
    /**
     * Same constant light level of 2 as the glowing moss block, applied to the full moss variant.
     */
    private val GLOWING_DEEP_SEA_FULL_MOSS_BLOCK = register(
        "glowing_deep_sea_full_moss_block",
        SimpleDeltaBlock(Settings.copy(Blocks.MOSS_BLOCK).luminance { 2 }, Blocks.MOSS_BLOCK.defaultState)
    )
    /**
     * Built from copied lily pad settings alone.
     */
    private val DEEP_SEA_LILY_PAD = register(
        "deep_sea_lily_pad",
        SimpleWaterLilyBlock(
            Settings.copy(Blocks.LILY_PAD)
        )
    )
    private val DEEP_SEA_LILY = register("deep_sea_lily", DeepSeaLilyBlock())
    /**
     * Two instances of the same class back two ids; both appear in the fire list and in the cutout
     * list.
     */
    private val BLUE_MUSHROOM = register("blue_mushroom", DeepSeaMushroomBlock())
    private val PURPLE_MUSHROOM = register("purple_mushroom", DeepSeaMushroomBlock())
    private val DEEP_SEA_CRYSTAL_CLUSTER = register("deep_sea_crystal_cluster", DeepSeaCrystalClusterBlock())
    private val CRYSTAL_GRASS = register("crystal_grass", SimpleDeltaBushBlock())
    private val LARGE_BLUE_CRYSTAL = register("large_blue_crystal", LargeCrystalBlock())
    private val LARGE_PURPLE_CRYSTAL = register("large_purple_crystal", LargeCrystalBlock())
    private val BLOOM_DIRT = register(
        "bloom_dirt", SimpleDeltaBlock(
            Settings.copy(Blocks.DIRT),
            Blocks.DIRT.defaultState
        )
    )
    private val BLOOM_GRASS_BLOCK = register(
        "bloom_grass_block", SimpleDeltaBlock(
            Settings.copy(Blocks.GRASS_BLOCK),
            Blocks.GRASS_BLOCK.defaultState
        )
    )
    /**
     * Bloom logs follow the forest pattern: the oak log for the plain log and the stripped oak log
     * for the stripped one.
     */
    private val BLOOM_LOG = register("bloom_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val STRIPPED_BLOOM_LOG = register(
        "stripped_bloom_log",
        SimpleDeltaLogBlock(Blocks.STRIPPED_OAK_LOG)
    )
    private val BLOOM_PLANKS = register(
        "bloom_planks", SimpleDeltaBlock(
            Settings.copy(Blocks.OAK_PLANKS),
            Blocks.OAK_PLANKS.defaultState
        )
    )
    /**
     * The explicit type repeats what register's generic return already gives; the field is a
     * SimpleDeltaStairBlock either way.
     */
    private val BLOOM_PLANK_STAIRS: SimpleDeltaStairBlock =
        register("bloom_plank_stairs", SimpleDeltaStairBlock(BLOOM_PLANKS, Blocks.OAK_STAIRS))
    private val BLOOM_PLANK_SLAB =
        register("bloom_plank_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB))
    private val BLOOM_LEAVES =
        register("bloom_leaves", SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES))
    private val FLOWERING_BLOOM_LEAVES =
        register(
            "flowering_bloom_leaves",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val BLOOM_VINE = register("bloom_vine", SimpleDeltaVineBlock(Settings.copy(Blocks.VINE)))
    private val BLOOMSHROOM = register("bloomshroom", BloomshroomBlock())
    /**
     * Huge mushroom parts take copied settings plus the vanilla block. Stem and cap share the
     * class but copy from different sources.
     */
    private val BLOOMSHROOM_STEM =
        register("bloomshroom_stem", SimpleDeltaHugeMushroomBlock(Settings.copy(Blocks.MUSHROOM_STEM), Blocks.MUSHROOM_STEM))
    private val BLOOMSHROOM_BLOCK =
        register("bloomshroom_block", SimpleDeltaHugeMushroomBlock(Settings.copy(Blocks.BROWN_MUSHROOM_BLOCK).nonOpaque(), Blocks.BROWN_MUSHROOM_BLOCK))
    /**
     * Bloomlight copies the same cap settings as the bloomshroom block and is likewise non-opaque.
     * It adds luminance 8 for every state, halfway up the 0 to 15 light scale.
     */
    private val BLOOMLIGHT =
        register("bloomlight", SimpleDeltaHugeMushroomBlock(Settings.copy(Blocks.BROWN_MUSHROOM_BLOCK).nonOpaque().luminance { 8 }, Blocks.BROWN_MUSHROOM_BLOCK))
    private val FLORIZIM_FLOWER =
        register("florizim_flower", SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION))
    private val BLOOM_GRASS = register("bloom_grass", SimpleDeltaBushBlock())
    private val BLOOM_PETAL_CARPET =
        register(
            "bloom_petal_carpet",
            SimpleDeltaCarpetBlock(Settings.copy(Blocks.MOSS_CARPET).nonOpaque(), Blocks.MOSS_CARPET)
        )
    private val BLOOM_FLOWER_BULB =
        register("bloom_flower_bulb", SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION))
    private val CYCLONE_COBBLED_GRASS =
        register(
            "cyclone_cobbled_grass",
            SimpleDeltaBlock(
                Settings.copy(Blocks.COBBLESTONE),
                Blocks.COBBLESTONE.defaultState
            )
        )
    private val CYCLONE_COBBLESTONE =
        register(
            "cyclone_cobblestone",
            SimpleDeltaBlock(
                Settings.copy(Blocks.COBBLESTONE),
                Blocks.COBBLESTONE.defaultState
            )
        )
    /**
     * This class takes copied chiseled stone brick settings alone.
     */
    private val CHISELED_CYCLONE_STONE =
        register("chiseled_cyclone_stone", ChiseledCycloneStoneBlock(Settings.copy(Blocks.CHISELED_STONE_BRICKS)))
    private val CYCLONE_LOG = register("cyclone_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val STRIPPED_CYCLONE_LOG = register(
        "stripped_cyclone_log",
        SimpleDeltaLogBlock(Blocks.STRIPPED_OAK_LOG)
    )
    private val CYCLONE_PLANKS =
        register(
            "cyclone_planks",
            SimpleDeltaBlock(Settings.copy(Blocks.OAK_PLANKS), Blocks.OAK_PLANKS.defaultState)
        )
    private val CYCLONE_PLANK_STAIRS: SimpleDeltaStairBlock =
        register("cyclone_plank_stairs", SimpleDeltaStairBlock(CYCLONE_PLANKS, Blocks.OAK_STAIRS))
    private val CYCLONE_PLANK_SLAB =
        register("cyclone_plank_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB))
    private val CYCLONE_LEAVES =
        register("cyclone_leaves", SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES))

    private val FLOWERING_CYCLONE_LEAVES =
        register(
            "flowering_cyclone_leaves",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val CYCLONE_VINE = register("cyclone_vine", SimpleDeltaVineBlock(Settings.copy(Blocks.VINE)))
    private val CYCLONE_FLOWER_BULB = register("cyclone_flower_bulb", CycloneFlowerBulbBlock())
    private val WISPHIR_FLOWER =
        register("wisphir_flower", SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION))
    private val CYCLONE_GRASS = register("cyclone_grass", SimpleDeltaBushBlock())
    private val CYCLONE_PLANT = register("cyclone_plant", CyclonePlantBlock())
    private val GLIMMERING_BRICK = register(
        "glimmering_brick", SimpleDeltaBlock(
            Settings.copy(Blocks.STONE_BRICKS),
            Blocks.STONE_BRICKS.defaultState
        )
    )
    private val GLIMMERING_BRICK_STAIRS = register(
        "glimmering_brick_stairs",
        SimpleDeltaStairBlock(GLIMMERING_BRICK, Blocks.STONE_BRICK_STAIRS)
    )
    private val GLIMMERING_BRICK_SLAB = register(
        "glimmering_brick_slab",
        SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_BRICK_SLAB), Blocks.STONE_BRICK_SLAB)
    )
    private val GLIMMERING_BRICK_WALL =
        register(
            "glimmering_brick_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL)
        )
    private val GLIMMERING_COBBLESTONE =
        register(
            "glimmering_cobblestone",
            SimpleDeltaBlock(
                Settings.copy(Blocks.COBBLESTONE),
                Blocks.COBBLESTONE.defaultState
            )
        )
    /**
     * Glimmering glass reuses CrystalGlassBlock, the class behind crystal_glass, as a separate
     * instance.
     */
    private val GLIMMERING_GLASS = register("glimmering_glass", CrystalGlassBlock())
    private val GLIMMERING_PLANKS =
        register(
            "glimmering_planks",
            SimpleDeltaBlock(Settings.copy(Blocks.OAK_PLANKS), Blocks.OAK_PLANKS.defaultState)
        )
    private val GLIMMERING_PLANK_STAIRS =
        register("glimmering_plank_stairs", SimpleDeltaStairBlock(GLIMMERING_PLANKS, Blocks.OAK_STAIRS))
    private val GLIMMERING_PLANK_SLAB =
        register(
            "glimmering_plank_slab",
            SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB)
        )

    /**
     * DeltaSandBlock is built with no arguments and serves both glimmering_sand and cosmic_sand.
     */
    private val GLIMMERING_SAND = register("glimmering_sand", DeltaSandBlock())
    private val GLIMMERING_TREE_BLOCK =
        register(
            "glimmering_tree_block",
            SimpleDeltaBlock(Settings.copy(Blocks.OAK_WOOD), Blocks.OAK_WOOD.defaultState)
        )
    private val GLIMMERING_TREE_LOG =
        register("glimmering_tree_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val GLIMMERING_CRYSTAL =
        register("glimmering_crystal", GlimmeringCrystalBlock())
    /**
     * GLIMMERING_SAND, declared above, is the only member of this flower's block set.
     */
    private val GLIMMERING_PLANT =
        register(
            "glimmering_plant",
            SimpleDeltaFlowerBlock(Settings.copy(Blocks.DANDELION), Blocks.DANDELION, setOf(GLIMMERING_SAND))
        )
    private val STARDUST_GRASS_BLOCK =
        register(
            "stardust_grass_block",
            SimpleDeltaBlock(
                Settings.copy(Blocks.GRASS_BLOCK),
                Blocks.GRASS_BLOCK.defaultState
            )
        )
    private val STARDUST_SHORT_GRASS = register("stardust_short_grass", SimpleDeltaBushBlock())
    private val STARDUST_SOIL =
        register(
            "stardust_soil",
            SimpleDeltaBlock(Settings.copy(Blocks.DIRT), Blocks.DIRT.defaultState)
        )
    private val COSMIC_TILES =
        register(
            "cosmic_tiles",
            SimpleDeltaBlock(
                Settings.copy(Blocks.DEEPSLATE_TILES),
                Blocks.DEEPSLATE_TILES.defaultState
            )
        )
    private val COSMIC_TILE_WALL =
        register(
            "cosmic_tile_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.DEEPSLATE_TILE_WALL), Blocks.DEEPSLATE_TILE_WALL)
        )
    private val COSMIC_SHORT_GRASS = register("cosmic_short_grass", SimpleDeltaBushBlock())
    private val COSMIC_SAND = register("cosmic_sand", DeltaSandBlock())
    /**
     * The cosmic plant is another CyclonePlantBlock instance, registered under its own id and with
     * its own fire values.
     */
    private val COSMIC_PLANT = register("cosmic_plant", CyclonePlantBlock())
    private val COSMIC_PLANKS =
        register(
            "cosmic_planks",
            SimpleDeltaBlock(Settings.copy(Blocks.OAK_PLANKS), Blocks.OAK_PLANKS.defaultState)
        )
    private val COSMIC_PLANK_STAIRS =
        register("cosmic_plank_stairs", SimpleDeltaStairBlock(COSMIC_PLANKS, Blocks.OAK_STAIRS))
    private val COSMIC_PLANK_SLAB =
        register("cosmic_plank_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB))
    private val COSMIC_LOG = register("cosmic_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val COSMIC_LEAVES_YELLOW =
        register(
            "cosmic_leaves_yellow",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val COSMIC_LEAVES_MAGENTA =
        register(
            "cosmic_leaves_magenta",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val COSMIC_LEAVES_CYAN =
        register(
            "cosmic_leaves_cyan",
            SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES)
        )
    private val COSMIC_GRASS_BLOCK =
        register(
            "cosmic_grass_block",
            SimpleDeltaBlock(
                Settings.copy(Blocks.GRASS_BLOCK),
                Blocks.GRASS_BLOCK.defaultState
            )
        )
    private val COSMIC_DIRT =
        register("cosmic_dirt", SimpleDeltaBlock(Settings.copy(Blocks.DIRT), Blocks.DIRT.defaultState))
    private val COSMIC_COBBLESTONE =
        register(
            "cosmic_cobblestone",
            SimpleDeltaBlock(
                Settings.copy(Blocks.COBBLESTONE),
                Blocks.COBBLESTONE.defaultState
            )
        )
    /**
     * Each brick family below repeats one layout: a base SimpleDeltaBlock, stairs built on that
     * base, then a slab and a wall from copied vanilla settings.
     */
    private val ANCIENT_GROVE_BRICKS =
        register(
            "ancient_grove_bricks",
            SimpleDeltaBlock(Settings.copy(Blocks.STONE_BRICKS), Blocks.STONE_BRICKS.defaultState)
        )
    private val ANCIENT_GROVE_BRICK_STAIRS =
        register(
            "ancient_grove_brick_stairs",
            SimpleDeltaStairBlock(ANCIENT_GROVE_BRICKS, Blocks.STONE_BRICK_STAIRS)
        )
    private val ANCIENT_GROVE_BRICK_SLAB =
        register(
            "ancient_grove_brick_slab",
            SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_BRICK_SLAB), Blocks.STONE_BRICK_SLAB)
        )
    private val ANCIENT_GROVE_BRICK_WALL =
        register(
            "ancient_grove_brick_wall",
            SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL)
        )
    private val ANCIENT_GROVE_CHISELED_BRICKS =
        register(
            "ancient_grove_chiseled_bricks",
            SimpleDeltaBlock(Settings.copy(Blocks.CHISELED_STONE_BRICKS), Blocks.CHISELED_STONE_BRICKS.defaultState)
        )
    private val ANCIENT_GROVE_COBBLESTONE =
        register(
            "ancient_grove_cobblestone",
            SimpleDeltaBlock(Settings.copy(Blocks.COBBLESTONE), Blocks.COBBLESTONE.defaultState)
        )
    private val ANCIENT_GROVE_CRACKED_BRICKS =
        register(
            "ancient_grove_cracked_bricks",
            SimpleDeltaBlock(Settings.copy(Blocks.CRACKED_STONE_BRICKS), Blocks.CRACKED_STONE_BRICKS.defaultState)
        )
    private val ANCIENT_GROVE_DIRT =
        register("ancient_grove_dirt", SimpleDeltaBlock(Settings.copy(Blocks.DIRT), Blocks.DIRT.defaultState))
    private val ANCIENT_GROVE_LEAVES =
        register("ancient_grove_leaves", SimpleDeltaLeavesBlock(Settings.copy(Blocks.OAK_LEAVES), Blocks.OAK_LEAVES))
    private val ANCIENT_GROVE_LOG =
        register("ancient_grove_log", SimpleDeltaLogBlock(Blocks.OAK_LOG))
    private val ANCIENT_GROVE_MOSS =
        register("ancient_grove_moss", SimpleDeltaBlock(Settings.copy(Blocks.MOSS_BLOCK), Blocks.MOSS_BLOCK.defaultState))
    private val ANCIENT_GROVE_PILLAR =
        register("ancient_grove_pillar", SimpleDeltaBlock(Settings.copy(Blocks.POLISHED_BASALT), Blocks.POLISHED_BASALT.defaultState))
    private val ANCIENT_GROVE_PLANKS =
        register("ancient_grove_planks", SimpleDeltaBlock(Settings.copy(Blocks.OAK_PLANKS), Blocks.OAK_PLANKS.defaultState))
    private val ANCIENT_GROVE_PLANK_STAIRS =
        register("ancient_grove_plank_stairs", SimpleDeltaStairBlock(ANCIENT_GROVE_PLANKS, Blocks.OAK_STAIRS))
    private val ANCIENT_GROVE_PLANK_SLAB =
        register("ancient_grove_plank_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.OAK_SLAB), Blocks.OAK_SLAB))
    /**
     * Copies the observer's settings and its default state.
     */
    private val ANCIENT_GROVE_STAKATAKA_EYE =
        register("ancient_grove_stakataka_eye", SimpleDeltaBlock(Settings.copy(Blocks.OBSERVER), Blocks.OBSERVER.defaultState))
    private val ANCIENT_GROVE_VINES =
        register("ancient_grove_vines", SimpleDeltaVineBlock(Settings.copy(Blocks.VINE)))

    /**
     * Settings come from the torchflower while the second argument is the dandelion, so the two
     * arguments name different vanilla blocks.
     */
    private val GLOWING_PLANT = register("glowing_plant", SimpleDeltaFlowerBlock(Settings.copy(Blocks.TORCHFLOWER), Blocks.DANDELION))

    /**
     * The rusted and plain metal tiles copy iron block settings, while the metal bricks copy
     * vanilla bricks.
     */
    private val RUSTED_METAL_TILE =
        register("rusted_metal_tile", SimpleDeltaBlock(Settings.copy(Blocks.IRON_BLOCK), Blocks.IRON_BLOCK.defaultState))
    private val RUSTED_METAL_BRICKS =
        register("rusted_metal_bricks", SimpleDeltaBlock(Settings.copy(Blocks.BRICKS), Blocks.BRICKS.defaultState))
    private val RUSTED_METAL_BRICK_STAIRS =
        register("rusted_metal_brick_stairs", SimpleDeltaStairBlock(RUSTED_METAL_BRICKS, Blocks.BRICK_STAIRS))
    private val RUSTED_METAL_BRICK_SLAB =
        register("rusted_metal_brick_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.BRICK_SLAB), Blocks.BRICK_SLAB))
    private val RUSTED_METAL_BRICK_WALL =
        register("rusted_metal_brick_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.BRICK_WALL), Blocks.BRICK_WALL))

    private val RUIN_STONE_BRICKS =
        register("ruin_stone_bricks", SimpleDeltaBlock(Settings.copy(Blocks.STONE_BRICKS), Blocks.STONE_BRICKS.defaultState))
    private val RUIN_STONE_BRICK_STAIRS =
        register("ruin_stone_brick_stairs", SimpleDeltaStairBlock(RUIN_STONE_BRICKS, Blocks.STONE_BRICK_STAIRS))
    private val RUIN_STONE_BRICK_SLAB =
        register("ruin_stone_brick_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_BRICK_SLAB), Blocks.STONE_BRICK_SLAB))
    private val RUIN_STONE_BRICK_WALL =
        register("ruin_stone_brick_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val RUIN_RUBBLE =
        register("ruin_rubble", SimpleDeltaBlock(Settings.copy(Blocks.MOSSY_COBBLESTONE), Blocks.MOSSY_COBBLESTONE.defaultState))
    private val RUIN_MOSAIC =
        register("ruin_mosaic", SimpleDeltaBlock(Settings.copy(Blocks.COBBLESTONE), Blocks.COBBLESTONE.defaultState))
    private val RUIN_COBBLESTONE =
        register("ruin_cobblestone", SimpleDeltaBlock(Settings.copy(Blocks.COBBLESTONE), Blocks.COBBLESTONE.defaultState))

    private val METAL_TILE =
        register("metal_tile", SimpleDeltaBlock(Settings.copy(Blocks.IRON_BLOCK), Blocks.IRON_BLOCK.defaultState))
    /**
     * The ladder class is built with no arguments.
     */
    private val METAL_LADDER =
        register("metal_ladder", SimpleDeltaLadderBlock())
    private val METAL_BRICKS =
        register("metal_bricks", SimpleDeltaBlock(Settings.copy(Blocks.BRICKS), Blocks.BRICKS.defaultState))
    private val METAL_BRICK_STAIRS =
        register("metal_brick_stairs", SimpleDeltaStairBlock(METAL_BRICKS, Blocks.BRICK_STAIRS))
    private val METAL_BRICK_SLAB =
        register("metal_brick_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.BRICK_SLAB), Blocks.BRICK_SLAB))
    private val METAL_BRICK_WALL =
        register("metal_brick_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.BRICK_WALL), Blocks.BRICK_WALL))

    /**
     * Every crater stone family copies vanilla stone for its base, stone stairs for its stairs and
     * the stone slab for its slab.
     */
    private val CRATER_STONE =
        register("crater_stone", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val CRATER_STONE_STAIRS =
        register("crater_stone_stairs", SimpleDeltaStairBlock(CRATER_STONE, Blocks.STONE_STAIRS))
    private val CRATER_STONE_SLAB =
        register("crater_stone_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    /**
     * Crater walls copy stone brick wall settings and the molten and outer crater walls further
     * down do the same.
     */
    private val CRATER_STONE_WALL =
        register("crater_stone_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val INNER_CRATER_STONE =
        register("inner_crater_stone", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val INNER_CRATER_STONE_STAIRS =
        register("inner_crater_stone_stairs", SimpleDeltaStairBlock(INNER_CRATER_STONE, Blocks.STONE_STAIRS))
    private val INNER_CRATER_STONE_SLAB =
        register("inner_crater_stone_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val INNER_CRATER_STONE_WALL =
        register("inner_crater_stone_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val INNER_CRATER_STONE_DARK_GREEN =
        register("inner_crater_stone_dark_green", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val INNER_CRATER_STONE_DARK_GREEN_STAIRS =
        register("inner_crater_stone_dark_green_stairs", SimpleDeltaStairBlock(INNER_CRATER_STONE_DARK_GREEN, Blocks.STONE_STAIRS))
    private val INNER_CRATER_STONE_DARK_GREEN_SLAB =
        register("inner_crater_stone_dark_green_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val INNER_CRATER_STONE_DARK_GREEN_WALL =
        register("inner_crater_stone_dark_green_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val INNER_CRATER_STONE_LIGHT_GREEN =
        register("inner_crater_stone_light_green", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val INNER_CRATER_STONE_LIGHT_GREEN_STAIRS =
        register("inner_crater_stone_light_green_stairs", SimpleDeltaStairBlock(INNER_CRATER_STONE_LIGHT_GREEN, Blocks.STONE_STAIRS))
    private val INNER_CRATER_STONE_LIGHT_GREEN_SLAB =
        register("inner_crater_stone_light_green_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val INNER_CRATER_STONE_LIGHT_GREEN_WALL =
        register("inner_crater_stone_light_green_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    /**
     * Copies magma block settings and state, so values stored in settings, such as light level,
     * follow magma.
     */
    private val MOLTEN_CRATER_STONE =
        register("molten_crater_stone", SimpleDeltaBlock(Settings.copy(Blocks.MAGMA_BLOCK), Blocks.MAGMA_BLOCK.defaultState))
    private val MOLTEN_CRATER_STONE_WALL =
        register("molten_crater_stone_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))
    private val OUTER_CRATER_WALL =
        register("outer_crater_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val ULTRA_CRATER =
        register("ultra_crater", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val ULTRA_CRATER_STAIRS =
        register("ultra_crater_stairs", SimpleDeltaStairBlock(ULTRA_CRATER, Blocks.STONE_STAIRS))
    private val ULTRA_CRATER_SLAB =
        register("ultra_crater_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val ULTRA_CRATER_WALL =
        register("ultra_crater_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    private val CRATER_SPIRE =
        register("crater_spire", CraterSpireBlock())

    private val BOULDER_BLOCK =
        register("boulder_block", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val BOULDER_BLOCK_STAIRS =
        register("boulder_block_stairs", SimpleDeltaStairBlock(BOULDER_BLOCK, Blocks.STONE_STAIRS))
    private val BOULDER_BLOCK_SLAB =
        register("boulder_block_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val BOULDER_BLOCK_WALL =
        register("boulder_block_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    /**
     * Cable wires reuse the log block class with the acacia log as source; both also appear in the
     * cutout list.
     */
    private val CABLE_WIRE =
        register("cable_wire", SimpleDeltaLogBlock(Blocks.ACACIA_LOG))
    private val CABLE_WIRE_DOUBLE =
        register("cable_wire_double", SimpleDeltaLogBlock(Blocks.ACACIA_LOG))

    private val DARK_STONE =
        register("dark_stone", SimpleDeltaBlock(Settings.copy(Blocks.STONE), Blocks.STONE.defaultState))
    private val DARK_STONE_STAIRS =
        register("dark_stone_stairs", SimpleDeltaStairBlock(DARK_STONE, Blocks.STONE_STAIRS))
    private val DARK_STONE_SLAB =
        register("dark_stone_slab", SimpleDeltaSlabBlock(Settings.copy(Blocks.STONE_SLAB), Blocks.STONE_SLAB))
    private val DARK_STONE_WALL =
        register("dark_stone_wall", SimpleDeltaWallBlock(Settings.copy(Blocks.STONE_BRICK_WALL), Blocks.STONE_BRICK_WALL))

    /**
     * Copies sea lantern settings, including its light level.
     */
    private val LUMINESCENT_BLOCK =
        register("luminescent_block", SimpleDeltaBlock(Settings.copy(Blocks.SEA_LANTERN), Blocks.SEA_LANTERN.defaultState))

    /**
     * Starts from sea lantern settings, then swaps in amethyst sounds and marks the block
     * non-opaque. Each chained call returns the same settings copy, so all three changes land on
     * one object.
     */
    private val ULTRA_PLANT =
        register("ultra_plant", SimpleDeltaBlock(Settings.copy(Blocks.SEA_LANTERN).sounds(BlockSoundGroup.AMETHYST_BLOCK).nonOpaque(), Blocks.SEA_LANTERN.defaultState))


    private fun blits() {}

    /**
     * Puts a block in the cutout-mipped layer, where each pixel is drawn either fully opaque or
     * not at all, with mipmaps. RenderLayer exists only on the client, hence the client marker.
     */
    @Environment(EnvType.CLIENT)
    fun cutout(value: Block) {
        BlockRenderLayerMap.INSTANCE.putBlock(value, RenderLayer.getCutoutMipped())
    }

    /**
     * Puts a block in the translucent layer, which blends partly transparent pixels with whatever
     * lies behind them.
     */
    @Environment(EnvType.CLIENT)
    fun translucent(value: Block) {
        BlockRenderLayerMap.INSTANCE.putBlock(value, RenderLayer.getTranslucent())
    }

    /**
     * Assigns render layers and must run only on the client. Touching the fields initializes the
     * object if needed, so all blocks exist by the first call.
     */
    @Environment(EnvType.CLIENT)
    fun blitsClient() {
        // GLASS_TANK_BLOCK is the only block given the translucent layer. Every call below uses
        // cutout, and any block not named here keeps the default solid layer.
        translucent(GLASS_TANK_BLOCK)
        // The bloomshroom group comes first: the mushroom, its huge parts and bloomlight, then the
        // bloom plants.
        cutout(BLOOMSHROOM)
        cutout(BLOOMSHROOM_STEM)
        cutout(BLOOMSHROOM_BLOCK)
        cutout(BLOOMLIGHT)
        cutout(BLOOM_VINE)
        cutout(BLOOM_GRASS)
        cutout(BLOOM_GRASS_BLOCK)
        cutout(BLOOM_FLOWER_BULB)
        cutout(BLOOM_PETAL_CARPET)
        cutout(FLORIZIM_FLOWER)
        cutout(DEEP_SEA_LILY)
        cutout(BLUE_MUSHROOM)
        cutout(PURPLE_MUSHROOM)
        cutout(DEEP_SEA_CRYSTAL_CLUSTER)
        cutout(CRYSTAL_GLASS)
        cutout(FRAMED_CRYSTAL_GLASS)
        cutout(CYCLONE_FLOWER_BULB)
        cutout(WISPHIR_FLOWER)
        cutout(LARGE_BLUE_CRYSTAL)
        cutout(LARGE_PURPLE_CRYSTAL)
        cutout(CYCLONE_VINE)
        cutout(POINTED_CRYSTAL)
        cutout(BUDDING_CRYSTAL)
        cutout(CYCLONE_PLANT)
        cutout(CYCLONE_GRASS)
        cutout(GLIMMERING_PLANT)
        cutout(STARDUST_SHORT_GRASS)
        cutout(COSMIC_SHORT_GRASS)
        cutout(COSMIC_PLANT)
        cutout(ANCIENT_GROVE_VINES)
        cutout(GLOWING_PLANT)
        cutout(GLIMMERING_GLASS)
        // Non-plant blocks such as the trapdoor, the ladder and both cable wires also go in the
        // cutout layer.
        cutout(FOREST_TRAPDOOR)
        cutout(METAL_LADDER)
        cutout(CABLE_WIRE)
        cutout(CABLE_WIRE_DOUBLE)
    }

    /**
     * Runs after every field initializer above it, since Kotlin executes properties and init
     * blocks in textual order. By this point all blocks are built and recorded.
     */
    init {
        blits()
    }
}
