/*
 * Calls DeltaNetworking.init in each case, then feeds packets straight into Fabric's receive
 * helpers: a login answer marked as not understood, and a play payload encoded with its own codec.
 * It checks that the vanilla login handler has no recorded protocol and that the decoded plate
 * settings are stored under the player's profile id.
 */
package dev.delta.deltamod.network

import dev.delta.deltamod.blocks.player
import dev.delta.deltamod.blocks.standInWorld
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_3248
import net.minecraft.class_9129
import io.netty.buffer.Unpooled
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DeltaNetworkingTest {
    private val server = MinecraftServer()

    /** The modded client's answer goes through the start (DeltaModTest); a client without the mod keeps none. */
    @Test
    fun aClientThatDoesNotUnderstandTheHandshakeHasNoProtocol() {
        DeltaNetworking.init()
        val vanilla = class_3248()
        // The false flag marks the answer as not understood, and the buffer is empty.
        ServerLoginNetworking.receive(server, vanilla, DeltaNetworking.HANDSHAKE, false, PacketByteBufs.empty())
        assertNull(DeltaNetworking.clientProtocol(vanilla))
    }

    @Test
    fun thePlateSettingsAPlayerSendsBecomeTheirMovementPlateDefaults() {
        DeltaNetworking.init()
        val player = standInWorld().player("plates")
        val sent = MovementPlateDefaults.Defaults(omnidirectional = true, invisible = false)
        // The buffer is written by the payload's own CODEC, so receive decodes exactly what was
        // sent.
        val buf = class_9129(Unpooled.buffer()).also { MovementPlateDefaultsPayload.CODEC.encode(it, MovementPlateDefaultsPayload(sent)) }
        ServerPlayNetworking.receive(player, MovementPlateDefaultsPayload.ID, buf)
        assertEquals(sent, MovementPlateDefaults.get(player.method_7334().id))
    }
}
