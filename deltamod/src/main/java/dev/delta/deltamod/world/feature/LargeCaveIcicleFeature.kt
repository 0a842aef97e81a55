/*
 * Takes an open origin, finds ceiling and floor surfaces within 64 blocks of it, then hangs a cone
 * of field_10225 from the ceiling and raises a shorter one from the floor. Both cones are sized
 * from the gap between the two surfaces. Each cone fills only open positions and succeeds if it
 * sets at least one block.
 */
package dev.delta.deltamod.world.feature

import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_5819
import net.minecraft.class_5821
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A thick ice cone hanging from the cave ceiling, with a shorter one rising from the floor
 * below it.
 */
class LargeCaveIcicleFeature : class_3031<class_3111>(class_3111.field_24893) {
    override fun method_13151(context: class_5821<class_3111>): Boolean {
        val world = context.method_33652()
        val origin = context.method_33655()
        val placement = CavePlacement(world, world.method_23753(origin))
        if (!placement.open(origin)) return false

        // Both the ceiling and the floor must lie within 64 blocks of the origin.
        val ceiling = placement.surface(origin, class_2350.field_11036, 64) ?: return false
        val floor = placement.surface(origin, class_2350.field_11033, 64) ?: return false
        // Counts the blocks between the two surfaces: a ceiling at y 80 and a floor at y 60 give
        // 19, so girth is 6 and radius is 3–6.
        val height = ceiling.method_10264() - floor.method_10264() - 1
        if (height < 10) return false

        // The largest radius grows with the gap, up to 12.
        val girth = min(12, (height * 0.33f).toInt())
        if (girth < 3) return false

        val random = context.method_33654()
        val radius = 3 + random.method_43048(girth - 2)
        // Each cone is at most half the gap long.
        val coverage = 0.4f + random.method_43057() * 1.6f
        // Radius 4 with coverage 1.0 gives 12, which is capped to 9 for height 19; the floor cone
        // is then 7 long.
        val downLength = min(height / 2, max(4, (radius * coverage * 3f).toInt()))
        val upLength = min(height / 2, max(3, downLength - 2))

        var placed = false
        // The cone call comes before the || so that the floor cone is still built after the
        // ceiling cone succeeds.
        placed = cone(placement, ceiling, class_2350.field_11033, radius, downLength, random) || placed
        placed = cone(placement, floor, class_2350.field_11036, radius, upLength, random) || placed
        return placed
    }

    private fun cone(
        placement: CavePlacement,
        base: class_2338,
        direction: class_2350,
        radius: Int,
        length: Int,
        random: class_5819,
    ): Boolean {
        // The rock around the base must be natural on every horizontal side.
        for (side in class_2350.class_2353.field_11062) {
            // Probe points sit radius/2 out from the base, at least 1, in each of the four
            // horizontal directions.
            if (!placement.natural(base.method_10079(side, max(1, radius / 2)))) return false
        }
        // A slight random lean.
        val leanX = (random.method_43058() - 0.5) * 0.12
        val leanZ = (random.method_43058() - 0.5) * 0.12
        var placed = false
        for (step in 1..length) {
            // Dividing by length+1 keeps progress below 1, so even the last step keeps some width
            // before the 0.45 floor applies.
            val progress = step.toDouble() / (length + 1)
            // Narrows toward the point, but never below 0.45.
            val thisRadius = max(0.45, radius * (1.0 - progress) * (1.0 - progress * 0.25))
            val centre = base.method_10079(direction, step).method_10069(
                (leanX * step).roundToInt(), 0, (leanZ * step).roundToInt(),
            )
            // Scans a square one block wider than the radius and keeps only the disc inside it; a
            // radius of 0.45 still keeps the centre.
            val potential = thisRadius.toInt() + 1
            for (dx in -potential..potential) for (dz in -potential..potential) {
                if (dx * dx + dz * dz > thisRadius * thisRadius) continue
                val place = centre.method_10069(dx, 0, dz)
                if (!placement.open(place)) continue
                placed = placement.set(place, class_2246.field_10225.method_9564()) || placed
            }
        }
        return placed
    }
}
