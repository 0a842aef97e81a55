// Stand-in for Cobblemon's SpawnSnowstormParticlePacket: a snowstorm effect at a point; sending it only records it.
package com.cobblemon.mod.common.net.messages.client.effect

import net.minecraft.class_1937
import net.minecraft.class_243
import net.minecraft.class_2960
import net.minecraft.class_5321

class SpawnSnowstormParticlePacket(val effectId: class_2960, val position: class_243) {
    fun sendToPlayersAround(x: Double, y: Double, z: Double, distance: Double, worldKey: class_5321<class_1937>) {
        sent.add(this)
    }

    companion object {
        /** Every packet sent, oldest first. */
        @JvmField
        val sent = mutableListOf<SpawnSnowstormParticlePacket>()
    }
}
