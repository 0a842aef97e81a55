/*
 * Tests the state a block gets when placed. context() sets the player's yaw and pitch and builds a
 * placement context aimed at the top of pos with an empty stack, so only the look decides the
 * facing. The first test checks the mossy log against two looks. The second checks that a movement
 * plate takes its facing from the look and its omnidirectional and render settings from the
 * defaults stored for its placer.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.network.MovementPlateDefaults
import net.minecraft.class_1268
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2318
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2464
import net.minecraft.class_4970
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PlacementFacingTest {
    /**
     * One world is shared by both tests, so players created in one remain in it for the other.
     */
    private val world = standInWorld()
    private val pos = class_2338(0, 64, 0)

    /**
     * The hit is always the top face of pos, so any difference in facing comes only from yaw and
     * pitch.
     */
    private fun context(player: net.minecraft.class_3222, yaw: Float, pitch: Float): class_1750 {
        player.method_36456(yaw)
        player.method_36457(pitch)
        return class_1750(player, class_1268.field_5808, class_1799.field_8037, hit(pos, class_2350.field_11036))
    }

    @Test
    fun mossyForestLogFacesAgainstThePlayersLook() {
        val log = MossyForestLogBlock()
        val player = world.player()
        // Pitch 90 and, below, yaw 180 with pitch 0 each give a different facing, so the result
        // comes from the look and not from the hit face.
        assertEquals(class_2350.field_11036, log.method_9605(context(player, 0f, 90f)).method_11654(class_2318.field_10927))
        assertEquals(class_2350.field_11035, log.method_9605(context(player, 180f, 0f)).method_11654(class_2318.field_10927))
    }

    @Test
    fun movementPlateTakesFacingAndThePlacersDefaults() {
        val plate = DeltaBlocks.MOVEMENT_PLATE
        val placer = world.player("placer")
        // Defaults are stored by the placer's profile id, so only this player gets them.
        MovementPlateDefaults.set(placer.method_7334().id, MovementPlateDefaults.Defaults(omnidirectional = true, invisible = true))
        val placed = plate.method_9605(context(placer, 90f, 30f))!!
        assertEquals(class_2350.field_11039, placed.method_11654(MovementPlateBlock.FACING))
        assertEquals(true, placed.method_11654(MovementPlateBlock.OMNIDIRECTIONAL))
        // A plate placed with invisible on gets field_11455 as its render type, while the plain
        // plate below gets field_11458.
        assertEquals(class_2464.field_11455, plate.method_9604(placed))
        // A player with no stored defaults gets a plate with omnidirectional off.
        val plain = plate.method_9605(context(world.player("newcomer"), 0f, 30f))!!
        assertEquals(class_2350.field_11035, plain.method_11654(MovementPlateBlock.FACING))
        assertEquals(false, plain.method_11654(MovementPlateBlock.OMNIDIRECTIONAL))
        assertEquals(class_2464.field_11458, plate.method_9604(plain))
    }
}
