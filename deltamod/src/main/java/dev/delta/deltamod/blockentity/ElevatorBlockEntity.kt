/*
 * The block entity of an elevator. It keeps no arrival direction yet, so [getArrivalDirection] answers null and
 * arriving players keep their heading.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2586
import net.minecraft.class_2680

class ElevatorBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.ELEVATOR, pos, state) {
    fun getArrivalDirection(): class_2350? = null
}
