/*
 * Stair whose settings and base state come from block, while DittoBlock callers get fallback's
 * default state with the four stair properties copied.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2510
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * A stair built from [block] that maps to [fallback], keeping all of its
 * state, including waterlogging.
 */
class SimpleDeltaStairBlock(
    val block: class_2248,
    val fallback: class_2248,
) : class_2510(block.method_9564(), class_4970.class_2251.method_55226(block)), DittoBlock {
    /**
     * All four properties are read from this state; any other property on fallback stays at its
     * default.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        fallback.method_9564()
            .method_11657(field_11571, state.method_11654(field_11571))
            .method_11657(field_11572, state.method_11654(field_11572))
            .method_11657(field_11565, state.method_11654(field_11565))
            .method_11657(field_11573, state.method_11654(field_11573))
}
