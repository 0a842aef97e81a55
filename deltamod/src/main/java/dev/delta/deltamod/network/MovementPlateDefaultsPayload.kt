/*
 * Carries the movement-plate settings a player has chosen, from the client to the server, under the
 * delta:movement_plate_defaults key: omnidirectional, then invisible, each one boolean byte.
 */
package dev.delta.deltamod.network

import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

data class MovementPlateDefaultsPayload(val defaults: MovementPlateDefaults.Defaults) : class_8710 {

    override fun method_56479(): class_8710.class_9154<MovementPlateDefaultsPayload> = ID

    companion object {
        val ID: class_8710.class_9154<MovementPlateDefaultsPayload> =
            class_8710.class_9154(class_2960.method_60655("delta", "movement_plate_defaults"))

        val CODEC: class_9139<class_2540, MovementPlateDefaultsPayload> =
            object : class_9139<class_2540, MovementPlateDefaultsPayload> {
                override fun encode(buf: class_2540, payload: MovementPlateDefaultsPayload) {
                    buf.method_52964(payload.defaults.omnidirectional)
                    buf.method_52964(payload.defaults.invisible)
                }

                override fun decode(buf: class_2540): MovementPlateDefaultsPayload =
                    MovementPlateDefaultsPayload(MovementPlateDefaults.Defaults(buf.readBoolean(), buf.readBoolean()))
            }
    }
}
