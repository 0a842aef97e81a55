/*
 * Checks the movement plate on the client: an END_CLIENT_TICK handler pushes the local player who
 * stands on a plate, and choosing defaults or joining sends them in a
 * MovementPlateDefaultsPayload. The first test puts its own class_638 and player on the shared
 * TestClient.client and clears both in a finally block so later tests start without them. The
 * second reads ClientPlayNetworking.SENT, a shared record of sent payloads, and clears it between
 * its two checks so the join check cannot pass on the earlier send.
 */
package dev.delta.deltamod.client

import com.dorsalio.deltaclient.TestClient
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.MovementPlateBlock
import dev.delta.deltamod.network.MovementPlateDefaults
import dev.delta.deltamod.network.MovementPlateDefaultsPayload
import java.util.UUID
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PacketSender
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_4970
import net.minecraft.class_634
import net.minecraft.class_638
import net.minecraft.class_746
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MovementPlateClientTest {
    private val client = TestClient.client

    @Test
    fun aPlatePushesTheLocalPlayerAlongItsFacingOrAlongTheirsWhenOmnidirectional() {
        val plate = DeltaBlocks.MOVEMENT_PLATE
        val world = class_638(class_1937.field_25179)
        // y 64.0625 puts the player inside block (0, 64, 0), where the plate goes; yaw 90 and a
        // downward velocity of -0.1.
        val player = class_746(world, UUID.randomUUID()).apply { method_5814(0.5, 64.0625, 0.5); method_36456(90f); method_18800(0.0, -0.1, 0.0) }
        client.field_1687 = world
        client.field_1724 = player
        try {
            world.method_8501(class_2338(0, 64, 0), plate.method_9564().method_11657(MovementPlateBlock.FACING, class_2350.field_11034))
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client)
            // The field_11034 plate makes x 0.5 and leaves the vertical -0.1 alone.
            assertEquals(class_243(0.5, -0.1, 0.0), player.method_18798())
            // An omnidirectional plate pushes the way the player faces: west, at a yaw of 90.
            world.method_8501(class_2338(0, 64, 0), plate.method_9564().method_11657(MovementPlateBlock.OMNIDIRECTIONAL, true))
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client)
            // From x 0.5 the next push gives -0.5, so x is set rather than added to: adding would
            // have given 0.
            assertEquals(class_243(-0.5, -0.1, 0.0), player.method_18798())
        } finally {
            client.field_1687 = null
            client.field_1724 = null
        }
    }

    @Test
    fun thePlayersPlateDefaultsGoToTheServerWhenChosenAndOnJoining() {
        val chosen = MovementPlateDefaults.Defaults(omnidirectional = true, invisible = true)
        MovementPlateClient.defaults = chosen
        // Assigning MovementPlateClient.defaults is enough to send; no other call comes between.
        assertEquals(MovementPlateDefaultsPayload(chosen), ClientPlayNetworking.SENT.last())
        ClientPlayNetworking.SENT.clear()
        // A JOIN with a new class_634 and an empty PacketSender must send the chosen defaults
        // again.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(class_634(), object : PacketSender {}, client)
        assertEquals(MovementPlateDefaultsPayload(chosen), ClientPlayNetworking.SENT.last())
    }
}
