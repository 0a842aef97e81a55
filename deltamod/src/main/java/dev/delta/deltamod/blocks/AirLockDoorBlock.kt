/*
 * An air lock door: a two-block-tall metal door. The iron door stands in for it with the same facing, half, hinge,
 * open and powered values.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2323
import net.minecraft.class_2680
import net.minecraft.class_4970
import net.minecraft.class_8177

class AirLockDoorBlock(properties: class_4970.class_2251) : class_2323(class_8177.field_42819, properties), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_9973.method_9564()
        .method_11657(field_10938, state.method_11654(field_10938))
        .method_11657(field_10946, state.method_11654(field_10946))
        .method_11657(field_10941, state.method_11654(field_10941))
        .method_11657(field_10945, state.method_11654(field_10945))
        .method_11657(field_10940, state.method_11654(field_10940))
}
