/*
 * One half of a large pointed crystal pair: a cone of crystal base rising from a floor (stalagmite) or hanging from a
 * ceiling (stalactite), with a pointed crystal at its tip. Each column of the round footprint is as long as
 * PointedCrystalUtils.getCrystalHeight gives for its distance from the axis, and the wind shifts each block sideways by
 * its height. The root starts in the open block next to the surface and is first moved back into the rock.
 */
package dev.delta.deltamod.world.generation

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.world.feature.LargePointedCrystalConfiguration
import kotlin.math.sqrt
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_5281
import net.minecraft.class_5819

class LargePointedCrystal(
    private var root: class_2338,
    private val isStalagmite: Boolean,
    private var radius: Int,
    private val bluntness: Float,
    private val scale: Float,
) {
    private val direction = if (isStalagmite) class_2350.field_11036 else class_2350.field_11033

    /** Wide and blunt enough to lean in the wind. */
    fun isSuitableForWind(config: LargePointedCrystalConfiguration): Boolean =
        radius >= config.minRadiusForWind && bluntness >= config.minBluntnessForWind

    /**
     * Steps the root back into the rock, at most the cone's own length, until the circle of its base (shifted by the
     * wind) is mostly embedded in stone. Where no step works the radius shrinks by one and the search starts again; a
     * radius that reaches 0 gives false and nothing should be placed.
     */
    fun moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(level: class_5281, wind: WindOffsetter): Boolean {
        while (radius > 0) {
            val cursor = root.method_25503()
            for (step in 0..columnLength(0.0).coerceAtLeast(1)) {
                if (PointedCrystalUtils.isCircleMostlyEmbeddedInStone(level, wind.offset(cursor), radius)) {
                    root = cursor.method_10062()
                    return true
                }
                cursor.method_10098(direction.method_10153())
            }
            radius--
        }
        return false
    }

    /**
     * Fills each column from the root outwards: rock it starts in is kept, open blocks (air or water) become crystal
     * base, and the column stops at the first rock after open space. The central column ends in a pointed crystal.
     */
    fun placeBlocks(level: class_5281, random: class_5819, wind: WindOffsetter) {
        for (dx in -radius..radius) for (dz in -radius..radius) {
            val distance = sqrt((dx * dx + dz * dz).toDouble())
            if (distance > radius) continue
            val exact = PointedCrystalUtils.getCrystalHeight(distance, radius.toDouble(), scale.toDouble(), bluntness.toDouble())
            // The fraction of the height becomes one more block with the same chance.
            val length = exact.toInt() + if (random.method_43058() < exact - exact.toInt()) 1 else 0
            var open = false
            var last: class_2338? = null
            for (step in 0 until length) {
                val pos = wind.offset(root.method_10069(dx, 0, dz).method_10079(direction, step))
                if (!PointedCrystalUtils.isEmptyOrWater(level, pos)) {
                    if (open) break
                    continue
                }
                open = true
                level.method_8652(pos, DeltaBlocks.DESERT_SANDSTONE.method_9564(), 2)
                last = pos
            }
            if (dx == 0 && dz == 0 && last != null) {
                val tip = last.method_10093(direction)
                if (PointedCrystalUtils.isEmptyOrWater(level, tip)) {
                    val room = PointedCrystalUtils.isEmptyOrWater(level, tip.method_10093(direction))
                    PointedCrystalUtils.growPointedCrystal(level, tip, direction, if (room) 1 + random.method_43048(2) else 1, false)
                }
            }
        }
    }

    /** The length of a column at that distance from the axis, rounded down. */
    private fun columnLength(distance: Double): Int =
        PointedCrystalUtils.getCrystalHeight(distance, radius.toDouble(), scale.toDouble(), bluntness.toDouble()).toInt()
}
