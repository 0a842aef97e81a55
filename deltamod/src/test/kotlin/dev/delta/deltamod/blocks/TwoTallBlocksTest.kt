/*
 * Places two two-tall items, LARGE_BLUE_CRYSTAL and ICY_ROCK_LARGE, and checks that placement
 * needs the space above to be free and that breaking either half removes the other. Each item gets
 * its own column: the space above is blocked first and the use must fail, then it is cleared and
 * the use must place a field_12607 lower half and a field_12609 upper half. Breaks are run by
 * calling method_9576 on one half with a given player, once on the lower half by a plain player
 * and once on the upper half by a player with field_7477 set.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1269
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2741
import net.minecraft.class_2756
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TwoTallBlocksTest {
    @Test
    fun placingNeedsRoomAboveAndBreakingOneHalfRemovesTheOther() {
        val world = standInWorld()
        val player = world.player()
        // A second player whose method_31549 field_7477 is set, used for the upper-half break.
        val creative = world.player("creative").also { it.method_31549().field_7477 = true }
        for ((x, item) in listOf(0 to DeltaItems.LARGE_BLUE_CRYSTAL, 4 to DeltaItems.ICY_ROCK_LARGE)) {
            val ground = class_2338(x, 64, 0)
            val lower = ground.method_10084()
            val upper = lower.method_10084()
            world.method_8501(ground, class_2246.field_10340.method_9564())
            world.method_8501(upper, class_2246.field_10340.method_9564())
            assertEquals(class_1269.field_5814, player.useOn(item, ground, class_2350.field_11036))
            // The refused use must leave the lower position empty too, so nothing is half placed.
            assertTrue(world.method_8320(lower).method_26215())
            world.method_8501(upper, class_2246.field_10124.method_9564())
            assertEquals(class_1269.field_5812, player.useOn(item, ground, class_2350.field_11036))
            assertEquals(class_2756.field_12607, world.method_8320(lower).method_11654(class_2741.field_12533))
            assertEquals(class_2756.field_12609, world.method_8320(upper).method_11654(class_2741.field_12533))
            // A survival player breaks the lower half, a creative player the upper one of a second piece.
            val block = world.method_8320(lower).method_26204()
            block.method_9576(world, lower, world.method_8320(lower), player)
            // After method_9576, the lower position is emptied by the test itself, and the upper
            // half must then be empty.
            world.method_8501(lower, class_2246.field_10124.method_9564())
            assertTrue(world.method_8320(upper).method_26215())
            // A second piece is placed in the same spot for the break of the upper half.
            player.useOn(item, ground, class_2350.field_11036)
            block.method_9576(world, upper, world.method_8320(upper), creative)
            // Here the test does not clear upper itself, so the lower half going rests on the
            // method_9576 call on the upper half alone.
            assertTrue(world.method_8320(lower).method_26215())
        }
    }
}
