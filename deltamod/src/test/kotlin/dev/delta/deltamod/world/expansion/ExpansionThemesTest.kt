/*
 * Checks that the expansion registers its biome source codec and eighteen theme features, and how
 * groups of themes behave when placed in test caves. Each test builds a CaveRegion whose biome
 * function decides where a theme applies, takes a snapshot, runs the feature by seed and compares
 * the changed positions. Rock themes must commit inside one chunk or not at all. Aquatic themes
 * must register their basins so that the pool safety pass can seal a leak, and ecology themes must
 * repaint the floor of the whole chunk.
 */
package dev.delta.deltamod.world.expansion

import dev.delta.deltamod.world.CavePoolSafety
import dev.delta.deltamod.world.CaveRegion
import dev.delta.deltamod.world.Expansion
import dev.delta.deltamod.world.biome
import dev.delta.deltamod.world.inChunk
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.Optional

class ExpansionThemesTest {
    private val themes = listOf(
        "fossil_galleries", "root_warren", "honeycomb_burrows", "tidal_vaults", "redstone_rift", "basalt_cathedral",
        "saltspire_cave", "moonstone_cave", "cobalt_hollow", "mycotoxic_hollow", "jungle_canopy_cave", "bamboo_ravine",
        "blossom_grotto", "autumn_hollow", "ghostwood_cave", "hanging_gardens", "mirrorlake_cave", "lost_sanctuary",
    )

    @Suppress("UNCHECKED_CAST")
    private fun feature(theme: String): class_3031<class_3111> {
        Expansion.ready()
        return class_7923.field_41144.method_10223(class_2960.method_60655("delta", "${theme}_features")) as class_3031<class_3111>
    }

    @Test
    fun initRegistersTheBiomeSourceCodecAndTheEighteenThemes() {
        Expansion.ready()
        assertSame(CaveProvinceBiomeSource.CODEC, class_7923.field_41156.method_10223(class_2960.method_60655("delta", "cave_provinces")))
        for (theme in themes) {
            // Turns snake case into the class name; for example, fossil_galleries becomes
            // FossilGalleriesFeature.
            val name = theme.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Feature"
            assertEquals(name, feature(theme).javaClass.simpleName)
        }
    }

    @Test
    fun aRockFormationCommitsWholeInsideTheOriginChunkAndItsBiomeOrNotAtAll() {
        for (theme in listOf("fossil_galleries", "root_warren", "honeycomb_burrows", "redstone_rift", "basalt_cathedral", "saltspire_cave")) {
            // The theme owns the origin chunk only: a formation lands there and nowhere else.
            val cave = CaveRegion({ if (it.inChunk(0, 0)) biome(theme) else biome("lush_caves") })
            val before = cave.snapshot()
            // Twelve seeds are tried and at least one must place, so a seed that declines is not a
            // failure.
            assertTrue((0L until 12).any { cave.place(feature(theme), it) }, theme)
            val changed = cave.changesSince(before)
            // The feature must change more than ten blocks, all within chunk 0,0, which the theme
            // owns.
            assertTrue(changed.size > 10 && changed.all { it.inChunk(0, 0) }, theme)
            // A 5x5 patch of the theme has floors but no room: no formation block is written.
            val patch = CaveRegion({ if (it.method_10263() in 5..9 && it.method_10260() in 5..9) biome(theme) else biome("lush_caves") })
            val empty = patch.snapshot()
            // Places from the patch's centre, x 7 and z 7, once for each of the twelve seeds.
            for (seed in 0L until 12) patch.place(feature(theme), seed, class_2338(7, 0, 7))
            // Only the honey patches of the burrows' nature step may be laid there.
            assertTrue(patch.changesSince(empty).all { patch.region.method_8320(it).method_27852(class_2246.field_21211) }, theme)
        }
    }

    @Test
    fun aquaticThemesPlaceAndTheirBasinsAreFilledAndRegisteredForPoolSafety() {
        for (theme in listOf("moonstone_cave", "hanging_gardens", "lost_sanctuary", "tidal_vaults", "mirrorlake_cave")) {
            val cave = CaveRegion({ biome(theme) })
            val before = cave.snapshot()
            // Tries eight seeds, at least one of which must place.
            assertTrue((0L until 8).any { cave.place(feature(theme), it) }, theme)
            val changed = cave.changesSince(before)
            assertTrue(changed.isNotEmpty(), theme)
            val water = changed.filter { cave.region.method_8320(it).method_27852(class_2246.field_10382) }
            // These three themes must place without any water.
            if (theme == "moonstone_cave" || theme == "hanging_gardens" || theme == "lost_sanctuary") {
                assertTrue(water.isEmpty(), theme)
                continue
            }
            // The remaining two themes fill basins of more than 100 water cells.
            assertTrue(water.size > 100, theme)
            // A hole under one source is sealed with the pool's lining when its chunk finishes.
            val leak = water.first { cave.region.method_8320(it.method_10074()).method_26227().method_15769() }
            cave.chunkAt(leak).method_12010(leak.method_10074(), class_2246.field_10124.method_9564(), false)
            // Exactly one source is exposed by the removed block, and it is sealed.
            assertEquals(1, CavePoolSafety.finish(cave.region, cave.chunkAt(leak)), theme)
            // The lining differs by theme: tidal vaults use one block, and mirrorlake cave uses
            // the other.
            val lining = if (theme == "tidal_vaults") class_2246.field_10135 else class_2246.field_28896
            assertSame(lining, cave.region.method_8320(leak).method_26204(), theme)
        }
        // Honeycomb nature lays honey patches into the floor.
        val cave = CaveRegion({ biome("honeycomb_burrows") })
        // Builds the feature context by hand with random seed 3 and origin x 8, y 0, z 8, so the
        // nature step is called directly rather than through a theme feature.
        val context = class_5821(Optional.empty(), cave.region, net.minecraft.class_2794(), class_5819.method_43049(3), class_2338(8, 0, 8), class_3111.field_13603)
        assertTrue(HoneycombBurrowsNature.place(context))
        // Honey must appear at y -1, the floor layer.
        assertTrue(cave.snapshot().any { (pos, state) -> pos.method_10264() == -1 && state.method_27852(class_2246.field_21211) })
    }

    @Test
    fun ecologyThemesRepaintEveryFloorAndDecorateTheChunk() {
        for (theme in listOf("cobalt_hollow", "mycotoxic_hollow", "jungle_canopy_cave", "bamboo_ravine", "blossom_grotto", "ghostwood_cave", "autumn_hollow")) {
            val cave = CaveRegion({ biome(theme) })
            val before = cave.snapshot()
            // Seed 5 must place for every ecology theme.
            assertTrue(cave.place(feature(theme), 5), theme)
            val changed = cave.changesSince(before)
            assertTrue(changed.all { it.inChunk(0, 0) }, theme)
            // Every one of the 256 floor cells at y -1 must differ from the region's stone.
            for (x in 0..15) for (z in 0..15) assertNotEquals(CaveRegion.STONE, cave.region.method_8320(class_2338(x, -1, z)), theme)
            // More than 20 changes at y 0 and above count as decoration over the floor.
            assertTrue(changed.count { it.method_10264() >= 0 } > 20, theme)
        }
        // Outside its biomes a theme does nothing.
        val elsewhere = CaveRegion({ biome("lush_caves") })
        // In lush caves the feature reports that it placed nothing.
        assertFalse(elsewhere.place(feature("blossom_grotto"), 5))
    }
}
