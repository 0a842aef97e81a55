/*
 * Checks the forest sand's item use. Each use of the first item moves the MARKED variant on by one
 * and sets FACING from the side that was hit. A use of the second item clears the marks but keeps
 * FACING, and a use of the third item returns a fixed result. The local use() helper puts the item
 * in the main hand and calls the block's item-use handler with a hit on the given side.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blocks.ForestSandBlock.MarkedSandVariant
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_9062
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ForestSandTest {
    @Test
    fun aStickCyclesTheMarksAndSetsTheFacingAndABrushClearsThem() {
        val world = standInWorld()
        val player = world.player()
        val pos = class_2338(0, 64, 0)
        world.method_8501(pos, DeltaBlocks.FOREST_SAND.method_9564())
        fun use(item: net.minecraft.class_1792, side: class_2350): class_9062 {
            val stack = class_1799(item)
            player.method_6122(class_1268.field_5808, stack)
            return DeltaBlocks.FOREST_SAND.method_55765(stack, world.method_8320(pos), world, pos, player, class_1268.field_5808, hit(pos, side))
        }
        // Records the variant after each of eight uses, all aimed at the same side.
        val marks = (1..8).map { use(class_1802.field_8600, class_2350.field_11043); world.method_8320(pos).method_11654(ForestSandBlock.MARKED) }
        // MarkedSandVariant has 7 entries, so the first six uses walk entries 1 to 6 and the last
        // two wrap to TOP_LEFT and TOP_RIGHT without landing on UNMARKED.
        assertEquals(MarkedSandVariant.entries.drop(1) + listOf(MarkedSandVariant.TOP_LEFT, MarkedSandVariant.TOP_RIGHT), marks)
        assertEquals(class_2350.field_11043, world.method_8320(pos).method_11654(ForestSandBlock.FACING))
        use(class_1802.field_42716, class_2350.field_11036)
        // The clearing use hits a different side, yet FACING keeps the side the marking uses set.
        assertEquals(MarkedSandVariant.UNMARKED, world.method_8320(pos).method_11654(ForestSandBlock.MARKED))
        assertEquals(class_2350.field_11043, world.method_8320(pos).method_11654(ForestSandBlock.FACING))
        assertEquals(class_9062.field_47731, use(class_1802.field_8477, class_2350.field_11036))
    }
}
