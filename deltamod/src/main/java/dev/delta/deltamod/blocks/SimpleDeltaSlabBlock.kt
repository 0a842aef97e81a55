/*
 * Slab that DittoBlock callers see as fallback with both slab properties copied, whatever settings
 * it was built with.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2482
import net.minecraft.class_2680
import net.minecraft.class_4970

class SimpleDeltaSlabBlock(
    properties: class_4970.class_2251,
    val fallback: class_2248,
) : class_2482(properties), DittoBlock {
    /**
     * fallback's states must carry field_11501 and field_11502 for this copy to work.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        fallback.method_9564()
            .method_11657(field_11501, state.method_11654(field_11501))
            .method_11657(field_11502, state.method_11654(field_11502))
}
