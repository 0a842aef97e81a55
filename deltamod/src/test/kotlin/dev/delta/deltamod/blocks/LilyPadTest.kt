/*
 * Checks how DEEP_SEA_LILY_PAD is placed. The player stands over a water block next to a stone
 * block and looks straight down. Using the item on the stone's face does nothing, while using it
 * in the air places the pad on top of the water below.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LilyPadTest {
    @Test
    fun theLilyPadGoesOnTheWaterThePlayerLooksAtAndNowhereElse() {
        val world = standInWorld()
        val water = class_2338(0, 63, 0)
        world.method_8501(water, class_2246.field_10382.method_9564())
        world.method_8501(water.method_10093(class_2350.field_11034), class_2246.field_10340.method_9564())
        // A pitch of 90 aims the player's look straight down at the water at 0, 63, 0.
        val player = world.player().also { it.method_5814(0.5, 64.0, 0.5); it.method_36457(90f) }
        val item = DeltaItems.DEEP_SEA_LILY_PAD
        // Aiming at the stone's face gives field_5811, and no block is placed.
        assertEquals(class_1269.field_5811, player.useOn(item, water.method_10093(class_2350.field_11034), class_2350.field_11036))
        player.method_6122(class_1268.field_5808, class_1799(item))
        // The in-air use has to trace the player's look to the water, since no block is targeted.
        assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808).method_5467())
        assertEquals(DeltaBlocks.DEEP_SEA_LILY_PAD, world.method_8320(water.method_10084()).method_26204())
    }
}
