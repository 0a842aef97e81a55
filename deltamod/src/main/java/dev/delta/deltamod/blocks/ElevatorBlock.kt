/*
 * Defines a block whose state holds one axis property, which creates an ElevatorBlockEntity at
 * each position it occupies and reports one fixed vanilla block state through DittoBlock. AXIS
 * must be added in method_9515 before the constructor sets it on the default state.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.ElevatorBlockEntity
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2350
import net.minecraft.class_2464
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2754
import net.minecraft.class_4970

/**
 * An invisible block with an axis property that carries an [ElevatorBlockEntity].
 */
class ElevatorBlock(properties: class_4970.class_2251) : class_2248(properties), DittoBlock, class_2343 {

    init {
        method_9590(field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248?, class_2680?>) {
        builder.method_11667(AXIS)
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586
        = ElevatorBlockEntity(pos, state)

    override fun method_9604(state: class_2680): class_2464 {
        return class_2464.field_11455
    }

    /**
     * Ignores the given state, so every AXIS value maps to the same default state of
     * class_2246.field_10153.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 {
        return class_2246.field_10153.method_9564()
    }

    companion object {
        /**
         * Reuses the library's existing axis property rather than declaring a new one.
         */
        val AXIS: class_2754<class_2350.class_2351> = class_2741.field_12496
    }

}
