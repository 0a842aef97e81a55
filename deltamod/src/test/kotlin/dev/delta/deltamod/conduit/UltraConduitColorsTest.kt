/*
 * Checks UltraConduitColors: five distinct tiers with out-of-range indices clamped to the ends, a
 * repeatable colorAt sequence for seed 42, blend clamped at both ends of its factor, and nearest
 * snapping a colour to a palette entry.
 */
package dev.delta.deltamod.conduit

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class UltraConduitColorsTest {
    private val tiers = (0..4).map(UltraConduitColors::tier)

    @Test
    fun tiersSequenceBlendAndNearest() {
        assertEquals(5, tiers.toSet().size)
        assertEquals(tiers[0], UltraConduitColors.tier(-3))
        assertEquals(tiers[4], UltraConduitColors.tier(99))
        val sequence = (-10L until 20L).map { UltraConduitColors.colorAt(42L, it) }
        // Counting from step -10, every run of five steps uses all five tiers.
        sequence.chunked(5).forEach { assertEquals(tiers.toSet(), it.toSet()) }
        sequence.zipWithNext().forEach { (a, b) -> assertNotEquals(a, b) }
        assertEquals(sequence, (-10L until 20L).map { UltraConduitColors.colorAt(42L, it) })
        assertEquals(0x4A9FFF, UltraConduitColors.blend(0x4A9FFF, 0x40D7DD, -1.0))
        assertEquals(0x40D7DD, UltraConduitColors.blend(0x4A9FFF, 0x40D7DD, 2.0))
        // Halfway between the red bytes 0x4A (74) and 0x40 (64) gives 69.
        assertEquals(69, UltraConduitColors.blend(0x4A9FFF, 0x40D7DD, 0.5) ushr 16)
        assertEquals(0xF05A64, UltraConduitColors.nearest(0xFF0000))
        assertEquals(0x60D977, UltraConduitColors.nearest(0x60D977))
    }
}
