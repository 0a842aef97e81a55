/*
 * Builds rings of ULTRA_PORTAL_FRAME blocks, uses EYE_OF_STAKATAKA on them, and checks when the
 * inside fills with ULTRA_PORTAL panes and when it empties. ring and inside share one layout: a
 * 4-wide, 5-tall rectangle from a lowest corner, upright along x or z, with the 2 by 3 inside left
 * open. ring returns frame positions in building order, so first() is always the corner itself.
 * The eye tests light every frame, set one back to unlit and use the eye on it, so that eye
 * completes the ring; refreshChunk is checked as a way to fill rings in a chunk without any eye.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_1923
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2818
import net.minecraft.class_3218
import net.minecraft.class_9062
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class UltraPortalFrameTest {
    private val frame = DeltaBlocks.ULTRA_PORTAL_FRAME
    private val x = class_2350.class_2351.field_11048
    private val z = class_2350.class_2351.field_11051

    /** The positions 2 wide and 3 tall inside a ring at [corner] (its lowest corner), upright along [axis]. */
    private fun inside(corner: class_2338, axis: class_2350.class_2351): List<class_2338> =
        (1..2).flatMap { a -> (1..3).map { h -> if (axis == x) corner.method_10069(a, h, 0) else corner.method_10069(0, h, a) } }

    /** Places the frames of that ring, lit or not, and returns them. */
    private fun ring(world: class_3218, corner: class_2338, axis: class_2350.class_2351, lit: Boolean): List<class_2338> {
        // a 0..3 and h 0..4 give 20 positions; taking out the 6 inside leaves 14 frames.
        val frames = (0..3).flatMap { a -> (0..4).map { h -> if (axis == x) corner.method_10069(a, h, 0) else corner.method_10069(0, h, a) } }
            .filter { it !in inside(corner, axis) }
        frames.forEach { world.method_8501(it, frame.method_9564().method_11657(UltraPortalFrameBlock.LIT, lit)) }
        return frames
    }

    private fun eye(world: class_3218, pos: class_2338, stack: class_1799): class_9062 =
        frame.method_55765(stack, world.method_8320(pos), world, pos, world.player(), class_1268.field_5808, hit(pos, class_2350.field_11035))

    private fun isPane(world: class_3218, pos: class_2338, axis: class_2350.class_2351) =
        world.method_8320(pos) == DeltaBlocks.ULTRA_PORTAL.method_9564().method_11657(UltraPortalBlock.AXIS, axis)

    @Test
    fun theEyeLightsAFrameAndTheLastOfAClosedRingFillsItWithPanes() {
        val world = standInWorld()
        val corner = class_2338(0, 64, 0)
        val frames = ring(world, corner, x, lit = true)
        val last = frames.first()
        // The ring is built lit, then its corner is set back unlit so the eye on it can complete
        // the ring.
        world.method_8501(last, frame.method_9564())
        val stack = class_1799(DeltaItems.EYE_OF_STAKATAKA, 2)
        assertEquals(class_9062.field_47729, eye(world, last, stack))
        // One eye is taken from the stack of 2.
        assertEquals(1, stack.method_7947())
        assertTrue(world.method_8320(last).method_11654(UltraPortalFrameBlock.LIT))
        assertTrue(inside(corner, x).all { isPane(world, it, x) })
        // A lit frame takes no second eye.
        assertEquals(class_9062.field_47731, eye(world, last, stack))
        // The lit frame returns field_47731 and the stack stays at 1.
        assertEquals(1, stack.method_7947())
    }

    @Test
    fun breakingAFrameOfAFilledRingTakesAllItsPanes() {
        val world = standInWorld()
        val corner = class_2338(0, 64, 0)
        val last = ring(world, corner, x, lit = true).first()
        world.method_8501(last, frame.method_9564())
        eye(world, last, class_1799(DeltaItems.EYE_OF_STAKATAKA, 1))
        // corner + (0, 2, 0) is a frame in the ring's first column; removing it with method_22352
        // must clear all six panes.
        world.method_22352(corner.method_10069(0, 2, 0), false)
        assertTrue(inside(corner, x).all { world.method_8320(it).method_26215() })
    }

    @Test
    fun aRingWithAnUnlitFrameOrAGapGetsNoPanes() {
        val world = standInWorld()
        val unlit = ring(world, class_2338(0, 64, 0), x, lit = false)
        // Every frame is unlit, so the eye on unlit[0] leaves the ring incomplete.
        eye(world, unlit[0], class_1799(DeltaItems.EYE_OF_STAKATAKA, 1))
        assertFalse(inside(class_2338(0, 64, 0), x).any { isPane(world, it, x) })
        val gap = ring(world, class_2338(10, 64, 0), x, lit = true)
        // (10, 66, 0) is corner + (0, 2, 0) of the second ring, so a gap is made before the eye is
        // used.
        world.method_22352(class_2338(10, 66, 0), false)
        world.method_8501(gap.first(), frame.method_9564())
        eye(world, gap.first(), class_1799(DeltaItems.EYE_OF_STAKATAKA, 1))
        assertFalse(inside(class_2338(10, 64, 0), x).any { isPane(world, it, x) })
    }

    @Test
    fun theChunkRescanFillsTheLitRingsOfTheChunk() {
        val world = standInWorld()
        // Both rings run along z: the first at x 2, inside z 3 to 4, within chunk (0, 0); the
        // second at x 18, outside it.
        ring(world, class_2338(2, 64, 2), z, lit = true)
        ring(world, class_2338(18, 64, 2), z, lit = true)
        // A new class_2818 for class_1923(0, 0) is passed in; the ring at x 18 must stay empty, so
        // only rings in that chunk are filled.
        UltraPortalFrameBlock.refreshChunk(world, class_2818(world, class_1923(0, 0)))
        assertTrue(inside(class_2338(2, 64, 2), z).all { isPane(world, it, z) })
        assertFalse(inside(class_2338(18, 64, 2), z).any { isPane(world, it, z) })
    }
}
