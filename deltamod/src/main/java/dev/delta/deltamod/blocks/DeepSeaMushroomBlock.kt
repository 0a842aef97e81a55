/*
 * A deep sea mushroom, which grows on any block with a solid top, like the red mushroom that stands in for it.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1922
import net.minecraft.class_2246
import net.minecraft.class_2261
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_4970

class DeepSeaMushroomBlock : class_2261(class_4970.class_2251.method_9630(class_2246.field_10559)), DittoBlock {
    override fun method_9695(floor: class_2680, world: class_1922, pos: class_2338): Boolean =
        floor.method_26206(world, pos, class_2350.field_11036)

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10559.method_9564()
    override fun method_53969(): MapCodec<out class_2261> = CODEC

    companion object {
        val CODEC: MapCodec<DeepSeaMushroomBlock> = method_54094 { DeepSeaMushroomBlock() }
    }
}
