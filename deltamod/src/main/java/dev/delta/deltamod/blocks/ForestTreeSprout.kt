/*
 * The sprout of a forest tree, a plant on soil like an oak sapling, which stands in for it.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2261
import net.minecraft.class_2680
import net.minecraft.class_4970

class ForestTreeSprout : class_2261(class_4970.class_2251.method_9630(class_2246.field_10394)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10394.method_9564()
    override fun method_53969(): MapCodec<out class_2261> = CODEC

    companion object {
        val CODEC: MapCodec<ForestTreeSprout> = method_54094 { ForestTreeSprout() }
    }
}
