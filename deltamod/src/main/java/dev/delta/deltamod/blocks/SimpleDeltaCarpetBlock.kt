/*
 * A carpet built from the given settings; the default state of the given block stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2248
import net.minecraft.class_2577
import net.minecraft.class_2680
import net.minecraft.class_4970

class SimpleDeltaCarpetBlock(properties: class_4970.class_2251, val fallback: class_2248) : class_2577(properties), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = fallback.method_9564()
}
