/*
 * Runs the crystal features and the structure feature in small generated caves and checks what
 * they wrote. Each crystal case gets a fresh sandstone cave from crystalCave and inspects the
 * positions that generate returns. The structure test registers a template with the world's server
 * at run time, then places it under different conditions in one cave, so later calls see blocks
 * left by earlier ones.
 */
package dev.delta.deltamod.world

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.PointedCrystalBlock
import dev.delta.deltamod.world.feature.DeltaFeatures
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2382
import net.minecraft.class_2960
import net.minecraft.class_3499
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CrystalAndStructureFeaturesTest {
    private val sandstone = DeltaBlocks.DESERT_SANDSTONE.method_9564()

    /**
     * Floor and rock both use the sandstone state, so sandstone a feature adds cannot be told
     * apart by block; the checks below find it by height and through the returned changed
     * positions.
     */
    private fun crystalCave() = CaveRegion("crystal_caves").cave(floor = sandstone, rock = sandstone)

    @Test
    fun pointedCrystalsClustersAndLargeCrystalPairs() {
        DeltaFeatures.init()
        val small = crystalCave()
        small.generate(configured("""{"type":"delta:pointed_crystal","config":{}}"""), class_2338(4, 10, 4))
        assertEquals(class_2350.field_11036, small[4, 10, 4].method_11654(PointedCrystalBlock.TIP_DIRECTION))

        val clusters = crystalCave()
        // A cluster config with density 1.5 and a column chance of 1.0; the returned set holds
        // every position the feature changed.
        val grown = clusters.generate(configured("""{"type":"delta:pointed_crystal_cluster","config":{"height":6,"radius":3,
            "max_stalagmite_stalactite_height_diff":2,"height_deviation":2,"block_layer_thickness":1,"density":1.5,"wetness":0.0,
            "chance_of_column_at_max_distance_from_center":1.0,"max_distance_from_edge_affecting_chance_of_column":1,
            "max_distance_from_center_affecting_height_bias":4}}"""), class_2338(8, 20, 8))
        // Only crystal blocks among the changed positions carry a tip direction, so the others are
        // filtered out before it is read.
        val directions = grown.filter { clusters[it].method_27852(DeltaBlocks.POINTED_CRYSTAL) }.map { clusters[it].method_11654(PointedCrystalBlock.TIP_DIRECTION) }
        // Both directions must occur, which shows the cluster placed crystals pointing opposite
        // ways.
        assertTrue(class_2350.field_11033 in directions && class_2350.field_11036 in directions)

        val pair = crystalCave()
        val cones = pair.generate(configured("""{"type":"delta:large_pointed_crystal","config":{"column_radius":3,"height_scale":1.0,
            "max_column_radius_to_cave_height_ratio":0.3,"stalactite_bluntness":0.5,"stalagmite_bluntness":0.5,"wind_speed":0.0,
            "min_radius_for_wind":4,"min_bluntness_for_wind":0.6}}"""), class_2338(8, 20, 8))
        // Crystal base grows down from the ceiling (y 31) and up from the floor (y 9), each ending in a pointed crystal.
        assertTrue(cones.any { it.method_10264() == 30 && pair[it] == sandstone } && cones.any { it.method_10264() == 10 && pair[it] == sandstone })
        // The neighbour on the side away from a crystal's tip is its base; exactly two crystals
        // rest on sandstone, one ending each of the two cones.
        assertEquals(2, cones.count { pair[it].method_27852(DeltaBlocks.POINTED_CRYSTAL) && pair[it.method_10093(pair[it].method_11654(PointedCrystalBlock.TIP_DIRECTION).method_10153())] == sandstone })
    }

    @Test
    fun theStructureFeaturePlacesATemplateCentredOnSupportedGround() {
        DeltaFeatures.init()
        val cave = CaveRegion("crystal_caves").cave()
        val bricks = class_2246.field_10056.method_9564()
        val id = class_2960.method_60655("delta", "test/hut")
        // Stores a 3 by 2 by 3 template under delta:test/hut whose bottom layer is nine brick
        // states at y 0, with the upper layer left empty.
        cave.world.method_8503().method_27727().put(id, class_3499(class_2382(3, 2, 3), (0..2).flatMap { x -> (0..2).map { z -> class_2338(x, 0, z) to bricks } }.toMap()))
        val feature = configured("""{"type":"delta:structure","config":{"structures":["delta:test/hut"],"processors":{"processors":[]}}}""")
        val placed = cave.generate(feature, class_2338(8, 10, 8))
        // The footprint is centred on the origin: with origin x 8 and z 8 and a width of 3, the
        // bricks cover 7 to 9 on both axes at the origin's height.
        assertEquals((7..9).flatMap { x -> (7..9).map { z -> class_2338(x, 10, z) } }.toSet(), placed)
        assertTrue(placed.all { cave[it] == bricks })
        // Over open air there is no support, and nothing is placed.
        assertTrue(cave.generate(feature, class_2338(8, 20, 8)).isEmpty())
        // With the clear-base check a block at the centre of the footprint stops it, however the template is turned.
        val cleared = configured("""{"type":"delta:structure","config":{"structures":["delta:test/hut"],"processors":{"processors":[]},
            "require_clear_base_area":true}}""")
        cave.fill(20..20, 10..10, 20..20, bricks)
        // Seeds 1 to 8 give the feature different random draws, and none of them may place while
        // the centre block is present.
        assertTrue((1L..8L).all { seed -> cave.generate(cleared, class_2338(20, 10, 20), seed).isEmpty() })
    }
}
