/*
 * Defines a wall block whose DittoBlock mapping targets whatever block was passed in as
 * `fallback`, not a fixed vanilla block. The mapping starts from `fallback`'s default state and
 * copies the six wall properties across, so `fallback` is expected to carry those same properties.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2544
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * Wall block whose vanilla equivalent is resolved through
 * [getVanillaBlockState] into a caller-supplied [fallback] wall block,
 * keeping the same connections.
 */
class SimpleDeltaWallBlock(
    properties: class_4970.class_2251,
    val fallback: class_2248
) : class_2544(properties), DittoBlock {

    /**
     * Any property of `fallback` that is not copied here keeps its default value.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 {
        // Carry over the UP flag, the four side connections and the
        // waterlogged state.
        return fallback.method_9564()
            .method_11657(class_2544.field_11717, state.method_11654(class_2544.field_11717))
            .method_11657(class_2544.field_22156, state.method_11654(class_2544.field_22156))
            .method_11657(class_2544.field_22157, state.method_11654(class_2544.field_22157))
            .method_11657(class_2544.field_22158, state.method_11654(class_2544.field_22158))
            .method_11657(class_2544.field_22159, state.method_11654(class_2544.field_22159))
            .method_11657(class_2544.field_22160, state.method_11654(class_2544.field_22160))
    }
}
