/*
 * The client side of movement plates. Each client tick, the local player standing on a plate is pushed along the
 * plate's facing at PUSH_SPEED blocks a tick, or along the player's own facing on an omnidirectional plate; the
 * vertical speed is kept. The settings new plates of this player take ([defaults]) go to the server on joining and
 * each time they change, and the server places the player's plates with them.
 */
package dev.delta.deltamod.client

import dev.delta.deltamod.blocks.MovementPlateBlock
import dev.delta.deltamod.network.MovementPlateDefaults
import dev.delta.deltamod.network.MovementPlateDefaultsPayload
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_310

object MovementPlateClient {
    private const val PUSH_SPEED = 0.5

    var defaults = MovementPlateDefaults.Defaults()
        set(value) {
            field = value
            send()
        }

    fun init() {
        ClientTickEvents.END_CLIENT_TICK.register { client -> push(client) }
        ClientPlayConnectionEvents.JOIN.register { _, _, _ -> send() }
    }

    private fun push(client: class_310) {
        val world = client.field_1687 ?: return
        val player = client.field_1724 ?: return
        val state = world.method_8320(player.method_24515())
        if (state.method_26204() !is MovementPlateBlock) return
        val direction = if (state.method_11654(MovementPlateBlock.OMNIDIRECTIONAL)) player.method_5735() else state.method_11654(MovementPlateBlock.FACING)
        player.method_18800(direction.method_10148() * PUSH_SPEED, player.method_18798().field_1351, direction.method_10165() * PUSH_SPEED)
    }

    private fun send() {
        if (ClientPlayNetworking.canSend(MovementPlateDefaultsPayload.ID)) ClientPlayNetworking.send(MovementPlateDefaultsPayload(defaults))
    }
}
