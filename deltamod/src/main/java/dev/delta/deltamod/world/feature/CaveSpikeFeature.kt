/*
 * Grows spikes in caves, either one spike from a ceiling or floor found near the origin or a
 * disc-shaped cluster of columns around it. method_13151 chooses the mode from cluster, finds
 * bases through CavePlacement.surface and passes each base to grow. grow checks the base, walks
 * outward through open, writable cells and writes the block states. The ice flag picks the icicle
 * block and its base check, allows ceilings only, and inverts the flag given to open and surface.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.CaveSpeleothemBlock

import kotlin.math.roundToInt
import kotlin.math.sqrt

import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2741
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_3486
import net.minecraft.class_5691
import net.minecraft.class_5821

class CaveSpikeFeature(private val ice: Boolean, private val cluster: Boolean) : class_3031<class_3111>(class_3111.field_24893) {
    override fun method_13151(context: class_5821<class_3111>): Boolean {
        val level = context.method_33652()
        val origin = context.method_33655()
        val placement = CavePlacement(level, level.method_23753(origin))
        // Nothing is placed unless the origin itself passes open; every later open and surface
        // call also passes a flag based on ice.
        if (!placement.open(origin, !ice)) return false
        val random = context.method_33654()
        if (!cluster) {
            val direction = if (random.method_43056()) class_2350.field_11036 else class_2350.field_11033
            // The single spike's base is searched for opposite to its growth direction, up to 12
            // blocks; if none is found, nothing is placed.
            val base = placement.surface(origin, direction.method_10153(), 12, true) ?: return false
            return grow(placement, base, direction, if (random.method_43057() < 0.2f) 2 else 1)
        }
        val radius = if (ice) 6 else 2 + random.method_43048(7)
        val density = 0.3f + random.method_43057() * 0.4f
        val maxHeight = if (ice) 3 + random.method_43048(3) else 1 + random.method_43048(4)
        var placed = false
        for (x in -radius..radius) for (z in -radius..radius) {
            val distance = sqrt((x * x + z * z).toDouble())
            // Cells beyond the radius are skipped, so square corners such as (radius, radius)
            // never grow; the density roll then thins the disc.
            if (distance > radius || random.method_43057() > density) continue
            // The chance falls toward the rim: with radius 4, a cell at distance 3.6 gets 0.1 +
            // 0.4 / 3 ≈ 0.23, while the centre's 0.1 + 4 / 3 is capped at 1.0.
            val edgeChance = (0.1 + (radius - distance) / 3.0).coerceAtMost(1.0)
            if (random.method_43058() > edgeChance) continue
            val column = origin.method_10069(x, 0, z)
            val ceiling = placement.surface(column, class_2350.field_11036, if (ice) 32 else 12, !ice)
            val floor = if (ice) null else placement.surface(column, class_2350.field_11033, 12, true)
            // Height drops by one block per eight of distance: with maxHeight 3, distance 4 and a
            // random term of 1, 3 - 0.5 + 1 - 1 = 2.5 rounds to 3, and never below 1.
            val height = (maxHeight - distance / 8.0 + random.method_43048(3) - 1).roundToInt().coerceAtLeast(1)
            // grow sits left of || so it always runs; placed || grow(...) would stop growing
            // columns after the first success.
            if (ceiling != null) placed = grow(placement, ceiling, class_2350.field_11033, height) || placed
            if (floor != null) placed = grow(placement, floor, class_2350.field_11036, (height + random.method_43048(3) - 1).coerceAtLeast(1)) || placed
        }
        return placed
    }

    /**
     * Returns false and writes nothing when the base fails its check or no cell beyond it is free.
     */
    private fun grow(placement: CavePlacement, base: class_2338, direction: class_2350, requestedHeight: Int): Boolean {
        if (ice && !placement.iceBase(base) || !ice && !placement.sulfurBase(base)) return false
        val positions = ArrayList<class_2338>()
        // At most 8 cells, and the walk stops at the first blocked cell, so a 3-block gap yields
        // at most 3.
        for (step in 1..requestedHeight.coerceAtMost(8)) {
            val pos = base.method_10079(direction, step)
            if (!placement.writable(pos) || !placement.open(pos, !ice)) break
            positions.add(pos)
        }
        if (positions.isEmpty()) return false
        // The sulfur base is replaced only once at least one spike cell is known, so failed
        // attempts leave it untouched.
        if (!ice) placement.set(base, CaveBlocks.SULFUR.method_9564())
        val block: CaveSpeleothemBlock = if (ice) CaveBlocks.ICICLE else CaveBlocks.SULFUR_SPIKE
        positions.forEachIndexed { index, pos ->
            val thickness = when (index) {
                positions.lastIndex -> class_5691.field_28065
                positions.lastIndex - 1 -> class_5691.field_28066
                0 -> class_5691.field_28068
                else -> class_5691.field_28067
            }
            var state = block.method_9564()
                .method_11657(class_2741.field_28062, direction)
                .method_11657(class_2741.field_28063, thickness)
                .method_11657(class_2741.field_12508, placement.level.method_8316(pos).method_15767(class_3486.field_15517))
            // Only states that have field_12493 receive it, and only the cell next to the base
            // sets it true.
            if (state.method_28498(class_2741.field_12493)) {
                state = state.method_11657(class_2741.field_12493, index == 0)
            }
            placement.set(pos, state)
        }
        return true
    }
}
