package dev.delta.deltamod.network

import dev.delta.deltamod.blocks.player
import dev.delta.deltamod.blocks.standInWorld
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2960
import net.minecraft.class_3248
import net.minecraft.class_9129
import io.netty.buffer.Unpooled
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DeltaNetworkingTest {
    private val server = MinecraftServer()

    /** The server's login queries to one connection. */
    private fun queriesAt(handler: class_3248): List<class_2960> = mutableListOf<class_2960>().also { sent ->
        ServerLoginConnectionEvents.QUERY_START.invoker().onLoginStart(handler, server, { channel, _ -> sent += channel }, { })
    }

    @Test
    fun theServerAsksOnTheHandshakeChannelAndReadsTheModdedClientsProtocol() {
        DeltaNetworking.init()
        val modded = class_3248()
        assertEquals(listOf(class_2960.method_60655("delta", "handshake")), queriesAt(modded))
        // The reply as DeltaModClient builds it: CLIENT_PROTOCOL as one VarInt.
        val reply = PacketByteBufs.create().method_10804(0)
        ServerLoginNetworking.receive(server, modded, DeltaNetworking.HANDSHAKE, true, reply)
        assertEquals(0, DeltaNetworking.clientProtocol(modded))

        val vanilla = class_3248()
        queriesAt(vanilla)
        ServerLoginNetworking.receive(server, vanilla, DeltaNetworking.HANDSHAKE, false, PacketByteBufs.empty())
        assertNull(DeltaNetworking.clientProtocol(vanilla))
    }

    @Test
    fun thePlateSettingsAPlayerSendsBecomeTheirMovementPlateDefaults() {
        DeltaNetworking.init()
        val player = standInWorld().player("plates")
        val sent = MovementPlateDefaults.Defaults(omnidirectional = true, invisible = false)
        val buf = class_9129(Unpooled.buffer()).also { MovementPlateDefaultsPayload.CODEC.encode(it, MovementPlateDefaultsPayload(sent)) }
        ServerPlayNetworking.receive(player, MovementPlateDefaultsPayload.ID, buf)
        assertEquals(sent, MovementPlateDefaults.get(player.method_7334().id))
    }
}
