/*
 * Sinks a short, slanted trench of vertical columns into natural cave floor, fills each column
 * below its top with two block states, and caps it with brittle ice. It first samples a rotated,
 * bowed strip of candidate columns. It then keeps discarding columns whose walls would touch
 * anything but writable solid blocks, because removing one column turns the wall it shared with
 * its neighbours into new boundary. Blocks are written only after the surviving columns pass a
 * final check.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.blocks.CaveBlocks
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2741
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_5281
import net.minecraft.class_5821
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A narrow, meandering crevasse sunk into the cave floor and capped with brittle ice.
 */
class IceCaveCrevasseFeature : class_3031<class_3111>(class_3111.field_24893) {
    override fun method_13151(context: class_5821<class_3111>): Boolean {
        val world = context.method_33652()
        val origin = context.method_33655()
        val placement = CavePlacement(world, world.method_23753(origin))
        if (!placement.natural(origin) || !placement.open(origin.method_10084())) return false

        val random = context.method_33654()
        // Length is 10–16 steps, half-width 1–3 and depth 6–10; shelf is 4–6 but at most depth-2,
        // so depth 6 caps it at 4.
        val length = 10 + random.method_43048(7)
        val halfWidth = 1 + random.method_43048(3)
        val depth = 6 + random.method_43048(5)
        val shelf = min(depth - 2, 4 + random.method_43048(3))
        // Heading is a random angle in radians, and bow in [-1, 1) sets how far the middle of the
        // strip bends sideways.
        val heading = random.method_43058() * PI * 2.0
        val bow = (random.method_43058() - 0.5) * 2.0

        val surface = LinkedHashSet<class_2338>()
        for (step in 0 until length) {
            val along = step - length / 2.0
            // The sideways bend peaks mid-strip: with length 12 and bow 0.8, step 6 shifts by 0.8
            // and step 0 by 0.
            val wiggle = sin(step.toDouble() / length * PI) * bow
            // Stays slender at the ends so it reads as a slash, not a hole.
            val taper = sin((step + 1.0) / (length + 1) * PI)
            val extent = max(0, (halfWidth * taper).roundToInt())
            for (side in -extent..extent) {
                // Rotates the local (along, across) offset by heading; after rounding, several
                // offsets can land on one column, and the set keeps it once.
                val alongWorld = cos(heading) * along - sin(heading) * (side + wiggle)
                val acrossWorld = sin(heading) * along + cos(heading) * (side + wiggle)
                val column = origin.method_10069(
                    alongWorld.roundToInt(), 0, acrossWorld.roundToInt(),
                )
                // The column needs open air above it and natural rock all the way down.
                if (!placement.open(column.method_10084())) continue
                if ((0 until depth).any { !placement.natural(column.method_10087(it)) }) continue
                surface.add(column)
            }
        }
        if (surface.size < 10) return false

        // Drop columns whose surrounding shell is not solid rock until every remaining
        // column is sealed; give up once too few columns are left.
        val inside = LinkedHashSet<class_2338>()
        while (true) {
            inside.clear()
            // Rebuilt on every pass so that blocks of discarded columns count as boundary again.
            for (column in surface) for (layer in 0 until depth) inside.add(column.method_10087(layer))
            // isColumnSealed only reads the world, so nothing is written before the fill loop;
            // each pass either removes at least one column or exits, so the loop ends.
            val leaks = surface.filterNot { column ->
                isColumnSealed(depth, inside, placement, world, column)
            }
            if (leaks.isEmpty()) break
            surface.removeAll(leaks.toSet())
            if (surface.size < 10) return false
        }
        if (surface.any { column ->
                !(placement.open(column.method_10084()) &&
                    isColumnSealed(depth, inside, placement, world, column))
            }
        ) return false
        if (inside.any { !placement.natural(it) }) return false

        for (column in surface) {
            for (layer in 1 until depth) {
                // The lowest shelf layers get field_10382 and the layers above get field_10543;
                // with depth 8 and shelf 5, layers 3–7 take the first and layers 1–2 the second.
                // Layer 0 is left for the lid.
                val fill = if (layer >= depth - shelf) class_2246.field_10382.method_9564()
                else class_2246.field_10543.method_9564()
                placement.set(column.method_10087(layer), fill)
            }
            // Brittle ice lid on top of each column.
            placement.set(
                column,
                CaveBlocks.BRITTLE_ICE.method_9564().method_11657(class_2741.field_12497, 0),
            )
        }
        return true
    }

    /**
     * Returns true when every face of the column's blocks touches another carved block, the open
     * top of layer 0, or a writable block whose state passes method_26234.
     */
    private fun isColumnSealed(
        depth: Int,
        inside: LinkedHashSet<class_2338>,
        placement: CavePlacement,
        world: class_5281,
        column: class_2338,
    ): Boolean {
        for (layer in 0 until depth) {
            val block = column.method_10087(layer)
            for (side in class_2350.values()) {
                val neighbour = block.method_10093(side)
                // Faces shared with other carved blocks, including those of neighbouring columns,
                // are interior and need no wall.
                if (neighbour in inside) continue
                // The top of each column faces the open cave. Every other boundary must be
                // writable solid rock.
                if (side == class_2350.field_11036 && layer == 0) continue
                if (!placement.writable(neighbour)) return false
                if (!world.method_8320(neighbour).method_26234(world, neighbour)) return false
            }
        }
        return true
    }
}
