/*
 * Runs the themed cave features in generated cave chunks. Each feature must be deterministic for a
 * seed and stay inside its chunk, and the pool and plant safety passes must repair what a later
 * change left exposed. initAll registers every feature holder first, because configured looks
 * features up by id. The second test edits the chunk after generation, then calls the two finish
 * passes in order and checks the counts they return.
 */
package dev.delta.deltamod.world

import net.minecraft.class_2246
import net.minecraft.class_2320
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2741
import net.minecraft.class_2756
import net.minecraft.class_2806
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GenerationRulesTest {
    private val origin = class_2338(5, 20, 7)

    private fun initAll() {
        listOf(BioshroomCaveFeatures::init, RedwoodCaveFeatures::init, NetherCaveFeatures::init, DazzlingCaveFeatures::init,
            AmberDunesCaveFeatures::init, SwampCaveFeatures::init, RockyDesertCaveFeatures::init, SpringCaveFeatures::init,
            SearedCaveFeatures::init).forEach { it() }
    }

    @Test
    fun theSameSeedGivesTheSameChunkAndNothingIsWrittenOutsideIt() {
        initAll()
        for ((id, biome) in listOf("amber_dunes_cave_features" to "amber_dunes_cave", "bioshroom_cave_grove" to "bioshroom_caves",
            "redwood_cave_grove" to "redwood_caves", "nether_cave_features" to "volcanic_cave", "dazzling_cave_features" to "dazzling_cave",
            "swamp_cave_features" to "swamp_cave", "rocky_desert_cave_features" to "rocky_desert_caves",
            "spring_cave_features" to "spring_cave", "seared_cave_features" to "seared_cave")) {
            val feature = configured("""{"type":"delta:$id","config":{}}""")
            // Two separate regions for the same biome, so the second run cannot see anything the
            // first one wrote.
            val first = CaveRegion(biome).cave()
            val second = CaveRegion(biome).cave()
            val changed = first.generate(feature, origin, 42)
            // Both runs use seed 42, so the changed positions must match, and, checked next, so
            // must the states at them.
            assertEquals(changed, second.generate(feature, origin, 42), id)
            assertTrue(changed.all { first[it] == second[it] }, id)
            // A feature that wrote nothing would pass the other checks trivially, so a non-empty
            // result is required, all of it within chunk 0,0.
            assertTrue(changed.isNotEmpty() && changed.all { it.inChunk(0, 0) }, id)
        }
        // Outside the grandunderground dimension nothing is placed.
        assertTrue(CaveRegion("swamp_cave", dimension = "elsewhere").cave().generate(configured("""{"type":"delta:swamp_cave_features","config":{}}"""), origin).isEmpty())
    }

    @Test
    fun poolsAndDoublePlantsLeftByFeaturesAreMadeSafeWhenTheChunkFinishes() {
        initAll()
        val cave = CaveRegion("swamp_cave").cave()
        val changed = cave.generate(configured("""{"type":"delta:swamp_cave_features","config":{}}"""), origin)
        val chunk = cave.center
        // A later pass opens the rim beside one pool cell and takes the ground from under one two-block plant.
        val water = changed.filter { cave[it].method_27852(class_2246.field_10382) }
        // Picks the first water cell that has a neighbour, in the listed directions, that lies in
        // the chunk, is not water and has an open block above it; that neighbour becomes the
        // opened rim.
        val (cell, rim) = water.flatMap { w -> class_2350.class_2353.field_11062.map { w to w.method_10093(it) } }
            .first { (_, n) -> n.inChunk(0, 0) && !cave[n].method_27852(class_2246.field_10382) && cave[n.method_10084()].method_26215() }
        chunk.method_12010(rim, class_2246.field_10124.method_9564(), false)
        // Picks the half of a two-block plant whose property value marks the part standing on the
        // ground; the block under it is removed next.
        val plant = changed.first { cave[it].method_26204() is class_2320 && cave[it].method_11654(class_2741.field_12533) == class_2756.field_12607 }
        chunk.method_12010(plant.method_10074(), class_2246.field_10124.method_9564(), false)

        // Exactly the sources now beside the opening are sealed with the pool's mud; the rest stay water.
        val opened = setOf(rim, plant.method_10074())
        // Water cells with a neighbour among the two opened positions, using the same directions
        // as above.
        val exposed = water.filter { w -> class_2350.class_2353.field_11062.any { w.method_10093(it) in opened } }
        chunk.setStatus(class_2806.field_44633)
        // finish returns the number of cells it sealed, which must equal the exposed count
        // exactly.
        assertEquals(exposed.size, CavePoolSafety.finish(cave.region, chunk))
        assertTrue(cell in exposed && exposed.all { cave[it].method_27852(class_2246.field_37576) })
        assertTrue(water.filter { it !in exposed }.all { cave[it].method_27852(class_2246.field_10382) })
        // Both halves of the unsupported plant are removed, which gives a count of 2.
        assertEquals(2, CavePlantSafety.finish(cave.region, chunk))
        assertTrue(cave[plant].method_26215() && cave[plant.method_10084()].method_26215())
    }
}
