/*
 * Sinks a small water pool into the sulfur floor found below the origin. The pool is an ellipse of one-deep water cells
 * set into the floor; its bed is sulfur, with potent sulfur over magma under the centre and under about a quarter of
 * the other cells, so those erupt as PotentSulfurBlock describes. Every cell, its bed, the magma below and the rim around
 * it must pass CavePlacement before anything is written. The pool is then handed to CavePoolSafety and its water is
 * scheduled to flow.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.PotentSulfurBlock
import dev.delta.deltamod.blocks.PotentSulfurState
import dev.delta.deltamod.world.CavePoolSafety
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_3612
import net.minecraft.class_5321
import net.minecraft.class_5821
import net.minecraft.class_7924

class SulfurCavePoolFeature : class_3031<class_3111>(class_3111.field_24893) {
    override fun method_13151(context: class_5821<class_3111>): Boolean {
        val level = context.method_33652()
        val origin = context.method_33655()
        val placement = CavePlacement(level, level.method_23753(origin))
        val floor = placement.surface(origin, class_2350.field_11033, 12) ?: return false
        if (!placement.sulfurBase(floor)) return false

        val random = context.method_33654()
        val radiusX = 1 + random.method_43048(2)
        val radiusZ = 1 + random.method_43048(2)
        val cells = LinkedHashSet<class_2338>()
        for (dx in -radiusX..radiusX) for (dz in -radiusZ..radiusZ) {
            if (dx * dx * radiusZ * radiusZ + dz * dz * radiusX * radiusX <= radiusX * radiusX * radiusZ * radiusZ) {
                cells.add(floor.method_10069(dx, 0, dz))
            }
        }
        // Each cell replaces sulfur floor that has open cave above it and natural rock for the bed and the magma.
        for (cell in cells) {
            if (!placement.sulfurBase(cell) || !placement.open(cell.method_10084())
                || !placement.natural(cell.method_10074()) || !placement.natural(cell.method_10087(2))) return false
            for (side in class_2350.class_2353.field_11062) {
                val rim = cell.method_10093(side)
                if (rim !in cells && !placement.sulfurBase(rim)) return false
            }
        }

        val potent = CaveBlocks.POTENT_SULFUR.method_9564().method_11657(PotentSulfurBlock.STATE, PotentSulfurState.DORMANT)
        for (cell in cells) {
            if (cell == floor || random.method_43057() < 0.25f) {
                placement.set(cell.method_10087(2), class_2246.field_10092.method_9564())
                placement.set(cell.method_10074(), potent)
            } else {
                placement.set(cell.method_10074(), CaveBlocks.SULFUR.method_9564())
            }
            placement.set(cell, class_2246.field_10382.method_9564())
        }
        CavePoolSafety.register(level, cells, class_3612.field_15910, CaveBlocks.SULFUR.method_9564(), setOf(SULFUR_CAVES))
        for (cell in cells) level.method_39281(cell, class_3612.field_15910, class_3612.field_15910.method_15789(level))
        return true
    }

    private companion object {
        val SULFUR_CAVES = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", "sulfur_caves"))
    }
}
