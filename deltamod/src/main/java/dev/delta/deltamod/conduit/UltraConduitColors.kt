/*
 * Maps network levels to five fixed colours and produces an endless seeded colour sequence in
 * which every block of five segments holds each tier once. colorAt draws each block's order from
 * shuffled and patches the boundary with the previous block, blend eases between two packed
 * colours, and nearest snaps any RGB back to a tier.
 */
package dev.delta.deltamod.conduit

import java.util.Random
import kotlin.math.roundToInt

/** The Ultra Conduit's colour logic. */
object UltraConduitColors {
    /** The network tier colours: blue, cyan, green, red and purple. */
    private val colors = intArrayOf(0x4A9FFF, 0x40D7DD, 0x60D977, 0xF05A64, 0x8D75F0)

    /** Ticks a blend between two adjacent colours takes. */
    const val FADE_TICKS = 80L

    /** Colour for a network [level], clamped to the five defined tiers. */
    fun tier(level: Int): Int = colors[level.coerceIn(colors.indices)]

    /**
     * The colour at [segment] of the endless sequence keyed by [seed]. Every run of five
     * segments is its own deterministic shuffle of all five tiers.
     */
    fun colorAt(seed: Long, segment: Long): Int {
        // floorDiv keeps negative segments consistent: segment -1 falls in cycle -1 at slot 4, not
        // in cycle 0.
        val cycle = Math.floorDiv(segment, colors.size.toLong())
        val order = shuffled(seed, cycle)
        // A single five-colour shuffle can legally wrap from slot 4 to slot 0 with the
        // same colour. Correct only that seam so every cycle has five real transitions.
        if (order[0] == shuffled(seed, cycle - 1L).last()) {
            // Swapping slots 0 and 1 keeps all five tiers in the cycle. The previous cycle's own
            // swap never touches its slot 4, so the comparison sees that cycle's real last colour.
            val old = order[0]
            order[0] = order[1]
            order[1] = old
        }
        return order[Math.floorMod(segment, colors.size.toLong()).toInt()]
    }

    /** A tiny exact permutation of the five tiers, keyed independently for every cycle. */
    private fun shuffled(seed: Long, cycle: Long): IntArray {
        val random = Random(seed xor (cycle * -0x61C8864680B583EB))
        // Shuffles a copy, so the shared tier array keeps its defined order and colorAt may swap
        // the result in place.
        val order = colors.copyOf()
        for (i in order.lastIndex downTo 1) {
            val j = random.nextInt(i + 1)
            val old = order[i]
            order[i] = order[j]
            order[j] = old
        }
        return order
    }

    /** Smoothstep-eased RGB blend of two packed 0xRRGGBB colours, [progress] clamped to `[0, 1]`. */
    fun blend(from: Int, to: Int, progress: Double): Int {
        // Smoothstep on the clamped progress; for example, 0.25 gives 0.0625 * 2.5 = 0.15625.
        val t = progress.coerceIn(0.0, 1.0).let { it * it * (3 - 2 * it) }
        fun channel(shift: Int): Int {
            val a = from ushr shift and 0xFF
            val b = to ushr shift and 0xFF
            // Only the low 24 bits are rebuilt. Red channels 0x4A (74) and 0x40 (64) at t = 0.5
            // give 74 - 10 * 0.5 = 69.
            val value = (a + (b - a) * t).roundToInt()
            return value shl shift
        }
        return channel(16) or channel(8) or channel(0)
    }

    /** The defined tier with the least squared RGB distance from [rgb]. */
    fun nearest(rgb: Int): Int = colors.minBy { candidate ->
        val r = (candidate ushr 16 and 0xFF) - (rgb ushr 16 and 0xFF)
        val g = (candidate ushr 8 and 0xFF) - (rgb ushr 8 and 0xFF)
        val b = (candidate and 0xFF) - (rgb and 0xFF)
        r * r + g * g + b * b
    }
}
