/*
 * Each case builds a fresh CaveRegion whose chunk (0, 0) has the biome under test and [around]
 * elsewhere, carves the default room (floor at y 9, air from 10 to 30), and runs one feature
 * parsed from JSON at a fixed origin. The checks look at the changed positions or at whole layers
 * of chunk (0, 0). The feature types are registered by calling each init before any JSON naming
 * them is parsed.
 */
package dev.delta.deltamod.world

import dev.delta.deltamod.blocks.CaveBlocks
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2397
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The whole-chunk features of the cave biomes, each run once over a stone cave of its biome. */
class CaveBiomeFeaturesTest {
    private val origin = class_2338(5, 20, 7)

    /**
     * The type is prefixed with "delta:" and [config] is pasted in as raw JSON; the region comes
     * back with the set of positions the feature changed.
     */
    private fun run(id: String, biome: String, config: String = "{}", around: String = "lush_caves"): Pair<CaveRegion, Set<class_2338>> {
        val cave = CaveRegion(biome, around).cave()
        return cave to cave.generate(configured("""{"type":"delta:$id","config":$config}"""), origin)
    }

    /**
     * True when each of the 256 columns of chunk (0, 0) has one of [blocks] at y 9, the room's
     * floor.
     */
    private fun CaveRegion.floors(vararg blocks: class_2248) = (0..15).all { x -> (0..15).all { z -> blocks.any { this[x, 9, z].method_27852(it) } } }

    /**
     * Counts the changed positions that now hold [block].
     */
    private fun CaveRegion.count(changed: Set<class_2338>, block: class_2248) = changed.count { this[it].method_27852(block) }

    @Test
    fun groveAndVolcanicDazzlingAndAmberCaves() {
        BioshroomCaveFeatures.init()
        RedwoodCaveFeatures.init()
        NetherCaveFeatures.init()
        DazzlingCaveFeatures.init()
        AmberDunesCaveFeatures.init()
        val (bioshroom, grown) = run("bioshroom_cave_grove", "bioshroom_caves")
        assertTrue(bioshroom.floors(class_2246.field_10402, class_2246.field_28681) && bioshroom.count(grown, class_2246.field_10556) >= 4)

        val (dense, trees) = run("redwood_cave_grove", "redwood_caves")
        val (sparse, fewTrees) = run("sparse_redwood_cave_grove", "redwood_caves")
        assertTrue(dense.floors(class_2246.field_10253, class_2246.field_10520, class_2246.field_28681, class_2246.field_10037))
        // A trunk block is one placed at y 10, the first air layer above the floor.
        val trunks = { cave: CaveRegion, changed: Set<class_2338> -> changed.count { it.method_10264() == 10 && cave[it].method_27852(class_2246.field_10037) } }
        // The dense grove must place more than one trunk and the sparse one exactly one.
        assertTrue(trunks(dense, trees) > 1 && trunks(sparse, fewTrees) == 1)
        val leaves = trees.map { dense[it] }.filter { it.method_27852(class_2246.field_9988) }
        // Every placed field_9988 block must have field_11200 set to true.
        assertTrue(leaves.isNotEmpty() && leaves.all { it.method_11654(class_2397.field_11200) })

        // Small volcanic caves around it leave room for the outcrops' checks at the chunk's edge.
        val (volcanic, lava) = run("nether_cave_features", "volcanic_cave", around = "small_volcanic_cave")
        // Some changed position must hold field_10164 directly above field_23869.
        assertTrue(lava.any { volcanic[it].method_27852(class_2246.field_10164) && volcanic[it.method_10074()].method_27852(class_2246.field_23869) })
        assertTrue(volcanic.count(lava, class_2246.field_22091) > 0)

        val (dazzling, crystals) = run("dazzling_cave_features", "dazzling_cave", """{"small":false}""")
        assertTrue(dazzling.count(crystals, CaveBlocks.PRISMARITE_BLOCK) >= 6 && dazzling.count(crystals, class_2246.field_27159) > 0)

        val (amber, _) = run("amber_dunes_cave_features", "amber_dunes_cave")
        assertTrue(amber.floors(class_2246.field_10102, class_2246.field_10467, class_2246.field_9979))
        // The layer under the floor, y 8, must be field_9979 across the whole chunk.
        assertTrue((0..15).all { x -> (0..15).all { z -> amber[x, 8, z].method_27852(class_2246.field_9979) } })
    }

    @Test
    fun swampRockyDesertSpringAndSearedCaves() {
        SwampCaveFeatures.init()
        RockyDesertCaveFeatures.init()
        SpringCaveFeatures.init()
        SearedCaveFeatures.init()
        val (swamp, wet) = run("swamp_cave_features", "swamp_cave")
        assertTrue(swamp.floors(class_2246.field_37576, class_2246.field_10460, class_2246.field_28681, class_2246.field_10382))
        // At least one changed field_10382 block must sit on field_37576.
        assertTrue(wet.any { swamp[it].method_27852(class_2246.field_10382) && swamp[it.method_10074()].method_27852(class_2246.field_37576) })
        assertTrue(swamp.count(wet, class_2246.field_10214) + swamp.count(wet, class_2246.field_10313) > 0)

        val (desert, rocks) = run("rocky_desert_cave_features", "rocky_desert_caves")
        assertTrue(desert.count(rocks, class_2246.field_10102) > 0 && desert.count(rocks, class_2246.field_10534) > 0)
        // At least six changed positions must hold field_10344.
        assertTrue(desert.count(rocks, class_2246.field_10344) >= 6)

        val (spring, springs) = run("spring_cave_features", "spring_cave")
        val water = springs.filter { spring[it].method_27852(class_2246.field_10382) }
        // Every placed field_10382 block must rest on field_27114.
        assertTrue(water.isNotEmpty() && water.all { spring[it.method_10074()].method_27852(class_2246.field_27114) })

        val (seared, scorched) = run("seared_cave_features", "seared_cave")
        val pool = scorched.filter { seared[it].method_27852(class_2246.field_10164) }
        // Every field_10164 the feature placed must sit on field_23869.
        assertTrue(pool.isNotEmpty() && pool.all { seared[it.method_10074()].method_27852(class_2246.field_23869) })
        assertEquals(true, seared.count(scorched, class_2246.field_10092) + seared.count(scorched, class_2246.field_10428) > 0)
    }
}
