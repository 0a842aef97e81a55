/*
 * Registers CaveFeatures, parses each feature with an empty config and runs it in a CaveRegion
 * room. The checks cover the blocks at chosen spots, the bounds of the changed positions and the
 * shape of the spikes, icicles and cones.
 */
package dev.delta.deltamod.world

import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.CaveSpeleothemBlock
import dev.delta.deltamod.blocks.PotentSulfurBlock
import dev.delta.deltamod.blocks.PotentSulfurState
import dev.delta.deltamod.world.feature.CaveFeatures
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_5691
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CaveFeaturesTest {
    /**
     * Every feature here is parsed with an empty config object.
     */
    private fun feature(id: String) = configured("""{"type":"delta:$id","config":{}}""")

    @Test
    fun sulfurCavesGrowSpikesClustersAndPools() {
        CaveFeatures.init()
        val sulfur = CaveBlocks.SULFUR.method_9564()
        // The floor and a sealed ceiling layer at y 31, one above the room's top of 30, are both
        // sulfur.
        val cave = CaveRegion("sulfur_caves").cave(floor = sulfur).fill(-16..31, 31..31, -16..31, sulfur)
        val pool = cave.generate(feature("sulfur_pool"), class_2338(12, 15, 12))
        assertTrue(cave[12, 9, 12].method_27852(class_2246.field_10382))
        assertEquals(PotentSulfurState.DORMANT, cave[12, 8, 12].method_11654(PotentSulfurBlock.STATE))
        assertTrue(cave[12, 7, 12].method_27852(class_2246.field_10092))
        // The pool stays within z 10 to 14 around its origin at z 12, and between the floor at y 9
        // and two layers below it.
        assertTrue(pool.all { it.method_10260() in 10..14 && it.method_10264() in 7..9 })

        val spike = cave.generate(feature("sulfur_spike"), class_2338(3, 20, 3))
        // Exactly one changed block has the thickness field_28065.
        val tip = spike.single { cave[it].method_11654(CaveSpeleothemBlock.THICKNESS) == class_5691.field_28065 }
        // The spike is a single column at x 3, z 3.
        assertTrue(spike.all { it.method_10263() == 3 && it.method_10260() == 3 && cave[it].method_27852(CaveBlocks.SULFUR_SPIKE) })
        // Its tip lies between the first air layer (10) and the ceiling (30).
        assertTrue(tip.method_10264() in 10..30)
        val cluster = cave.generate(feature("sulfur_spike_cluster"), class_2338(5, 20, 5))
        assertTrue(cluster.count { cave[it].method_27852(CaveBlocks.SULFUR_SPIKE) } > 3)
    }

    @Test
    fun iceCavesGrowIcicleClustersLargeConesAndCrevasses() {
        CaveFeatures.init()
        val ice = class_2246.field_10225.method_9564()
        // Each ice feature gets its own region, so earlier changes never reach the later checks.
        val icicles = CaveRegion("ice_caves").cave(floor = ice, rock = ice)
        val hanging = icicles.generate(feature("icicle_cluster"), class_2338(8, 20, 8))
        assertTrue(hanging.size > 3 && hanging.all {
            icicles[it].method_27852(CaveBlocks.ICICLE) && icicles[it].method_11654(CaveSpeleothemBlock.TIP_DIRECTION) == class_2350.field_11033
        })
        val cones = CaveRegion("ice_caves").cave(floor = ice, rock = ice)
        val cone = cones.generate(feature("large_icicle"), class_2338(8, 20, 8))
        // The cone reaches from y 30 down to y 10, and every position it changed ends up as plain
        // ice.
        assertTrue(cone.any { it.method_10264() == 30 } && cone.any { it.method_10264() == 10 } && cone.all { cones[it] == ice })
        val crevasse = CaveRegion("ice_caves").cave(floor = ice, rock = ice)
        val carved = crevasse.generate(feature("ice_crevasse"), class_2338(8, 9, 8))
        // Each carved position on the floor layer y 9 becomes BRITTLE_ICE.
        assertTrue(carved.filter { it.method_10264() == 9 }.all { crevasse[it].method_27852(CaveBlocks.BRITTLE_ICE) })
        assertTrue(carved.count { it.method_10264() == 9 } >= 10 && carved.any { crevasse[it].method_27852(class_2246.field_10382) })
    }
}
