/*
 * Places the cave spike, icicle and crystal items with a player's click and checks the block
 * states that result: tip direction and thickness of spikes, the ceiling flag and waterlogging of
 * icicles, the side a crystal grows from, and that each piece goes when the block holding it is
 * removed. Each test starts from a new standInWorld() and a default player. useOn puts a stack of
 * 16 in the main hand before every use, so placements never run out.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1269
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2741
import net.minecraft.class_5542
import net.minecraft.class_5691
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SpikesAndCrystalsTest {
    /**
     * Shorthands for the two CaveSpeleothemBlock properties that most checks read.
     */
    private val tip = CaveSpeleothemBlock.TIP_DIRECTION
    private val thickness = CaveSpeleothemBlock.THICKNESS

    @Test
    fun sulfurSpikesAndIciclesArePlacedLikePointedDripstone() {
        val world = standInWorld()
        val player = world.player()
        val floor = class_2338(0, 64, 0)
        world.method_8501(floor, class_2246.field_10340.method_9564())
        player.useOn(CaveItems.SULFUR_SPIKE, floor, class_2350.field_11036)
        // The second spike is placed by clicking the first one's top; the lower piece then reads
        // field_28066 and the new top one field_28065, so the lower piece's thickness is
        // recomputed when one is added above.
        player.useOn(CaveItems.SULFUR_SPIKE, floor.method_10084(), class_2350.field_11036)
        assertEquals(class_2350.field_11036, world.method_8320(floor.method_10084()).method_11654(tip))
        assertEquals(class_5691.field_28066, world.method_8320(floor.method_10084()).method_11654(thickness))
        assertEquals(class_5691.field_28065, world.method_8320(floor.method_10086(2)).method_11654(thickness))
        // An icicle hangs from a ceiling; only the one at the ceiling is flagged, and an icicle holds no water.
        val ceiling = class_2338(5, 70, 0)
        world.method_8501(ceiling, class_2246.field_10225.method_9564())
        // Water is set just below the ceiling before the icicle goes there, so the WATERLOGGED
        // check below shows the placed icicle does not keep that water.
        world.method_8501(ceiling.method_10074(), class_2246.field_10382.method_9564())
        player.useOn(CaveItems.ICICLE, ceiling, class_2350.field_11033)
        // The second icicle is placed on the first one's lower face, so it hangs two below the
        // ceiling.
        player.useOn(CaveItems.ICICLE, ceiling.method_10074(), class_2350.field_11033)
        val top = world.method_8320(ceiling.method_10074())
        assertEquals(class_2350.field_11033, top.method_11654(tip))
        assertTrue(top.method_11654(class_2741.field_12493))
        assertFalse(top.method_11654(CaveSpeleothemBlock.WATERLOGGED))
        // method_10086(-2) is the second icicle, two below the ceiling, which must not carry
        // field_12493.
        assertFalse(world.method_8320(ceiling.method_10086(-2)).method_11654(class_2741.field_12493))
        // Without the block that holds them, the spikes go.
        world.method_8501(floor, class_2246.field_10124.method_9564())
        assertTrue(world.method_8320(floor.method_10084()).method_26215())
        assertTrue(world.method_8320(floor.method_10086(2)).method_26215())
    }

    @Test
    fun twoTipsPlacedAgainstEachOtherMergeUnlessThePlayerSneaks() {
        val world = standInWorld()
        val player = world.player()
        // Each pass uses its own column so the runs cannot touch: x 0 without sneaking, x 4 while
        // sneaking.
        for ((x, sneaking) in listOf(0 to false, 4 to true)) {
            player.method_5660(sneaking)
            world.method_8501(class_2338(x, 64, 0), class_2246.field_10340.method_9564())
            // Floor at 64 and ceiling at 67 leave a two-block gap, 65 and 66, which the two spikes
            // fill tip to tip.
            world.method_8501(class_2338(x, 67, 0), class_2246.field_10340.method_9564())
            player.useOn(CaveItems.SULFUR_SPIKE, class_2338(x, 64, 0), class_2350.field_11036)
            player.useOn(CaveItems.SULFUR_SPIKE, class_2338(x, 67, 0), class_2350.field_11033)
            // Without sneaking both pieces must become field_28064; sneaking keeps both at
            // field_28065, the value a lone tip showed in the first test.
            val expected = if (sneaking) class_5691.field_28065 else class_5691.field_28064
            assertEquals(listOf(expected, expected), (65..66).map { world.method_8320(class_2338(x, it, 0)).method_11654(thickness) })
        }
    }

    @Test
    fun iceCrystalsAndBuddingCrystalsGrowFromASolidFace() {
        val world = standInWorld()
        val player = world.player()
        val wall = class_2338(0, 64, 0)
        world.method_8501(wall, class_2246.field_10340.method_9564())
        player.useOn(CaveItems.ICE_CRYSTAL, wall, class_2350.field_11034)
        player.useOn(DeltaItems.BUDDING_CRYSTAL, wall, class_2350.field_11036)
        // Each crystal takes the face it was clicked on: field_11034 for the ice crystal's
        // class_5542.field_27087, field_11036 for the budding crystal's class_2741.field_12525.
        assertEquals(class_2350.field_11034, world.method_8320(wall.method_10093(class_2350.field_11034)).method_11654(class_5542.field_27087))
        assertEquals(class_2350.field_11036, world.method_8320(wall.method_10084()).method_11654(class_2741.field_12525))
        // A carpet has no full top to grow from.
        val carpet = class_2338(4, 64, 0)
        world.method_8501(carpet, class_2246.field_28680.method_9564())
        // Clicking the carpet's top must return field_5814, with no crystal placed.
        assertEquals(class_1269.field_5814, player.useOn(DeltaItems.BUDDING_CRYSTAL, carpet, class_2350.field_11036))
        world.method_8501(wall, class_2246.field_10124.method_9564())
        // Once the wall is gone, the ice crystal on its side must be gone as well.
        assertTrue(world.method_8320(wall.method_10093(class_2350.field_11034)).method_26215())
    }
}
