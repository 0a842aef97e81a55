/*
 * Huge mushroom block that DittoBlock callers see as fallback's default state, with all six of its
 * own class_2381 properties copied over.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2248
import net.minecraft.class_2381
import net.minecraft.class_2680
import net.minecraft.class_4970

class SimpleDeltaHugeMushroomBlock(
    properties: class_4970.class_2251,
    val fallback: class_2248,
) : class_2381(properties), DittoBlock {
    /**
     * Each property is read from this state and set on fallback's state, so fallback's states must
     * have the same six properties.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        fallback.method_9564()
            .method_11657(class_2381.field_11171, state.method_11654(class_2381.field_11171))
            .method_11657(class_2381.field_11172, state.method_11654(class_2381.field_11172))
            .method_11657(class_2381.field_11170, state.method_11654(class_2381.field_11170))
            .method_11657(class_2381.field_11167, state.method_11654(class_2381.field_11167))
            .method_11657(class_2381.field_11166, state.method_11654(class_2381.field_11166))
            .method_11657(class_2381.field_11169, state.method_11654(class_2381.field_11169))
}
