/*
 * The deep sea lily, a flower on soil; a lily pad stands in for it.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2261
import net.minecraft.class_2680
import net.minecraft.class_4970

class DeepSeaLilyBlock : class_2261(class_4970.class_2251.method_9630(class_2246.field_10182)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10588.method_9564()
    override fun method_53969(): MapCodec<out class_2261> = CODEC

    companion object {
        val CODEC: MapCodec<DeepSeaLilyBlock> = method_54094 { DeepSeaLilyBlock() }
    }
}
