/*
 * Trapdoor built from a class_8177 and its own settings, shown to DittoBlock callers as fallback
 * with four of its properties copied.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2533
import net.minecraft.class_2680
import net.minecraft.class_4970
import net.minecraft.class_8177

/**
 * A trapdoor that maps to [fallback], keeping its facing, open state, half and
 * waterlogging.
 */
class SimpleDeltaTrapdoorBlock(
    blockSetType: class_8177,
    properties: class_4970.class_2251,
    val fallback: class_2248,
) : class_2533(blockSetType, properties), DittoBlock {
    /**
     * Copies field_11177, field_11631, field_11625 and field_11626 onto fallback's default state,
     * so fallback's states must define each one; any other property keeps its default.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        fallback.method_9564()
            .method_11657(field_11177, state.method_11654(field_11177))
            .method_11657(field_11631, state.method_11654(field_11631))
            .method_11657(field_11625, state.method_11654(field_11625))
            .method_11657(field_11626, state.method_11654(field_11626))
}
