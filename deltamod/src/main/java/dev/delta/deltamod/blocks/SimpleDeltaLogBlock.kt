/*
 * Axis block whose settings and mapping target both come from the same block.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2465
import net.minecraft.class_2680
import net.minecraft.class_4970

/** An axis-bearing block that maps to [block], keeping its axis. */
open class SimpleDeltaLogBlock(val block: class_2248) : class_2465(
    class_4970.class_2251.method_9630(block),
), DittoBlock {
    /**
     * Only field_11459 is carried over, so every other property of block's state stays at its
     * default.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        block.method_9564().method_11657(field_11459, state.method_11654(field_11459))
}
