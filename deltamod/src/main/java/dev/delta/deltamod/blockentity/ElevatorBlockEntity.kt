/*
 * The block entity of an elevator. It keeps the direction a player arriving on this elevator is turned to face, saved
 * under ArrivalDirection; while none is saved, [getArrivalDirection] answers null and arriving players keep their
 * heading.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2487
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_7225

class ElevatorBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.ELEVATOR, pos, state) {
    private var arrivalDirection: class_2350? = null

    fun getArrivalDirection(): class_2350? = arrivalDirection

    override fun method_11007(tag: class_2487, registries: class_7225.class_7874) {
        super.method_11007(tag, registries)
        arrivalDirection?.let { tag.method_10582("ArrivalDirection", it.method_15434()) }
    }

    override fun method_11014(tag: class_2487, registries: class_7225.class_7874) {
        super.method_11014(tag, registries)
        arrivalDirection = class_2350.method_10168(tag.method_10558("ArrivalDirection"))
    }
}
