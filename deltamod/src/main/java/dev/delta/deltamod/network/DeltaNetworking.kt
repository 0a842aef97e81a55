/*
 * The server side of the mod's networking. At each login the server asks the client on the delta:handshake channel;
 * DeltaModClient answers with its protocol as one VarInt, and a client without the mod does not understand the query.
 * The answer is kept for that login connection. The client's chosen movement-plate settings arrive as a
 * MovementPlateDefaultsPayload and become the player's MovementPlateDefaults. The registrations run once, the first
 * time the object is touched, so init() only forces it to initialise.
 */
package dev.delta.deltamod.network

import java.util.Collections
import java.util.WeakHashMap

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2960
import net.minecraft.class_3248

object DeltaNetworking {
    /** The login query channel; DeltaModClient answers on the same id. */
    val HANDSHAKE: class_2960 = class_2960.method_60655("delta", "handshake")

    /** The protocol each login connection's client answered with; none for a client that did not understand. */
    private val clientProtocols: MutableMap<class_3248, Int> = Collections.synchronizedMap(WeakHashMap())

    init {
        ServerLoginConnectionEvents.QUERY_START.register { _, _, sender, _ ->
            sender.sendPacket(HANDSHAKE, PacketByteBufs.empty())
        }
        ServerLoginNetworking.registerGlobalReceiver(HANDSHAKE) { _, handler, understood, buf, _, _ ->
            if (understood) clientProtocols[handler] = buf.method_10816()
        }

        PayloadTypeRegistry.playC2S().register(MovementPlateDefaultsPayload.ID, MovementPlateDefaultsPayload.CODEC)
        ServerPlayNetworking.registerGlobalReceiver(MovementPlateDefaultsPayload.ID) { payload, context ->
            MovementPlateDefaults.set(context.player().method_7334().id, payload.defaults)
        }
    }

    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}

    /** The protocol the client of [handler] answered the handshake with, or null if it did not understand it. */
    fun clientProtocol(handler: class_3248): Int? = clientProtocols[handler]
}
