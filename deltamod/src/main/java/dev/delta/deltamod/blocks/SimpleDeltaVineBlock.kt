/*
 * Maps a Delta Vine state to a vanilla vine state for the DittoBlock interface. It starts from the
 * vanilla block's default state and copies each of the five face flags across, so both blocks
 * report the same attached sides.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2246
import net.minecraft.class_2541
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * Delta Vine looks the same as a vanilla Vine (each of its five faces carries
 * a boolean property). Its vanilla equivalent is a vanilla Vine with the same
 * faces set.
 */
class SimpleDeltaVineBlock(properties: class_4970.class_2251) : class_2541(properties), DittoBlock {

    /**
     * Each step reads one flag from the incoming state and writes it onto the result. `vanilla` is
     * reassigned every time because each set returns a state rather than changing it in place.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 {
        var vanilla = class_2246.field_10597.method_9564()
        // Copy the active faces so the vine stays attached to the same sides
        vanilla = vanilla.method_11657(class_2541.field_11703, state.method_11654(class_2541.field_11703))
        vanilla = vanilla.method_11657(class_2541.field_11706, state.method_11654(class_2541.field_11706))
        vanilla = vanilla.method_11657(class_2541.field_11702, state.method_11654(class_2541.field_11702))
        vanilla = vanilla.method_11657(class_2541.field_11699, state.method_11654(class_2541.field_11699))
        vanilla = vanilla.method_11657(class_2541.field_11696, state.method_11654(class_2541.field_11696))
        return vanilla
    }
}
