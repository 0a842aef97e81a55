package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1294
import net.minecraft.class_2248
import net.minecraft.class_2356
import net.minecraft.class_2680
import net.minecraft.class_4970

class SimpleDeltaFlowerBlock(properties: class_4970.class_2251, val fallback: class_2248) :
    class_2356(class_1294.field_5922, 0.35f, properties), DittoBlock {
    /**
     * Every state maps to the fallback block's default state, so no property of the given state
     * carries over.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = fallback.method_9564()
}
